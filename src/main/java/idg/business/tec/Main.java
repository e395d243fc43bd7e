/*
 * Reads the stored tips flag and orientation into MyApp, then checks the network. Online, it
 * downloads the offline feed into preferences before building the tabs. Offline with a saved feed,
 * it starts Offline and finishes without setting a layout. MyApp receives the splash TextViews and
 * the TabHost so the tab screens can reach them, which is why the layout must be set before those
 * lookups. finishFromChild turns a tab's finish into a return to tab zero.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Starting screen: the tab host with the home tab and the screens that nothing else opens. The
 * splash texts t and t2 show over it until the home tab's first load. Online it saves the portal's
 * offline feed; offline, with a feed saved, it opens Offline instead.
 */
public class Main extends TabActivity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		MyApp appState = ((MyApp) getApplicationContext());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Saved by the tips dialog's "Nicht mehr zeigen" and by Einstellungen.
		appState.hinweis = prefs.getInt("hinweis", 0);
		// Defaults when nothing is stored are 0 for hinweis and 5 for orient; Einstellungen writes
		// 1 or 5.
		appState.orient = prefs.getInt("orient", 5);

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// All three checks look at the active network. A null info means no network, and the
		// short-circuit keeps the later calls from running on it.
		if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
			saveOffline(prefs);
		} else if (prefs.getString("Offline", null) != null) {
			startActivity(new Intent(this, Offline.class));
			finish();
			return;
		}

		setContentView(R.layout.main);
		appState.t = (TextView) findViewById(R.id.t);
		appState.t2 = (TextView) findViewById(R.id.t2);
		appState.tab = getTabHost();
		addTab("Start", SplashScreenActivity.class);
		addTab("Video", Video.class);
		addTab("Suche", Suche.class);
		addTab("Mitglied", Mitglied.class);
		addTab("Mehr", Mehr.class);
	}

	/**
	 * Stores the portal's offline feed as "Offline", the text Offline parses; if it can't be read,
	 * the feed saved before stays.
	 */
	private void saveOffline(SharedPreferences prefs) {
		try {
			InputStream in = new URL(getResources().getString(R.string.base_url) + "assets/cfm/offline.cfm").openConnection().getInputStream();
			ByteArrayOutputStream feed = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads in 4096-byte chunks until read returns -1, writing only the n bytes each call
			// filled.
			for (int n; (n = in.read(buffer)) != -1;) {
				feed.write(buffer, 0, n);
			}
			in.close();
			SharedPreferences.Editor editor = prefs.edit();
			// The bytes are decoded as UTF-8 only once the whole body is in, so multibyte
			// characters split across chunks stay intact.
			editor.putString("Offline", feed.toString("UTF-8"));
			editor.commit();
		} catch (IOException e) {
			Log.e("OFFLINE", "feed not saved: " + e);
		}
	}

	private void addTab(String label, Class<? extends Activity> screen) {
		TabHost tabHost = getTabHost();
		// The label is also the tab tag. The order of the addTab calls fixes the indexes, 0 for
		// home up to 4 for Mehr, which finishFromChild and the tests rely on.
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, screen)));
	}

	/**
	 * A tab's screen that finishes returns to the home tab; only the home tab's finish closes the
	 * app.
	 */
	@Override
	public void finishFromChild(Activity child) {
		if (getTabHost().getCurrentTab() == 0) {
			super.finishFromChild(child);
		} else {
			getTabHost().setCurrentTab(0);
		}
	}
}
