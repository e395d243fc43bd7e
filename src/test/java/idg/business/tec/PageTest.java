/*
 * Tests the single-page screens. Werbung loads MyApp.addy and passes video links to a player.
 * reader reports a bad address or a missing connection in a dialog, and Whitepaper loads its page
 * with home and back.
 */
package idg.business.tec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PageTest extends AppTest {

	@Test
	public void werbungHandsVideosToAPlayerAndBackCloses() {
		start();
		appState().addy = "http://www.example.org/anzeige";
		Werbung werbung = Robolectric.buildActivity(Werbung.class).setup().get();
		assertEquals("http://www.example.org/anzeige", loaded(werbung));
		// A query after .mp4 still counts as a video.
		assertTrue(follow(werbung, "http://www.example.org/film.mp4?start=0"));
		Intent player = nextIntent();
		assertEquals("video/*", player.getType());
		assertEquals("http://www.example.org/film.mp4?start=0", player.getDataString());
		// Ordinary links stay inside Werbung's WebView.
		assertFalse(follow(werbung, "http://www.example.org/seite2"));
		werbung.back(null);
		assertTrue(werbung.isFinishing());
	}

	@Test
	public void readerShowsAMalformedAddressInADialog() {
		start();
		appState().addy = "kein Link";
		Robolectric.buildActivity(reader.class).setup();
		assertEquals("kein Link", shadowOf(dialog()).getMessage());
	}

	@Test
	public void readerWithoutConnectionSaysSo() {
		start();
		// The test expects port 1 on localhost to fail, so reader shows the no-connection message
		// and loads nothing.
		appState().addy = "http://localhost:1/artikel";
		reader page = Robolectric.buildActivity(reader.class).setup().get();
		assertEquals("Aktuell ist keine Verbindung zum Internet möglich", shadowOf(dialog()).getMessage());
		assertNull(loaded(page));
	}

	@Test
	public void whitepaperHomeAndBack() {
		start();
		tab(4).findViewById(R.id.wh).performClick();
		Whitepaper whitepaper = next(Whitepaper.class);
		assertEquals("http://www.newsportal.example/whitepaper_newsapp/", loaded(whitepaper));
		assertFalse(follow(whitepaper, "http://www.newsportal.example/whitepaper_newsapp/2"));
		whitepaper.home(null);
		assertTrue(whitepaper.isFinishing());
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertTrue(tabBarShown());

		// This Whitepaper has no tab parent, so back finishes it directly.
		whitepaper = Robolectric.buildActivity(Whitepaper.class).setup().get();
		whitepaper.back(null);
		assertTrue(whitepaper.isFinishing());
	}
}
