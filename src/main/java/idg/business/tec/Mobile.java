/*
 * Shows a section's article list in a JavaScript-enabled WebView and routes the tapped links by
 * the URL part before the first '?'. onCreate applies the MyApp.orient policy, shows a progress
 * dialog that onPageFinished closes, installs the WebViewClient and loads the list. Share and
 * unknown links go to Werbung through MyApp.addy, showArticle email and bookmark actions open a
 * mail chooser or save a bookmark, list and search pages load in place with the tab bar hidden,
 * and two site URLs close the screen.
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
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabWidget;

import idg.business.utils.IDGUtils;

/**
 * Same WebView routing as Management, but for the csID=5 list. Here the email branch also records
 * its result in handled.
 */
public class Mobile extends Activity {
	
	/**
	 * Shown in onCreate before loading starts and dismissed by onPageFinished.
	 */
	private MyProgressDialog progressBar;
	
	 /**
	  * An orient of 1 lets the screen rotate, and any other value, including MyApp's starting 5,
	  * locks portrait; onCreate applies the same rule.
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
		// Clearing the cache makes every creation fetch the pages again.
		wvc.clearCache(true);
		
		// Werbung gets its link from MyApp.addy, since this intent carries no extras.
		final Intent myIntent = new Intent(this, Werbung.class);
		SharedPreferences prefs = 
			      PreferenceManager.getDefaultSharedPreferences(this);
		
		progressBar = MyProgressDialog.show(Mobile.this, "", "Lädt Inhalte,bitte warten...");
		
		wvc.setWebViewClient(new WebViewClient() {        	      	
				// Returning true keeps the WebView from loading url, and false lets it load in
				// place. The URL is also logged under the MOBILE_URL tag.
				@Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url){
	                
					Log.i("MOBILE_URL", url);
					
					System.out.println("The link is:" + url);
					String[] link = url.split("\\?");
					System.out.println("The part of Link is:"+ link[0]);
					// The share branches and both showArticle actions set this and fall through to
					// the final return(handled); every other branch returns directly.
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
	                	MyApp appState = (MyApp)getApplicationContext();
	                	// The tab bar stays hidden on article, search and list pages until the
	                	// base-URL branch shows it again.
	                	appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
	                	String[] titleParts = url.split("\\&title=");
	                	String addy = titleParts[0];
	            		String[] queryParts = addy.split("\\?");
	            		String query = queryParts[1];
	            		String[] typeParts = query.split("\\&id");
	            		String type = typeParts[0];
		            		if(type.equals("type=email")){
		            			String applink = "<a href='http://www.musterportal.example/android'"+
				        		"target=’_blank’>App hier herunterladen</a>";
		            			
		            			// The mail links to addy, which is the article URL without its
		            			// &title= part.
		            			String artikeladdy  = "<a href='"+addy+"'"+
							    "target=’_blank’>Zum Artikel</a>";
		            			
		            			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		            			emailIntent.setType("text/html");
		            			
		            			// Without a title part, the subject is built from an empty string.
		            			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  IDGUtils.mailSubjectFromString(titleParts.length > 1 ? titleParts[1] : ""));
		            			emailIntent.putExtra(
		            			      android.content.Intent.EXTRA_TEXT,
		            			      Html.fromHtml("<h4>Hallo,</h4>" +
		            			      		"<h4>folgenden lesenswerten Artikel möchte ich empfehlen:"+
		            			    		   artikeladdy+
		            			    		   "</h4>"+
		            			    		   "<h4>Diese Empfehlung wurde aus der Musterportal App verschickt:"+
		            			    		   applink +
		            			    		   "</h4>"
		            			      ));

		            			Mobile.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		            			// Keeps the WebView from loading the showArticle URL while the
		            			// chooser is open.
		            			handled = true;			
		            		}
	                	
		            		else if(type.equals("type=bookmark")){
		            			// Saved lists replace the in-memory ones only when a Name was
		            			// stored; otherwise MyApp's current strings are extended.
		            			String restoredname = prefs.getString("Name", null);
		            			String restoredaddy = prefs.getString("Addy", null);
		            			if(restoredname!=null){
		            				appState.gesamtname = restoredname;
		            				appState.gesamtaddy = restoredaddy;
		            			}
		            			String name = titleParts.length > 1 ? titleParts[1] : addy;
		            			System.out.println("Name:"+name);
		            			System.out.println("Addy:"+addy);
		            		    // The newest entry goes first, joined by "+++", so the two strings
		            		    // stay in parallel order: with a saved "A+++", bookmarking "B"
		            		    // gives "B+++A+++". An untitled article uses its address as the
		            		    // name.
		            		    appState.gesamtname = name+"+++"+appState.gesamtname;
								appState.gesamtaddy = addy+"+++"+appState.gesamtaddy;
								SharedPreferences.Editor editor = prefs.edit();
						        editor.putString("Name", appState.gesamtname);
						        editor.putString("Addy", appState.gesamtaddy);
						        // commit writes synchronously before the confirmation dialog is
						        // shown.
						        editor.commit();
						        
						        AlertDialog alertDialog = new AlertDialog.Builder(Mobile.this).create();
								  alertDialog.setTitle("Bookmark");
								  alertDialog.setMessage("Der Artikel wurde gespeichert");
								  
								  alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
							      @Override
							      public void onClick(DialogInterface dialog, int which) {
							    	  
							        return;
							      } }); 
								  alertDialog.show();
								  handled = true;
		            		}
	                	}
					
					else if(link[0].equals(getResources().getString(R.string.base_url)+"assets/cfm/search.cfm")){
						MyApp appState = (MyApp)getApplicationContext();
	                	appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
	                	return(false);
	                }
					else if(link[0].equals(getResources().getString(R.string.base_url)+"assets/cfm/articlelist.cfm")){
						MyApp appState = (MyApp)getApplicationContext();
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
	     	            // onPageFinished fires for each page, so the dialog is dismissed only
	     	            // while it still shows.
	     	            if(progressBar.isShowing()){
	            	        	progressBar.dismiss();
	                    }
	     	         }
	        });
        wvc.loadUrl(getResources().getString(R.string.base_url)+"assets/cfm/articlelist.cfm?csID=5");
	}
}
