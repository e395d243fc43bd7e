/*
 * Runs the start screen, a WebView showing the portal's base page whose every navigation is sorted
 * by URL into one of three outcomes. The page loads in place with a progress dialog and the tab
 * bar hidden or shown, or it opens an outside app for email or video, or it is stored in
 * MyApp.addy and handed to the Werbung activity. The first finished load of the base page swaps
 * the start views and the ad for the WebView and may show a tips dialog. Back returns to the base
 * page. State is shared with other screens through MyApp fields and default SharedPreferences.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabWidget;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.doubleclick.DfpAdView;

public class SplashScreenActivity extends Activity implements AdListener {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		final MyApp appState = ((MyApp) getApplicationContext());
		setContentView(R.layout.splash); //Inhalt wird festgelegt, in diesem Fall eine WebView
		wvc = (WebView) findViewById(R.id.webview); //WebView wird der Variablen wvc zugeordnet
		progressBar = ProgressDialog.show(this, "", //Progressbar
				"Lädt Inhalte, bitte warten ... ", true);//(Context, title, message,//indeterminate,cancelable, OnCancelListener)
		// The dialog is closed again at once, but progressBar is now non-null, so the
		// unconditional isShowing() check in onPageFinished cannot fail on the first page.
		progressBar.dismiss();
		wvc.getSettings().setJavaScriptEnabled(true); //JavaScript in WebView aktivieren
		wvc.clearHistory(); //Löscht Verlauf
		wvc.clearFormData(); //Löscht alle vorher eingetragenen Daten in Felder
		wvc.getSettings().setAllowFileAccess(true);
		wvc.clearCache(true); //Löscht alle gespeicherten infos
		wvc.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
			
		// One Intent is reused for every hand-off; the URL travels through appState.addy rather
		// than as an extra.
		final Intent myIntent = new Intent(SplashScreenActivity.this,
				Werbung.class);
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		//Google Ad Start
		//**************************************************************************************
		// Lookup your AdView as a resource
		adView = (DfpAdView)this.findViewById(R.id.adView);
		// This activity is the ad listener, so its callbacks at the end of the class only log.
		adView.setAdListener(this);
		
		//**************************************************************************************
		//Google Ad Ende
		
		wvc.setWebViewClient(new WebViewClient() { // OnPageFinish fuehrt
													// die
													// nachfolgenden
													// Befehle aus
			public void onPageStarted(WebView view, String url, Bitmap favicon){
				// onPageStarted catches pages that shouldOverrideUrlLoading did not handle. Its
				// URL list matches the branches there that return false. Any other URL is either a
				// video or is sent to Werbung.
				System.out.println("The link is:" + url);
				// linky[0] is the URL before the first '?', so
				// ".../showArticle.cfm?type=email&id=5" gives ".../showArticle.cfm".
				String linky[] = url.split("\\?");
				// hosty is everything before "/newsportal-tv/". When that marker is missing, hosty
				// is the whole URL, so the host test below fails unless the URL is exactly that
				// host.
				String videoParts[] = url.split("\\/newsportal-tv/");
				String hosty = videoParts[0];
				System.out.println("start link:"+linky[0]);
				// The '|' operator does not short-circuit, so every comparison is evaluated before
				// the result is negated.
				if (!(linky[0].equals("http://mobile.twitter.com/home")|(linky[0].equals("http://m.facebook.com/sharer.php")|(linky[0].equals("http://www.linkedin.com/shareArticle"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/showArticle.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/search.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/articlelist.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/ticker.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/galleries.cfm"))|(url.equals(getResources().getString(R.string.base_url) + "assets/cfm/galleries.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/products.cfm"))|(linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/showProduct.cfm"))))){
					if (hosty.equals("http://download.newsportal.example")) { //Intent wird mit VIEW Action erstellt damit jeder Player verwendet werden kann
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.parse(url), "video/*");
						view.getContext().startActivity(intent); // Startet Intent single und mit Value Url
									
									}else{		
										// The base page and the "type=back" page stay in the
										// WebView. Anything else is undone with goBack and opened
										// in Werbung with load set to 1.
										if (!(url.equals(""+ getResources().getString(R.string.base_url)) | (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back")))){
											wvc.goBack(); 
											appState.addy = url; // Abspeichern der Url in die Variable (muss sein um die URL zu übergeben in die 2. Activity)
											// load 1 keeps onPause from reloading the WebView
											// while Werbung is in front.
											appState.load = 1;
											startActivity(myIntent);
									}
								} 
							}
				}
			// Returning true stops the WebView from loading the URL. Returning false lets it load,
			// and then onPageFinished closes the progress dialog shown here.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.i("SPLASHSCREEN_URL", url);
				System.out.println("The link is:" + url);
				String linky[] = url.split("\\?");
				String videoParts[] = url.split("\\/newsportal-tv/");
				String hosty = videoParts[0];
				System.out.println("The part of Link is:" + linky[0]);
				// Each of the three share pages is passed to Werbung through appState.addy and
				// never loaded here.
				if (linky[0].equals("http://mobile.twitter.com/home")) {
					appState.addy = url; // Abspeichern der Url in die Variable
					startActivity(myIntent);
					return true;
				} else if (linky[0].equals("http://m.facebook.com/sharer.php")) {
					appState.addy = url;
					startActivity(myIntent);
					return true;
				} else if (linky[0].equals("http://www.linkedin.com/shareArticle")) {
					appState.addy = url;
					startActivity(myIntent);
					return true;
				} else if (linky[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/showArticle.cfm")) {
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
					// titleParts[0] is the article URL without the title, and titleParts[1], when
					// the URL has "&title=", the title.
					final String titleParts[] = url.split("\\&title=");
					// addy is the article URL without the title, so
					// "...showArticle.cfm?type=email&id=5&title=X" gives
					// "...showArticle.cfm?type=email&id=5".
					String addy = titleParts[0];
					System.out.println("anzahl von Elemente=" + titleParts.length);
					final String queryParts[] = addy.split("\\?");
					// queryParts[1] is the query string. typeParts[0] is its part before "&id", so
					// "type=email&id=5" gives "type=email".
					String query = queryParts[1];
					final String typeParts[] = query.split("\\&id"); 
					String type = typeParts[0];
					System.out.println("Email:" + type);

					if (type.equals("type=email")) {
						final String applink = "<a href='" + "http://www.newsportal.example/iphone'"
								+ "target=’_blank’>App hier herunterladen</a>";
						final String artikeladdy = "<a href='" + addy + "'"
								+ "target=’_blank’>Zum Artikel</a>";
						Intent emailIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						emailIntent.setType("text/html");
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
								"lesenswerter Artikel");
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
								Html.fromHtml("<h4>Hallo,</h4><h4>folgenden lesenswerten Artikel möchte ich empfehlen:"+artikeladdy+"</h4><h4>Diese Empfehlung wurde aus der Newsportal App verschickt:"+applink+"</h4>"));
						startActivity(Intent.createChooser(emailIntent,
								"Send mail..."));
						return true;
					} else if (type.equals("type=bookmark")) {

							// Stored bookmarks replace the in-memory lists only when a name was
							// saved. Names and addresses are two parallel strings joined by "+++".
							String restoredname = prefs.getString("Name", null);
						    String restoredaddy = prefs.getString("Addy", null);
						    if (restoredname != null) {
						    	appState.gesamtname = restoredname;
						    	appState.gesamtaddy = restoredaddy;
						    }
						    
						// A bookmark without a title is named by its address.
						String name = titleParts.length > 1 ? titleParts[1] : addy;
						System.out.println("Name:" + name);
						System.out.println("Addy:" + addy);
						// The new entry goes in front, so a stored name "A" plus a new "B" becomes
						// "B+++A". The address list grows in the same order, which keeps positions
						// paired.
						appState.gesamtname = name+"+++"+appState.gesamtname;
						appState.gesamtaddy = addy+"+++"+appState.gesamtaddy;
						SharedPreferences.Editor editor = prefs.edit();
				        editor.putString("Name", appState.gesamtname);
				        editor.putString("Addy", appState.gesamtaddy);
				        // commit() writes synchronously, so the bookmark is stored before the
				        // dialog appears.
				        editor.commit();
				        final AlertDialog alertDialog2 = new AlertDialog.Builder(
								SplashScreenActivity.this).create();
						alertDialog2.setTitle("Bookmark");
						alertDialog2.setMessage("Der Artikel wurde gespeichert");
						alertDialog2.setButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

									}
								});
						alertDialog2.show();
				        return true;
					} else {
						progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					}
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/search.cfm")) {
					// Unlike the other branches, this dialog gets a blank title and the
					// four-argument show().
					progressBar = ProgressDialog.show(SplashScreenActivity.this, " ", "Lädt Inhalte, bitte warten ... ");
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/articlelist.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/ticker.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/galleries.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (url.equals(getResources().getString(R.string.base_url)+ "assets/cfm/galleries.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/products.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (linky[0].equals(getResources().getString(R.string.base_url)+ "assets/cfm/showProduct.cfm")) {
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.INVISIBLE);
				} else if (hosty.equals("http://download.newsportal.example"))   {
						Intent intent2 = new Intent(Intent.ACTION_VIEW);
						intent2.setDataAndType(Uri.parse(url), "video/*");
						view.getContext().startActivity(intent2); // Startet Intent
																// singel und mit
																// Value Url
						return true;
				} else if (url.equals(""+ getResources().getString(R.string.base_url))){
					// Returning to the base or "type=back" page shows the tab bar again, which the
					// content pages above hide.
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.VISIBLE);
					
				} else if (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back")){
					progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
					MyApp appState = ((MyApp) getApplicationContext());
					appState.tab.getTabWidget().setVisibility(View.VISIBLE);
				} else {		
						// Any URL not matched above is sent to Werbung with load set to 1, the
						// same path that onPageStarted takes.
						appState.addy = url; // Abspeichern der Url in die
						appState.load = 1;
						startActivity(myIntent);
						return true;
					}
				return false;
			}
		
			public void onPageFinished(WebView view, String url) {
				
				
	            // The isFinishing() check skips the setup below for an activity that is closing.
	            // The progress dialog is still closed after it.
	            if (!isFinishing()) {
					MyApp appState = ((MyApp) getApplicationContext());
					if (url.equals(""+ getResources().getString(R.string.base_url))){
							// start is 0 only until the first base-page load, and both branches
							// set it to 1, so the swap of views runs once per MyApp instance.
							// hinweis 0 also brings up the tips dialog.
							if (appState.hinweis == 0 & appState.start == 0){
								appState.t.setVisibility(View.INVISIBLE);
								appState.t2.setVisibility(View.INVISIBLE);
								adView.setVisibility(View.INVISIBLE);
								wvc.setVisibility(View.VISIBLE);
								TabWidget t = appState.tab.getTabWidget();
								t.setVisibility(View.VISIBLE);
								appState.start = 1;
								alertDialog = new AlertDialog.Builder(SplashScreenActivity.this).create();
								alertDialog.setTitle("Tipps zur Nutzung der App");
								alertDialog.setMessage("Innerhalb eines Artikels können Sie durch Tippen auf die kleinen Pfeile oberhalb eines Artikels zum nächsten Artikel springen, alternativ durch eine Wischgeste horizontal über den Artikel.\nErweitern Sie den Lesebereich durch einfaches Tippen auf den Text.");
								alertDialog.setButton("OK",	new DialogInterface.OnClickListener() { 
									public void onClick(DialogInterface dialog,	int which) { }});
								alertDialog.setButton2("Nicht mehr zeigen", new DialogInterface.OnClickListener(){
									public void onClick(DialogInterface dialog, int which){
										final MyApp appState = ((MyApp) getApplicationContext());
										// The opt-out is kept in memory and under the "hinweis"
										// preference key.
										appState.hinweis = 1;
										SharedPreferences.Editor editor = prefs.edit();
										editor.putInt("hinweis", appState.hinweis);
										editor.commit();
									}
								});
								// This checks isFinishing() again just before show(), because a
								// dialog cannot be shown for a closing activity.
								if (!isFinishing()) {
										alertDialog.show();
									}
							}
							else if (appState.hinweis == 1 & appState.start == 0){
								appState.t.setVisibility(View.INVISIBLE);
								appState.t2.setVisibility(View.INVISIBLE);
								adView.setVisibility(View.INVISIBLE);
								wvc.setVisibility(View.VISIBLE);
								TabWidget t = appState.tab.getTabWidget();
								t.setVisibility(View.VISIBLE);
								appState.start = 1;
							}	
					}
					
				} 
					// This runs on every finished page, whether or not it is the base page.
					if(progressBar.isShowing()) {
						progressBar.dismiss();
					}
			}
		});
		wvc.loadUrl(""+ getResources().getString(R.string.base_url)); //WebView lädt URL
		
		
	}

	/**
	 * This is the single WebView that onCreate, onPause and onKeyDown all use.
	 */
	private WebView wvc = null;
	private static final long DOUBLE_PRESS_INTERVAL = 2;
	private long lastPressTime;
	/**
	 * Every branch that shows a dialog replaces this reference, and onPageFinished dismisses
	 * whichever one is current.
	 */
	private ProgressDialog progressBar;
	AlertDialog alertDialog;
	private DfpAdView adView;
	private static final String KEYNAME = "tc_android/preloader";
	

	@Override
	protected void onPause(){
		MyApp appState = ((MyApp) getApplicationContext());
		// The WebView reloads on pause unless a URL was just handed to Werbung, which sets load to
		// 1.
		if (appState.load==0){
			wvc.reload();
		}
		super.onPause();
	}	
	
	
		
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true; // Variable in der Gespeichert wird, ob die Taste
							// "Zuruck" korrekt behandelt wurde oder nicht
		 if ((keyCode == KeyEvent.KEYCODE_BACK)&&(wvc.getUrl() != null)&&(!(wvc.getUrl().equals(""+ getResources().getString(R.string.base_url))))) {
			 progressBar = ProgressDialog.show(SplashScreenActivity.this, "", "Lädt Inhalte, bitte warten ... ", true);
			 wvc.loadUrl(""+ getResources().getString(R.string.base_url));
			 MyApp appState = ((MyApp) getApplicationContext());
			 appState.tab.getTabWidget().setVisibility(View.VISIBLE);

		 }
		else {
			 handled = super.onKeyDown(keyCode, event); // Sollte etwas anderes als die "Zuruck"-Taste verwendet
										// (also das Back-Event an das System weitergereicht)
		}
		return handled;
	}
	
	/**
	 * Ad failures and successes are only logged under AD_DEBUG_TAG. The other listener callbacks
	 * do nothing.
	 */
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		Log.e(AD_DEBUG_TAG, "failed to receive ad (" + errorCode + ")");
	}public void onReceiveAd(Ad ad) {
		Log.i(AD_DEBUG_TAG, "received an ad: (" + ad.toString() + ")");
	}public void onLeaveApplication(Ad ad) {
	}public void onPresentScreen(Ad ad) {
	}public void onDismissScreen(Ad ad) {
	}

	private final static String AD_DEBUG_TAG = "GoogleAds";
}
