/*
 * Tests the home tab's link routing after its first load. Share and foreign links go to Werbung,
 * and bookmark links are prepended to the stored lists. Mail links open a chooser, list links hide
 * the tab bar, and portal videos open a player.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;

public class HomeTest extends AppTest {
	static final String ARTICLE = BASE + "assets/cfm/showArticle.cfm";
	Activity home;

	@Before
	public void startHome() {
		start();
		home = main.getCurrentActivity();
		// Every test needs the load finished, since the tab bar and tips appear only then.
		pageFinished(home);
	}

	@Test
	public void shareAndUnknownLinksOpenWerbungWithTheAddress() {
		String share = "http://m.facebook.com/sharer.php?u=" + ARTICLE;
		assertTrue(follow(home, share));
		assertEquals(share, loaded(next(Werbung.class)));
		assertTrue(follow(home, "http://www.example.org/anzeige"));
		// For the second link only the intent is checked; the address travels in MyApp.addy.
		assertEquals(Werbung.class.getName(), nextIntent().getComponent().getClassName());
		assertEquals("http://www.example.org/anzeige", appState().addy);
	}

	@Test
	public void bookmarkIsPrependedToTheStoredLists() {
		prefs().edit().putString("Name", "Alt+++").putString("Addy", "http://alt/+++").commit();
		// The title parameter becomes the name, and the address is stored without it, as the next
		// assertion shows.
		assertTrue(follow(home, ARTICLE + "?type=bookmark&id=7&title=Neue Server"));
		assertEquals("Neue Server+++Alt+++", prefs().getString("Name", null));
		assertEquals(ARTICLE + "?type=bookmark&id=7+++http://alt/+++", prefs().getString("Addy", null));
		assertEquals("Der Artikel wurde gespeichert", shadowOf(dialog()).getMessage());
		assertFalse(tabBarShown());
		assertTrue(follow(home, ARTICLE + "?type=bookmark&id=8"));
		// With no title, the full address stands in as the name.
		assertEquals(ARTICLE + "?type=bookmark&id=8+++Neue Server+++Alt+++", prefs().getString("Name", null));
	}

	@Test
	public void mailLinkOpensAChooserWithTheArticle() {
		assertTrue(follow(home, ARTICLE + "?type=email&id=7&title=Neue Server"));
		Intent chooser = nextIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Zum Artikel"));
	}

	@Test
	public void listPagesHideTheTabBarAndBackReturnsToTheStartPage() {
		assertFalse(follow(home, BASE + "assets/cfm/articlelist.cfm?csID=1"));
		assertFalse(tabBarShown());
		web(home).loadUrl(BASE + "assets/cfm/articlelist.cfm?csID=1");
		// Back on a list page returns to the portal start page and brings the tab bar back. A back
		// link is not taken over by the screen.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(BASE, loaded(home));
		assertTrue(tabBarShown());
		assertFalse(follow(home, BASE + "index.cfm?type=back"));
		assertTrue(tabBarShown());
	}

	@Test
	public void portalVideosGoToAPlayer() {
		String clip = "http://download.newsportal.example/newsportal-tv/clip.mp4";
		assertTrue(follow(home, clip));
		Intent player = nextIntent();
		assertEquals(Intent.ACTION_VIEW, player.getAction());
		// The video type lets any installed player answer the view intent.
		assertEquals("video/*", player.getType());
		assertEquals(clip, player.getDataString());
	}
}
