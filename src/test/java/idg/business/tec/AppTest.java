/*
 * Base class for the app's Robolectric tests. start builds Main through its lifecycle and keeps
 * it, and tab switches the TabHost and returns the activity inside it. Static helpers reach MyApp,
 * the default preferences and the connectivity shadow. The WebView helpers stand in for the
 * browser: loaded reads the last URL, follow feeds a link to the screen's WebViewClient, and
 * pageFinished reports the load and drains the main looper. next checks and launches the activity
 * the app asked for, and serve answers one path on a local port.
 */
package idg.business.tec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app from Main and plays the user's and the WebView's part.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final String BASE = "http://www.newsportal.example/";
	Main main;

	Main start() {
		// setup runs create, start and resume, so Main's network check and tab building are done
		// when this returns.
		main = Robolectric.buildActivity(Main.class).setup().get();
		return main;
	}

	Activity tab(int n) {
		main.getTabHost().setCurrentTab(n);
		return main.getCurrentActivity();
	}

	boolean tabBarShown() {
		return main.getTabWidget().getVisibility() == View.VISIBLE;
	}

	static MyApp appState() {
		return (MyApp) RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static void noConnection() {
		// A null active network makes Main take its offline branch.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static WebView web(Activity screen) {
		return screen.findViewById(R.id.webview);
	}

	static String loaded(Activity screen) {
		return shadowOf(web(screen)).getLastLoadedUrl();
	}

	/** A tapped link, as the WebView hands it to the screen. */
	static boolean follow(Activity screen, String url) {
		// True means the screen handled the link itself instead of letting the WebView load it.
		return shadowOf(web(screen)).getWebViewClient().shouldOverrideUrlLoading(web(screen), url);
	}

	static void pageFinished(Activity screen) {
		shadowOf(web(screen)).getWebViewClient().onPageFinished(web(screen), loaded(screen));
		idle();
	}

	static void idle() {
		// Runs posted main-thread work, such as dialogs and delayed UI changes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog() {
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static Intent nextIntent() {
		// Each call consumes one recorded start, so two calls return two different intents.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Runs the screen that the app started last, which must be of the given type. */
	static <T extends Activity> T next(Class<T> type) {
		Intent intent = nextIntent();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A local web server that answers requests for the path with the given text. */
	static HttpServer serve(String path, String text) throws IOException {
		// Port 0 lets the system pick a free port; callers read it back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(path, exchange -> {
			byte[] body = text.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
