/*
 * A run helper without assertions. It launches Main with a launcher intent and reports the home
 * WebView's first load as finished. It then prints the tab labels, the current tab and URL, every
 * visible text outside the tab bar, and the latest dialog with its buttons.
 */
package idg.business.tec;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric as Android would (mvn -q test -Dtest=Start; not part of the test
 * run), plays the WebView's part in the home page's first load, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// The current tab's activity is the home screen, whose WebView has just been told to load
		// the start page.
		WebView webView = main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.webview);
		String url = shadowOf(webView).getLastLoadedUrl();
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		// Draining the looper lets the post-load changes and the tips dialog run before anything
		// is printed.
		shadowOf(Looper.getMainLooper()).idle();

		TabWidget tabs = main.getTabWidget();
		StringBuilder labels = new StringBuilder();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			labels.append(" [").append(((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText()).append("]");
		}
		// isShown is false while the tab bar or one of its ancestors is hidden.
		System.out.println("Tabs:" + labels + (tabs.isShown() ? "" : " (hidden)"));
		System.out.println("Tab " + main.getTabHost().getCurrentTab() + " shows " + url);
		printTexts(main.getWindow().getDecorView(), tabs);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
			System.out.println("  [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
	}

	private static void printTexts(View view, View tabs) {
		// A visible, non-empty TextView is printed and not searched further. Groups are walked
		// depth-first, skipping the tab widget because its labels are already printed.
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			System.out.println("Text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup && view != tabs) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i), tabs);
			}
		}
	}
}
