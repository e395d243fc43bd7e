/*
 * Tests the first start. The home tab loads the portal behind the splash texts, and the finished
 * load shows the tabs and the tips dialog. "Nicht mehr zeigen" is stored and honoured, and an ad
 * failure is only logged.
 */
package idg.business.tec;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {

	@Test
	public void homeTabLoadsThePortalThenShowsTabsAndTips() {
		start();
		Activity home = main.getCurrentActivity();
		assertTrue(home instanceof SplashScreenActivity);
		assertEquals(5, main.getTabWidget().getTabCount());
		assertEquals(BASE, loaded(home));
		assertFalse(tabBarShown());
		assertEquals(View.VISIBLE, appState().t2.getVisibility());

		pageFinished(home);
		assertTrue(tabBarShown());
		assertEquals(View.INVISIBLE, appState().t.getVisibility());
		assertEquals(View.VISIBLE, web(home).getVisibility());
		AlertDialog tips = dialog();
		assertTrue(tips.isShowing());
		assertEquals("Nicht mehr zeigen", tips.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
	}

	@Test
	public void nichtMehrZeigenIsStoredAndReadOnTheNextStart() {
		start();
		pageFinished(main.getCurrentActivity());
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(1, prefs().getInt("hinweis", 0));

		// Clearing the in-memory values, start included, makes the second start depend on what is
		// stored.
		appState().hinweis = 0;
		appState().start = 0;
		start();
		assertEquals(1, appState().hinweis);
		AlertDialog before = dialog();
		pageFinished(main.getCurrentActivity());
		// The same latest dialog before and after the load means no new tips dialog was shown.
		assertSame(before, dialog());
		assertTrue(tabBarShown());
	}

	@Test
	public void adFailureIsOnlyLogged() {
		start();
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAds")) {
			// The test expects the ad request to fail with NO_FILL and the app to keep running.
			logged |= item.msg.equals("failed to receive ad (NO_FILL)");
		}
		assertTrue(logged);
		assertFalse(main.isFinishing());
	}
}
