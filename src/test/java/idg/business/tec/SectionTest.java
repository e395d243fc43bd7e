/*
 * Tests the section list screens opened from the Mehr tab. Each loads articlelist.cfm with its
 * csID and routes share, mail, bookmark, article, search, start and back links.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

public class SectionTest extends AppTest {
	static final String ARTICLE = BASE + "assets/cfm/showArticle.cfm";

	Activity open(int button, Class<? extends Activity> section) {
		start();
		tab(4).findViewById(button).performClick();
		return next(section);
	}

	@Test
	public void technologieRoutesItsLinks() {
		Activity list = open(R.id.tec, Technologie.class);
		assertEquals(BASE + "assets/cfm/articlelist.cfm?csID=1", loaded(list));

		assertTrue(follow(list, "http://www.linkedin.com/shareArticle?url=x"));
		assertEquals("http://www.linkedin.com/shareArticle?url=x", loaded(next(Werbung.class)));

		// Plus signs and percent escapes in the title are decoded into the subject.
		assertTrue(follow(list, ARTICLE + "?type=email&id=3&title=Neue+Server+f%C3%BCr+alle"));
		Intent mail = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Neue Server für alle", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(follow(list, ARTICLE + "?type=email&id=4"));
		// No title gives an empty subject.
		assertEquals("", ((Intent) nextIntent().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
		assertFalse(tabBarShown());

		// Full articles and search stay in the list's WebView.
		assertFalse(follow(list, ARTICLE + "?type=full&id=3&title=x"));
		assertFalse(follow(list, BASE + "assets/cfm/search.cfm?q=x"));

		// The start page link closes the list and returns to tab zero with the tab bar shown.
		assertTrue(follow(list, BASE));
		assertTrue(list.isFinishing());
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertTrue(tabBarShown());
	}

	@Test
	public void backLinkClosesTheList() {
		Activity list = open(R.id.mob, Mobile.class);
		assertTrue(follow(list, BASE + "index.cfm?type=back"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void karriereShowsItsListWithManagementsRouting() {
		Activity list = open(R.id.kar, Karriere.class);
		assertEquals(BASE + "assets/cfm/articlelist.cfm?csID=2", loaded(list));
		assertTrue(follow(list, ARTICLE + "?type=bookmark&id=9&title=Karriere"));
		// Karriere shares Management's bookmark handling, so an empty store gets one entry with a
		// trailing "+++".
		assertEquals("Karriere+++", prefs().getString("Name", null));
		assertEquals(ARTICLE + "?type=bookmark&id=9+++", prefs().getString("Addy", null));
		assertEquals("Der Artikel wurde gespeichert", shadowOf(dialog()).getMessage());
		assertTrue(follow(list, ARTICLE + "?type=bookmark&id=10"));
		// Without a title, the address stands in as the name.
		assertEquals(ARTICLE + "?type=bookmark&id=10+++Karriere+++", prefs().getString("Name", null));
	}
}
