/*
 * Shows a product page in a WebView after a connectivity check that warns when the device is
 * offline. The base URL resets the shared tab host to its first tab, shows its tab bar and reloads
 * the products page in place. Product detail pages hide the tab bar and load in the WebView. The
 * back URL restores the first tab but still loads in the WebView. Any other URL is stored in the
 * application object's addy field and opened in Werbung.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabHost;
import android.widget.TabWidget;

public class Video extends Activity
{
	private WebView wvc = null;
	private ProgressDialog progressBar;

	/**
	 * Returns true only when an active network exists that is both available and connected.
	 * Otherwise it shows a notice whose button finishes this activity, and returns false.
	 */
	private boolean checkInternetConnection()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected())
		{
			return true;
		}
		else
		{
			System.out.println("Internet Connection Not Present");
			AlertDialog alertDialog = new AlertDialog.Builder(Video.this).create();
			alertDialog.setTitle("Hinweis");
			alertDialog.setMessage("Aktuell ist keine Verbindung zum Internet möglich");
			alertDialog.setButton("App beenden", new OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					finish();

				}
			});
			alertDialog.show();

			return false;
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// The result is ignored: onCreate goes on building the WebView even when offline, so the
		// notice appears over the loading screen.
		checkInternetConnection();
		setContentView(R.layout.webview);

		wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);

		// Clears history, form data and the cache, including disk files, so the product page is
		// fetched fresh each time the activity is created.
		wvc.clearHistory();
		wvc.clearFormData();
		wvc.clearCache(true);

		// The final true makes the progress indeterminate. onPageFinished dismisses it.
		progressBar = ProgressDialog.show(Video.this, "", "Lädt Inhalte, bitte warten ... ", true);

		final Intent myIntent = new Intent(Video.this, Werbung.class);
		final MyApp appState = ((MyApp) getApplicationContext());

		wvc.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				boolean handled = false;
				System.out.println("url=" + url);

				Log.d("VIDEO_URL", url);
				String link[];
				link = url.split("\\?");
				if (url.equals("" + getResources().getString(R.string.base_url)))
				{

					final MyApp localState = ((MyApp) getApplicationContext());

					localState.tab.setCurrentTab(0);
					TabWidget tab = localState.tab.getTabWidget();
					tab.setVisibility(TabHost.VISIBLE);
					// handled is true, so the base URL itself is not loaded and the products page
					// is shown instead.
					view.loadUrl(getResources().getString(R.string.base_url) + "assets/cfm/products.cfm");
					handled = true;

				}
				else if (link[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/showProduct.cfm"))
				{

					final MyApp localState = ((MyApp) getApplicationContext());
					localState.tab.getTabWidget().setVisibility(TabHost.INVISIBLE);

				}

				else if (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back"))
				{
					// handled stays false here, so the WebView still loads the back URL after the
					// tab bar is restored.
					final MyApp localState = ((MyApp) getApplicationContext());

					localState.tab.setCurrentTab(0);
					TabWidget tab = localState.tab.getTabWidget();
					tab.setVisibility(TabHost.VISIBLE);

				}
				else
				{
					// Any other link goes to Werbung, which reads the URL from addy.
					appState.addy = url;
					startActivity(myIntent);
					handled = true;
				}

				return handled;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				{
					wvc.setVisibility(View.VISIBLE);
					// Guards against dismissing twice, since this callback runs after every page
					// load.
					if (progressBar.isShowing())
					{
						progressBar.dismiss();
					}
				}
			}

		});

		wvc.loadUrl(getResources().getString(R.string.base_url) + "assets/cfm/products.cfm");
	}

	  
	
}
