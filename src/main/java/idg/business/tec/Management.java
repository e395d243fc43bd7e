/*
 * Shows one section's article list from the site in the base_url resource in a JavaScript-enabled
 * WebView, and routes the links tapped in it. onCreate applies the MyApp.orient policy, shows a
 * progress dialog, installs the WebViewClient and loads articlelist.cfm with csID().
 * shouldOverrideUrlLoading compares the URL part before the first '?' with fixed addresses. Share
 * links and unknown URLs go to Werbung through MyApp.addy, article email and bookmark actions are
 * handled here, list and search pages load in place, and two site URLs close the screen.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabWidget;

import idg.business.utils.IDGUtils;

public class Management extends Activity {
	/**
	 * Created in onCreate before the first page loads, and dismissed by onPageFinished.
	 */
	private MyProgressDialog progressBar;
	
	/**
	 * An orient of 1 lets the screen rotate freely, and any other value (MyApp starts at 5) locks
	 * it to portrait; onCreate applies the same rule.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyApp appState = ((MyApp)getApplicationContext());
        if(appState.orient == 1){
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
       }
       else{
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       }
    }
	
	@Override
	public void onCreate(Bundle	icicle)	{

		super.onCreate(icicle);
		setContentView(R.layout.webview);
		MyApp appState = ((MyApp)getApplicationContext());
		if(appState.orient == 1){
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
       }
       else{
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       }
		final WebView wvc = (WebView) findViewById(R.id.webview);
		wvc.getSettings().setJavaScriptEnabled(true);
		// Clearing the cache on each creation makes every visit fetch the list and article pages
		// again.
		wvc.clearCache(true);
		
		// Reused for every link sent to Werbung, which carries the link in MyApp.addy, since this
		// intent has no extras.
		final Intent myIntent = new Intent(this, Werbung.class);
		SharedPreferences prefs = 
		      PreferenceManager.getDefaultSharedPreferences(this);
		
		progressBar = MyProgressDialog.show(Management.this, "", "Lädt Inhalte,bitte warten...");
		
		
		wvc.setWebViewClient(new WebViewClient() {        	      	
			// Returning true keeps the WebView from loading url; false lets it load the page in
			// place. For example, ".../articlelist.cfm?csID=3" gives link[0]
			// ".../articlelist.cfm".
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
				System.out.println("The link is:" + url);
				String[] link = url.split("\\?");
				System.out.println("The part of Link is:"+ link[0]);
				// Only the three share branches set this; they fall through to the final
				// return(handled), while every other branch returns directly.
				boolean handled = false;
            	if(link[0].equals("http://mobile.twitter.com/home")){
            		appState.addy = url;
    				startActivity(myIntent);
    				handled = true;
            	}
            	else if(link[0].equals("http://m.facebook.com/sharer.php")){
        			appState.addy = url;
    				startActivity(myIntent);
    				handled = true;
            	}
            	else if(link[0].equals("http://www.linkedin.com/shareArticle")){
        			appState.addy = url;
    				startActivity(myIntent);
    				handled = true;
            	}
            	else if(link[0].equals(getResources().getString(R.string.base_url)+"assets/cfm/showArticle.cfm")){
            		boolean articleHandled = false;
            		MyApp appState = (MyApp) getApplicationContext();
            		// The tab bar stays hidden on article, search and list pages until the
            		// base-URL branch below shows it again.
            		appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
            		String[] titleParts = url.split("\\&title=");
            		String addy = titleParts[0];
            		System.out.println("anzahl von Elemente="+titleParts.length);
            		String[] queryParts = addy.split("\\?");
            		String query = queryParts[1];
            		String[] typeParts = query.split("\\&id");
            		String type = typeParts[0];
            		System.out.println("Email:"+type);
            		if(type.equals("type=email")){
            			articleHandled =true;
            			String applink = "<a href='http://www.musterportal.example/android'"+
    			       		"target=’_blank’>App hier herunterladen</a>";
            			
            			String artikeladdy  = "<a href='"+addy+"'"+
					       		"target=’_blank’>Zum Artikel</a>";
            			
            			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            			emailIntent.setType("text/html");
            			
            			// Without a &title= part, the subject is built from an empty string.
            			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  IDGUtils.mailSubjectFromString(titleParts.length > 1 ? titleParts[1] : ""));
            			emailIntent.putExtra(
            			      android.content.Intent.EXTRA_TEXT,
            			      Html.fromHtml(
            			    		  "<h4>Hallo,</h4>" +
            			    		  "<h4>folgenden lesenswerten Artikel möchte ich empfehlen:"+
            			    		   artikeladdy+
            			    		   "</h4>"+
            			    		   "<h4>Diese Empfehlung wurde aus der Musterportal App verschickt:"+
            			    		   applink +
            			    		   "</h4>"
            			    		   ));
            			// articleHandled is true, so the WebView does not load the showArticle URL
            			// while the chooser is open.
            			Management.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
									
            		}
            		else if(type.equals("type=bookmark")){
            			// Saved lists replace the in-memory ones only when a Name was stored;
            			// otherwise MyApp's current strings are extended.
            			String restoredname = prefs.getString("Name", null);
            			String restoredaddy = prefs.getString("Addy", null);
            			if(restoredname!=null){
            				appState.gesamtname = restoredname;
            				appState.gesamtaddy = restoredaddy;
            			}
            			String name = titleParts.length > 1 ? titleParts[1] : addy;
            			System.out.println("Name:"+name);
            			System.out.println("Addy:"+addy);
            		    // New entries go in front, joined by "+++", so names and addresses stay in
            		    // the same order in two parallel strings: with a saved "A+++", bookmarking
            		    // "B" gives "B+++A+++". Without a title, the address also serves as the
            		    // name.
            		    appState.gesamtname = name+"+++"+appState.gesamtname;
						appState.gesamtaddy = addy+"+++"+appState.gesamtaddy;
						SharedPreferences.Editor editor = prefs.edit();
				        editor.putString("Name", appState.gesamtname);
				        editor.putString("Addy", appState.gesamtaddy);
				        // commit writes synchronously before the confirmation is shown.
				        editor.commit();	
				        
				        AlertDialog alertDialog = new AlertDialog.Builder(Management.this).create();
						  alertDialog.setTitle("Bookmark");
						  alertDialog.setMessage("Der Artikel wurde gespeichert");
						  
						  alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					      @Override
					      public void onClick(DialogInterface dialog, int which) {
					    	  
					        return;
					      } }); 
						  alertDialog.show();
						  articleHandled = true;
            		}
            		return(articleHandled);
            		}
            	
            	else if(link[0].equals(getResources().getString(R.string.base_url)+"assets/cfm/search.cfm")){
            		MyApp appState = (MyApp) getApplicationContext();
            		appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
            		return(false);
            	}
            	else if(link[0].equals(getResources().getString(R.string.base_url)+"assets/cfm/articlelist.cfm")){
            		MyApp appState = (MyApp) getApplicationContext();
            		appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
            		return(false);
            	}
            	else if(url.equals(""+getResources().getString(R.string.base_url))){
            		finish();
         	 		MyApp appState = (MyApp)getApplicationContext();
         	 	    appState.tab.setCurrentTab(0);
	        	 	TabWidget t = appState.tab.getTabWidget();
	        	 	t.setVisibility(View.VISIBLE);
            		return(true);
            	}
            	else if(url.equals(getResources().getString(R.string.base_url)+"index.cfm?type=back")){
            		finish();
            		return(true);
            	}
            	else{
            		appState.addy = url;
					startActivity(myIntent);
					return(true);
            	}
            	return(handled);
            }
        @Override
        public void onPageFinished(WebView view, String url) {
                	wvc.setVisibility(View.VISIBLE);
     	             // onPageFinished runs for each loaded page, so the dialog is dismissed only
     	             // while it is still showing.
     	             if(progressBar.isShowing()){
           	        	progressBar.dismiss();
                     }
     	         }
        });
		
        wvc.loadUrl(getResources().getString(R.string.base_url)+"assets/cfm/articlelist.cfm?csID="+csID());
	}
	
	/**
	 * The section whose list this screen shows; Karriere shows another with the same routing.
	 */
	String csID() {
		return "3";
	}
	
}
