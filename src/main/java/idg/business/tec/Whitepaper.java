/*
 * Shows a fixed whitepaper web page in a WebView and uses the same orientation rule as the other
 * screens. A link to the base URL closes the activity and returns the shared tab host to its first
 * tab with the tab bar visible. The back URL only closes the activity, and every other link loads
 * in the WebView. home and back give the same exits from buttons.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabHost;
import android.widget.TabWidget;

public class Whitepaper extends Activity
{
	private ProgressDialog progressBar;

	/**
	 * An orient value of 1 lets the system choose the orientation. Any other value locks the
	 * screen to portrait, and this is re-applied after each configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		MyApp appState = ((MyApp) getApplicationContext());

		if (appState.orient == 1)
		{

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		}
		else
		{

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.whitepaper);

		MyApp appState = ((MyApp) getApplicationContext());
		if (appState.orient == 1)
		{

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		}
		else
		{

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		final WebView wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);

		progressBar = ProgressDialog.show(Whitepaper.this, "", "Lädt Inhalte, bitte warten...", true);

		wvc.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Starts as true so the two exit URLs are never loaded. Only the fallback branch
				// clears it.
				boolean handled = true;
				if (url.equals("" + getResources().getString(R.string.base_url)))
				{
					// finish is called first; the tab host is then reset to its first tab with its
					// tab bar showing.
					finish();
					final MyApp localState = ((MyApp) getApplicationContext());

					localState.tab.setCurrentTab(0);
					TabWidget tab = localState.tab.getTabWidget();
					tab.setVisibility(TabHost.VISIBLE);
				}
				else if (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back"))
				{
					finish();
				}
				else
				{
					// Any other link, external ones included, opens inside this WebView.
					handled = false;
				}

				return handled;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				// The check matters because this runs after every page load, not only the first.
				if (progressBar.isShowing())
				{
					progressBar.dismiss();
				}
			}
		});

		wvc.loadUrl("http://www.newsportal.example/whitepaper_newsapp/");
	}

	/**
	 * Does the same as tapping the base URL in the page: it closes this screen and shows the first
	 * tab with its tab bar.
	 */
	public void home(View view)
	{

		finish();
		final MyApp localState = ((MyApp) getApplicationContext());

		localState.tab.setCurrentTab(0);
		TabWidget tab = localState.tab.getTabWidget();
		tab.setVisibility(TabHost.VISIBLE);

	}

	/**
	 * Steps back through the WebView history and closes the activity only when there is nothing
	 * left to go back to.
	 */
	public void back(View view)
	{
		WebView wvc = (WebView) findViewById(R.id.webview);
		if (wvc.canGoBack())
		{
			wvc.goBack();
		}
		else
			finish();
	}
}
