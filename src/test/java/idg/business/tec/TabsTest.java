/*
 * Tests the other tabs. Suche loads the search and leaves for tab zero on the start link. Video
 * offers to leave when offline and routes product and shop links. Mitglied's home and back return
 * to tab zero.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TabsTest extends AppTest {

	@Test
	public void sucheLoadsTheSearchAndItsStartLinkLeavesForTabZero() {
		start();
		Activity suche = tab(2);
		assertEquals(BASE + "assets/cfm/search.cfm", loaded(suche));
		assertFalse(follow(suche, BASE + "assets/cfm/search.cfm?q=cloud"));
		// The start link is taken over and switches to tab zero without finishing the app.
		assertTrue(follow(suche, BASE));
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertTrue(tabBarShown());
		assertFalse(main.isFinishing());
	}

	@Test
	public void videoWithoutConnectionOffersToLeave() {
		noConnection();
		start();
		tab(1);
		AlertDialog notice = null;
		// Searches every shown dialog, since the home tab may have shown others first; the last
		// match wins.
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown instanceof AlertDialog && "Aktuell ist keine Verbindung zum Internet möglich".equals(shadowOf((AlertDialog) shown).getMessage())) {
				notice = (AlertDialog) shown;
			}
		}
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertFalse(main.isFinishing());
	}

	@Test
	public void videoRoutesProductLinks() {
		start();
		Activity video = tab(1);
		assertEquals(BASE + "assets/cfm/products.cfm", loaded(video));
		assertFalse(follow(video, BASE + "assets/cfm/showProduct.cfm?id=4"));
		assertFalse(tabBarShown());
		// With a product page loaded, a foreign shop link goes to Werbung and the start link
		// resets Video to the product list.
		web(video).loadUrl(BASE + "assets/cfm/showProduct.cfm?id=4");
		assertTrue(follow(video, "http://shop.example.org/"));
		assertEquals("http://shop.example.org/", loaded(next(Werbung.class)));
		assertTrue(follow(video, BASE));
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertEquals(BASE + "assets/cfm/products.cfm", loaded(video));
	}

	@Test
	public void mitgliedHomeAndBackReturnToTabZero() {
		start();
		Mitglied mitglied = (Mitglied) tab(3);
		mitglied.home(null);
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertTrue(tabBarShown());
		// home switched tabs without finishing Mitglied, so the same instance is still tab 3.
		assertSame(mitglied, tab(3));
		mitglied.back(null);
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertFalse(main.isFinishing());

		// Only the home tab's own finish closes the app.
		main.getCurrentActivity().finish();
		assertTrue(main.isFinishing());
	}
}
