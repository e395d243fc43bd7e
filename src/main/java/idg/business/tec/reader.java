/*
 * Opens the URL held in the application object's addy field in a portrait-locked WebView, after
 * first checking that the address can be reached. Links ending in .mp4 or .3gp, and URLs starting
 * with the mobile video host prefix, go to an external video player. Other links load inline. A
 * malformed address shows that address in a dialog, a connection failure shows the offline notice,
 * and both dialogs close the activity. home and back give button exits.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class reader extends Activity
{

	private ProgressDialog progressBar;
	private static final FrameLayout.LayoutParams ZOOM_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle)
	{

		super.onCreate(icicle);
		setContentView(R.layout.werbung);
		// Unlike the other screens, this one is locked to portrait whatever the orient setting is.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		final WebView wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);
		wvc.setInitialScale(50);

		wvc.getSettings().setBuiltInZoomControls(false);

		final MyApp appState = ((MyApp) getApplicationContext());

		
		// Dismissed in onPageFinished. If the address check below fails, no page loads, so the
		// dialog stays until the activity finishes.
		progressBar = ProgressDialog.show(reader.this, "", "Lädt Inhalte, bitte warten ... ", true);


		wvc.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				boolean handled = false;
				String[] link;
				System.out.println("url" + url);

				link = url.split("\\?");
				System.out.println("link" + link[0]);

				// The file-type test uses the address without its query, so "clip.3gp?x=1" still
				// matches.
				if (link[0].endsWith(".mp4") || link[0].endsWith(".3gp"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri data = Uri.parse(url);
					intent.setDataAndType(data, "video/*");
					view.getContext().startActivity(intent);
					handled = true;
				}
				else if (url.startsWith("http://m.youtube"))
				{
					// Pages on the mobile video host are handed to an external app as video
					// content instead of loading in the WebView.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri data = Uri.parse(url);
					intent.setDataAndType(data, "video/*");
					view.getContext().startActivity(intent);
					handled = true;
				}
				
				// false lets the WebView load every link not sent to a video player.
				return handled;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{ 
				if (progressBar.isShowing())
				{
					progressBar.dismiss();
				}
			}

		});

		try
		{
			{
				// new URL throws MalformedURLException for an address it cannot parse, such as one
				// without a protocol. connect then opens a real connection and throws IOException
				// if the host cannot be reached.
				URL address = new URL(appState.addy);
				URLConnection connection = address.openConnection();
				connection.connect();
				// The connection is used only to test reachability, so an HTTP connection is
				// closed again. The WebView fetches the page on its own.
				if (connection instanceof HttpURLConnection)
				{
					((HttpURLConnection) connection).disconnect();
				}

				// Reached only when the check succeeded. Either exception skips loading.
				wvc.loadUrl(appState.addy);
			}
		}
		catch (MalformedURLException e)
		{
			AlertDialog alertDialog = new AlertDialog.Builder(reader.this).create();
			alertDialog.setTitle("Inhalt");
			// Shows the address that failed to parse. The Ok button closes the activity.
			alertDialog.setMessage(appState.addy);
			alertDialog.setButton("Ok", new OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					finish();
				}
			});

			alertDialog.show();

		}
		catch (IOException e)
		{
			AlertDialog alertDialog = new AlertDialog.Builder(reader.this).create();
			alertDialog.setTitle("Hinweis");
			// An I/O failure is reported as having no internet connection, and the button closes
			// the activity.
			alertDialog.setMessage("Aktuell ist keine Verbindung zum Internet möglich");
			alertDialog.setButton("App beenden", new OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					finish();
				}
			});

			alertDialog.show();
			
		}

	}

	/**
	 * finish runs first; the shared tab host is then switched to its first tab with its tab bar
	 * shown.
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
	 * Uses the WebView history when there is any. Otherwise it closes the reader.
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
