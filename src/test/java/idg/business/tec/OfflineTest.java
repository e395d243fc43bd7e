/*
 * Tests the offline path. An online start downloads and stores the feed, and a failed download
 * keeps the old one. An offline start with a feed opens Offline, which fills numbered slots and
 * opens Offarticle for a tapped one. feed builds 15 articles in two sections using the portal's
 * $$$ tags.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OfflineTest extends AppTest {

	/** 15 articles in two sections, in the portal's offline format. */
	static String feed() {
		String feed = "";
		for (int n = 0; n < 15; n++) {
			// Section headers go before article 0 and before article 8, where the first section is
			// closed, so the sections hold 8 and 7 articles. The spaced topline " Thema  n " is
			// expected back as "Thema n", so the screens must normalise the spacing.
			feed += (n == 0 ? "News$$$/sectionname$$$" : n == 8 ? "$$$/section$$$\nMobile$$$/sectionname$$$" : "")
					+ " Thema  " + n + " $$$/topline$$$Titel " + n + "$$$/title$$$Unterzeile$$$/subtitle$$$Autor " + n
					+ "$$$/author$$$1.1.2012$$$/date$$$Kurz " + n + "$$$/abstract$$$"
					+ "Absatz$$$/paragraph$$$Zwischentitel$$$/subheading$$$$$$/text$$$Text " + n + "$$$/article$$$\n";
		}
		return feed + "$$$/section$$$\n";
	}

	@Test
	public void onlineStartSavesTheFeed() throws Exception {
		HttpServer server = serve("/assets/cfm/offline.cfm", feed());
		// Pointing the HTTP proxy at the local server routes the request for the base URL's host
		// there, so Main's download needs no real network.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			start();
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		assertEquals(feed(), prefs().getString("Offline", null));
		assertEquals(5, main.getTabWidget().getTabCount());
	}

	@Test
	public void unreadableFeedKeepsTheSavedOne() {
		// The test expects the download from the portal host to fail here, leaving the stored text
		// in place.
		prefs().edit().putString("Offline", "alt").commit();
		start();
		assertEquals("alt", prefs().getString("Offline", null));
	}

	@Test
	public void offlineStartShowsTheSavedArticlesAndEachOpens() {
		prefs().edit().putString("Offline", feed()).commit();
		noConnection();
		start();
		// Main finished itself after starting Offline, without building tabs.
		assertTrue(main.isFinishing());
		Offline offline = next(Offline.class);
		assertEquals("Hinweis", shadowOf(dialog()).getTitle());
		for (int n = 0; n < 15; n++) {
			// Each article fills two slots: text2n gets its topline and text(2n+1) gets its title.
			assertEquals("Thema " + n, text(offline, "text" + 2 * n));
			assertEquals("Titel " + n, text(offline, "text" + (2 * n + 1)));
		}

		// text27 is 2·13+1, the title slot of article 13.
		offline.findViewById(R.id.text27).performClick();
		Offarticle article = next(Offarticle.class);
		assertEquals("Thema 13", text(article, "toptitle"));
		assertEquals("Titel 13", text(article, "title"));
		assertEquals("Kurz 13", text(article, "abs"));
		// Paragraph, subheading and text each take a line, followed by a blank line and the
		// author.
		assertEquals("Absatz\nZwischentitel\nText 13\n\nAutor 13", text(article, "article"));
	}

	@Test
	public void missingOrShortFeedLeavesTheOtherSlotsEmpty() {
		Offline empty = Robolectric.buildActivity(Offline.class).setup().get();
		assertEquals("", text(empty, "text1"));
		assertEquals("Hinweis", shadowOf(dialog()).getTitle());

		// Keeps only the first feed line, article 0 with its section header, and then closes the
		// section.
		prefs().edit().putString("Offline", feed().split("\n")[0] + "\n$$$/section$$$\n").commit();
		noConnection();
		start();
		Offline offline = next(Offline.class);
		assertEquals("Titel 0", text(offline, "text1"));
		assertEquals("", text(offline, "text3"));
	}

	static String text(android.app.Activity screen, String id) {
		return ((TextView) screen.findViewById(screen.getResources().getIdentifier(id, "id", "idg.business.tec"))).getText().toString();
	}
}
