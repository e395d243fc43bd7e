/*
 * Shows a server-hosted article list in a WebView and decides what happens to each tapped link by
 * its URL. Sharing links and any unmatched URL are stored in the shared application object's addy
 * field and opened in the Werbung activity, which loads that field. Article, search and list pages
 * hide the shared tab bar and load in place. Article links whose query starts with type=email or
 * type=bookmark instead open a mail chooser or prepend to a bookmark list kept in default shared
 * preferences. The site's base URL brings back the first tab and its tab bar, and the back URL
 * only closes this activity.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabHost;

import idg.business.utils.IDGUtils;

public class Technologie extends Activity
{
	private MyProgressDialog progressBar;

	
	/**
	 * Re-applies the orientation rule from onCreate after every configuration change: an orient
	 * value of 1 lets the system choose the orientation, and any other value locks the screen to
	 * portrait.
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
		setContentView(R.layout.webview);
		final MyApp appState = ((MyApp) getApplicationContext());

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
		// Passing true also drops disk-cached files, so each opening fetches the article list
		// again.
		wvc.clearCache(true);
		// Built once and reused by every branch that hands a URL to Werbung. The URL travels
		// through appState.addy rather than as an extra, so addy must be set before startActivity.
		final Intent myIntent = new Intent(Technologie.this, Werbung.class);
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Technologie.this);      

		// Stays on screen until onPageFinished dismisses it.
		progressBar = MyProgressDialog.show(Technologie.this, "", "Lädt Inhalte,bitte warten...");

		wvc.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				Log.i("TECHNOLOGIE_URL", url);

				boolean handled = false;

				System.out.println("The link is:" + url);
				String link[];
				// Splitting on a literal question mark leaves the address without its query in
				// link[0]. A URL with no query gives a one-element array holding the whole URL, so
				// the equality checks below still work.
				link = url.split("\\?");
				System.out.println("The part of Link is:" + link[0]);
				String addy;
				if (link[0].equals("http://mobile.twitter.com/home"))
				{

					// Share links are not loaded here; Werbung opens them from addy.
					appState.addy = url;
					startActivity(myIntent);
					handled = true;

				}
				else if (link[0].equals("http://m.facebook.com/sharer.php"))
				{
					appState.addy = url;
					startActivity(myIntent);
					handled = true;

				}
				else if (link[0].equals("http://www.linkedin.com/shareArticle"))
				{
					appState.addy = url;
					startActivity(myIntent);
					handled = true;

				}
				else if (link[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/showArticle.cfm"))
				{
					final MyApp localState = ((MyApp) getApplicationContext());
					localState.tab.getTabWidget().setVisibility(TabHost.INVISIBLE);
					String titleParts[];
					String queryParts[];
					// Example: for ".../showArticle.cfm?type=email&id=7&title=Foo", titleParts is
					// [".../showArticle.cfm?type=email&id=7", "Foo"], so addy keeps the query but
					// drops the title.
					titleParts = url.split("\\&title=");
					addy = titleParts[0];
					System.out.println("anzahl von Elemente=" + titleParts.length);

					// Continuing the example, queryParts[1] is "type=email&id=7", and splitting on
					// "&id" leaves type as "type=email".
					queryParts = addy.split("\\?");
					String query = queryParts[1];
					String typeParts[] = query.split("\\&id");
					String type = typeParts[0];
					System.out.println("Email:" + type);

					// Any other type leaves handled false, so the WebView opens the article itself
					// with the tab bar hidden.
					if (type.equals("type=email"))
					{
						// With no title part, the subject is built from an empty string.
						String name = titleParts.length > 1 ? titleParts[1] : "";
						String applink = "<a href='http://www.newsportal.example/android'" + "target=’_blank’>App hier herunterladen</a>";
						String artikeladdy = "<a href='" + addy + "'" + "target=’_blank’>Zum Artikel</a>";

						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.setType("text/html");
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, IDGUtils.mailSubjectFromString(name));
						emailIntent.putExtra(Intent.EXTRA_TEXT, Html
								.fromHtml("<h4>Hallo,</h4>"+ "<h4>folgenden lesenswerten Artikel möchte ich empfehlen:"+artikeladdy+"</h4>"
										+ "<h4>Diese Empfehlung wurde aus der Newsportal News App verschickt:"+applink+"</h4>"));

						// The chooser lets the user pick which app sends the HTML-formatted
						// recommendation.
						startActivity(Intent.createChooser(emailIntent, "Send mail..."));

						handled = true;

					}
					else if (type.equals("type=bookmark"))
					{
						// Reloads the stored lists before prepending, so the new entry is added to
						// what was saved and not only to what is in memory. If nothing is stored,
						// the in-memory values are kept.
						String restoredname = prefs.getString("Name", null);
						String restoredaddy = prefs.getString("Addy", null);
						if (restoredname != null)
						{
							localState.gesamtname = restoredname;
							localState.gesamtaddy = restoredaddy;

						}

						String name = titleParts.length > 1 ? titleParts[1] : addy;
						System.out.println("Name:" + name);
						System.out.println("Addy:" + addy);

						// Newest entry first, joined by "+++". For example, adding "B" to a stored
						// "A" gives "B+++A", and the address list grows in the same order, so both
						// lists stay aligned by position.
						localState.gesamtname = name + "+++" + localState.gesamtname;
						localState.gesamtaddy = addy + "+++" + localState.gesamtaddy;
						Editor editor = prefs.edit();
						editor.putString("Name", localState.gesamtname);
						editor.putString("Addy", localState.gesamtaddy);

						// commit writes synchronously before the confirmation dialog is shown.
						editor.commit();

						AlertDialog alertDialog = new AlertDialog.Builder(Technologie.this).create();
						alertDialog.setTitle("Bookmark");
						alertDialog.setMessage("Der Artikel wurde gespeichert");
						alertDialog.setButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{

								return;
							}
						});

						alertDialog.show();
						handled = true;
					}

				}
				else if (link[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/search.cfm"))
				{
					// handled stays false, so the search page loads inside the WebView with the
					// tab bar hidden.
					final MyApp localState = ((MyApp) getApplicationContext());
					localState.tab.getTabWidget().setVisibility(TabHost.INVISIBLE);

				}
				else if (link[0].equals(getResources().getString(R.string.base_url) + "assets/cfm/articlelist.cfm"))
				{
					final MyApp localState = ((MyApp) getApplicationContext());
					localState.tab.getTabWidget().setVisibility(TabHost.INVISIBLE);

				}
				else if (url.equals("" + getResources().getString(R.string.base_url)))
				{
					
					// Closes this screen and returns the shared tab host to its first tab with the
					// tab bar visible again.
					finish();
					final MyApp localState = ((MyApp) getApplicationContext());

					localState.tab.setCurrentTab(0);
					localState.tab.getTabWidget().setVisibility(TabHost.VISIBLE);
					handled = true;

				}
				else if (url.equals(getResources().getString(R.string.base_url) + "index.cfm?type=back"))
				{
					finish();
					handled = true;

				}
				else
				{
	
					// Every URL not matched above, external ones included, is shown in Werbung
					// instead of in this list.
					appState.addy = url;
					startActivity(myIntent);
					handled = true;

				}

				// false lets the WebView load the URL itself; true means the branch above has
				// already dealt with it.
				return handled;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				{
					wvc.setVisibility(View.VISIBLE);
					// onPageFinished runs for every page load, so the check avoids dismissing a
					// dialog that is already closed.
					if (progressBar.isShowing())
					{
						progressBar.dismiss();
					}

				}
			}

		});

		wvc.loadUrl(getResources().getString(R.string.base_url) + "assets/cfm/articlelist.cfm?csID=1");
		Log.d("TECHNOLOGIE_LOADURL", getResources().getString(R.string.base_url) + "assets/cfm/articlelist.cfm?csID=1");
	}

}
