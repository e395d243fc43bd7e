/*
 * Opens the URL that other screens left in the application object's addy field, in a WebView that
 * starts zoomed out. Links whose address, without its query, ends in .mp4 or .3gp go to an
 * external video player through a view intent. Every other link loads in the WebView. back steps
 * through the WebView history and closes the activity once there is none.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class Werbung extends Activity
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

		final WebView wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);
		// The scale is a percentage, so the page starts at half size. Built-in zoom controls are
		// switched off below.
		wvc.setInitialScale(50);

		wvc.getSettings().setBuiltInZoomControls(false);
		progressBar = ProgressDialog.show(Werbung.this, "", "Lädt Inhalte,bitte warten...", true);

		final MyApp appState = ((MyApp) getApplicationContext());

		wvc.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				Log.i("WERBUNG_URL", url);
				String[] link;
				System.out.println("url" + url);

				link = url.split("\\?");
				System.out.println("link" + link[0]);
				boolean handled = false;

				// The check uses link[0], so "clip.mp4?x=1" still counts as a video, while the
				// full url with its query is handed to the player.
				if (link[0].endsWith(".mp4") || link[0].endsWith(".3gp"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri data = Uri.parse(url);
					intent.setDataAndType(data, "video/*");
					view.getContext().startActivity(intent);
					handled = true;
				}

				// false leaves every non-video link to the WebView.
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

		// addy must be set before this activity starts; it is read only once, here.
		wvc.loadUrl(appState.addy);

	}

	/**
	 * The View argument is not read. When the WebView has no history left, the activity closes.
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
