/*
 * Tests the Mehr tab's screens: the buttons' pressed image and targets, the grid layout on one
 * tablet model, and the static text screens. It also covers the bookmark list read from
 * preferences and the rotation switch with its persistence.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

public class MehrTest extends AppTest {

	@Test
	public void buttonShowsItsPressedImageAndOpensItsScreen() {
		start();
		Activity mehr = tab(4);
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) mehr.findViewById(R.id.tec).getParent()).getOrientation());
		mehr.findViewById(R.id.tec).performClick();
		// The click swaps the button's background to its pressed drawable before the target screen
		// is started.
		assertEquals(R.drawable.sich2, shadowOf(mehr.findViewById(R.id.tec).getBackground()).getCreatedFromResId());
		assertEquals(Technologie.class.getName(), nextIntent().getComponent().getClassName());
		((Mehr) mehr).back(null);
		assertEquals(0, main.getTabHost().getCurrentTab());
	}

	@Test
	public void galaxyTabGetsTheGrid() {
		// The device must be set before start, as the test only sees the layout built at creation.
		ShadowBuild.setDevice("GT-P1000");
		start();
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) tab(4).findViewById(R.id.tec).getParent()).getOrientation());
	}

	@Test
	public void datenschutzAndImpressumShowTheirTextAndGoHome() {
		start();
		showsTextAndGoesHome(R.id.suche, Datenschutz.class, R.string.datenschutz);
		showsTextAndGoesHome(R.id.imp, Impressum.class, R.string.impressum);
	}

	private void showsTextAndGoesHome(int button, Class<? extends Mitglied> screen, int text) {
		tab(4).findViewById(button).performClick();
		Mitglied page = next(screen);
		// innerText collects the visible text of the whole view tree, so the string resource must
		// appear somewhere on the screen.
		assertTrue(shadowOf(page.getWindow().getDecorView()).innerText().contains(page.getString(text)));
		page.home(null);
		assertTrue(page.isFinishing());
		assertEquals(0, main.getTabHost().getCurrentTab());
	}

	@Test
	public void bookmarksListNewestFirstAndOpenInReader() throws Exception {
		HttpServer server = serve("/artikel", "<html>Artikel</html>");
		try {
			String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/artikel";
			// Titles and addresses are in the same order. The trailing "+++" adds no entry, so two
			// rows are expected.
			prefs().edit().putString("Name", "Neu+++Alt+++").putString("Addy", address + "+++http://alt/+++").commit();
			start();
			tab(4).findViewById(R.id.book).performClick();
			ListView list = next(Bookmarks.class).findViewById(R.id.list);
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("Neu", list.getAdapter().getItem(0));
			// Tapping row 0 must open reader on the local server's address.
			list.performItemClick(null, 0, 0);
			assertEquals(address, loaded(next(reader.class)));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void noBookmarksNoRows() {
		start();
		tab(4).findViewById(R.id.book).performClick();
		assertEquals(0, ((ListView) next(Bookmarks.class).findViewById(R.id.list)).getAdapter().getCount());
	}

	@Test
	public void rotationSwitchFreesTheScreensAndSurvivesARestart() {
		start();
		tab(4).findViewById(R.id.eins).performClick();
		Einstellungen settings = next(Einstellungen.class);
		Switch drehen = settings.findViewById(R.id.drehen);
		// Nothing is stored yet, so orient is 5, the switch is off and screens request portrait.
		assertFalse(drehen.isChecked());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, settings.getRequestedOrientation());
		drehen.performClick();
		assertEquals(1, prefs().getInt("orient", 5));
		tab(4).findViewById(R.id.wh).performClick();
		// A screen opened after the switch no longer asks for a fixed orientation.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, next(Whitepaper.class).getRequestedOrientation());

		// Resetting the in-memory value shows that the restart reads 1 back from preferences.
		appState().orient = 5;
		start();
		assertEquals(1, appState().orient);
	}
}
