/*
 * Shows the portal's search page in a WebView, with screen orientation taken from MyApp.orient. A
 * progress dialog stays up until a page finishes. A link to the base page closes this screen and
 * switches to the first tab. A "type=back" link only closes it, and other links load in place.
 */
package idg.business.tec;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabWidget;

public class Suche extends Activity{
	
	/**
	 * A rotation re-applies the same rule as onCreate. orient 1 lets the system choose the
	 * orientation, and any other value fixes portrait.
	 */
	public void onConfigurationChanged(Configuration newConfig) {  // Wenn die Bildschirmausrichtung geändert wird...
	   	    super.onConfigurationChanged(newConfig);		// ...wird Bildschirmausrichtung neu gesetzt

	  	 	MyApp appState = ((MyApp)getApplicationContext());
	  	    if(appState.orient==1){		// "IF-Abfrage" zur Überpruefung welche Bildschirmausrichtung gewaehlt wurde
		    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		   	    }else{setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);}
	    }  
	/**
	 * This is assigned in onCreate before the client exists, so onPageFinished can always call
	 * isShowing().
	 */
	private MyProgressDialog progressBar;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.webview);
		
		final MyApp appState = ((MyApp) getApplicationContext());
		if (appState.orient == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		final WebView wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);
		progressBar = MyProgressDialog.show(Suche.this, "", "Lädt Inhalte,bitte warten...");
		wvc.setWebViewClient(new WebViewClient() {   // OnPageFinish führt die nachfolgenden Befehle aus
			
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		    	// finish() only marks the activity to close. The statements after it still run,
		    	// showing the first tab and its tab bar.
		    	if (url.equals(""+ getResources().getString(R.string.base_url))){
			 		finish();
			 		MyApp appState = ((MyApp) getApplicationContext());
			 		appState.tab.setCurrentTab(0);
					TabWidget t = appState.tab.getTabWidget(); 
					t.setVisibility(View.VISIBLE);
					return true;
		    	} else if (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back")){
					finish();
					return true;
				} else {		
					// Returning false lets the WebView load any other link itself.
					return false;
				}
			}
		
			public void onPageFinished(WebView view, String url) {
				
				wvc.setVisibility(View.VISIBLE);
				//Verbergt die Progressbar

				if(progressBar.isShowing()) {
					progressBar.dismiss();
				}
			}
		});
		wvc.loadUrl(getResources().getString(R.string.base_url) + "assets/cfm/search.cfm");
	}	
}
