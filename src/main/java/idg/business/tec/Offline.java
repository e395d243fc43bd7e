/*
 * Rebuilds a list of up to fifteen articles from one delimited string kept in the default
 * SharedPreferences, then shows them without a network connection. onCreate parses the string into
 * the parallel arrays top, tit, aut, abs and art held by the MyApp application object, fills
 * fifteen topline/title TextView pairs from slots 0 to 14, and shows a notice dialog. Each
 * articleN handler copies slot N, with spacing tidied, into MyApp's single-article fields and
 * starts Offarticle. The application object is the only state shared between parsing, the handlers
 * and the next screen, so onCreate must have filled the arrays before any handler runs.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Activity for offline reading; the layout R.layout.offline must contain the TextViews text0 to
 * text29 that onCreate looks up.
 */
public class Offline extends Activity {
	/**
	 * Running article index across all sections, so articles from section two continue after those
	 * of section one. As an instance field it starts at 0 for every new Offline instance, and
	 * parsing then overwrites the MyApp slots from 0 upward.
	 */
	int k = 0;
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
  
        // The layout has to be inflated before the findViewById calls further down, or they find
        // no views.
        setContentView(R.layout.offline);
        
		  SharedPreferences prefs =
		            PreferenceManager.getDefaultSharedPreferences(this);
		        // With nothing saved yet the text is empty, and the slots keep their empty text.
		        String restoredoffline = prefs.getString("Offline", "");
		        MyApp appState;
		        // The cast requires the application class to be MyApp; any other Application type
		        // throws ClassCastException here.
		        appState = ((MyApp) getApplicationContext());
		        System.out.println("inhalt:"+ restoredoffline);
		        // Stored data: sections, each holding articles whose fields are separated by $$$/...$$$ markers
		        String[] sections = restoredoffline.split("\\$\\$\\$/section\\$\\$\\$");
		        // The bound length-1 means the last piece of the split is never parsed. For
		        // "S1$$$/section$$$S2$$$/section$$$x" the array is ["S1","S2","x"], so S1 and S2
		        // are read and "x" is ignored.
		        for (int i = 0; i < sections.length-1; i++) {
					// A section is "name$$$/sectionname$$$articles"; a section without that marker
					// has no index 1 and throws ArrayIndexOutOfBoundsException at the next
					// statement.
					String[] sectionParts = sections[i].split("\\$\\$\\$/sectionname\\$\\$\\$");
					// The section name is only printed; it is not stored and never reaches the
					// screen.
					String  sec = sectionParts[0];
					System.out.println("Section:"+ sec);
					// As with sections, the final piece after the last article marker is skipped
					// by the length-1 bound.
					String[] articles = sectionParts[1].split("\\$\\$\\$/article\\$\\$\\$");
					for (int t = 0; t < articles.length-1; t++) {
						// Fields are peeled off in a fixed order, topline, title, subtitle,
						// author, date, abstract, body, each split taking element 0 as the field
						// and passing element 1 on. An article missing any marker fails with
						// ArrayIndexOutOfBoundsException.
						String[] toplineParts = articles[t].split("\\$\\$\\$/topline\\$\\$\\$");
						String topline =toplineParts[0];
						System.out.println("Topline:"+topline);
						// Slot k of each array belongs to the same article, so top, tit, aut, abs
						// and art must always be written at the same index.
						appState.top[k]=topline;
						
						String[] titleParts = toplineParts[1].split("\\$\\$\\$/title\\$\\$\\$");
						String title =titleParts[0];
						System.out.println("Title:"+title);
						appState.tit[k]=title;
						
						String[] subtitleParts = titleParts[1].split("\\$\\$\\$/subtitle\\$\\$\\$");
						String subtitle =subtitleParts[0];
						// The subtitle is parsed only to reach the author field and is printed,
						// never stored.
						System.out.println("subtitle:"+subtitle);
						
						String[] authorParts = subtitleParts[1].split("\\$\\$\\$/author\\$\\$\\$");
						String author =authorParts[0];
						System.out.println("author:"+author);
						appState.aut[k]=author;
						
						String[] dateParts = authorParts[1].split("\\$\\$\\$/date\\$\\$\\$");
						String date =dateParts[0];
						// Like the subtitle, the date is only printed and not kept in MyApp.
						System.out.println("date:"+date);
						
						String[] abstractParts = dateParts[1].split("\\$\\$\\$/abstract\\$\\$\\$");
						String abs =abstractParts[0];
						System.out.println("Abstarct:"+abs);
						appState.abs[k]=abs;
						
						// Whatever follows the abstract marker is the article body. If the body
						// itself contained that marker, split would cut it and only the part up to
						// the next marker would be kept.
						String article =abstractParts[1];
						System.out.println("aricle:"+article);
						appState.art[k]=article;
						
						// Advancing k after all five arrays are written keeps the slots aligned;
						// with two sections of 3 and 4 articles, k ends at 7.
						k++;	
					}
				}
		        
		        // At this point k is the number of articles parsed in this run.
		        System.out.println("Anzahl="+k);
		        TextView text =(TextView)findViewById(R.id.text0);
		        // trim removes outer whitespace and replaceAll collapses runs of spaces only, so "
		        // New   Chip " becomes "New Chip"; tabs and newlines are left as they are.
		        text.setText(appState.top[0].trim().replaceAll(" +", " "));
		        
		        TextView text2 =(TextView)findViewById(R.id.text1);
		        text2.setText(appState.tit[0].trim().replaceAll(" +", " "));
		        // setWidth takes pixels, so the title column is 100 px wide whatever the screen
		        // density.
		        text2.setWidth(100);
		        text2.setSingleLine(false);
		        // Setting lines, minimum and maximum all to 4 fixes the title block at four lines,
		        // so rows line up; longer titles are cut with an ellipsis at the end.
		        text2.setLines(4);
		        text2.setMaxLines(4);
		        text2.setMinLines(4);
		        text2.setEllipsize(TextUtils.TruncateAt.END);
		        
		        // Each further pair follows the same scheme: view id text(2n) gets the topline of
		        // slot n and text(2n+1) gets its title, for n from 1 to 14.
		        TextView text1 =(TextView)findViewById(R.id.text2);
		        text1.setText(appState.top[1].trim().replaceAll(" +", " "));
		        TextView text22 =(TextView)findViewById(R.id.text3);
		        text22.setText(appState.tit[1].trim().replaceAll(" +", " "));
		        text22.setWidth(100);
		        text22.setSingleLine(false);
		        text22.setLines(4);
		        text22.setMaxLines(4);
		        text22.setMinLines(4);
		        text22.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text3 =(TextView)findViewById(R.id.text4); 
		        text3.setText(appState.top[2].trim().replaceAll(" +", " "));
		        TextView text33 =(TextView)findViewById(R.id.text5); 
		        text33.setText(appState.tit[2].trim().replaceAll(" +", " "));
		        text33.setWidth(100);
		        text33.setSingleLine(false);
		        text33.setLines(4);
		        text33.setMaxLines(4);
		        text33.setMinLines(4);
		        text33.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text4 =(TextView)findViewById(R.id.text6);
		        text4.setText(appState.top[3].trim().replaceAll(" +", " "));
		        TextView text44 =(TextView)findViewById(R.id.text7);
		        text44.setText(appState.tit[3].trim().replaceAll(" +", " "));
		        text44.setWidth(100);
		        text44.setSingleLine(false);
		        text44.setLines(4);
		        text44.setMaxLines(4);
		        text44.setMinLines(4);
		        text44.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text5 =(TextView)findViewById(R.id.text8);
		        text5.setText(appState.top[4].trim().replaceAll(" +", " "));
		        TextView text55 =(TextView)findViewById(R.id.text9);
		        text55.setText(appState.tit[4].trim().replaceAll(" +", " "));
		        text55.setWidth(100);
		        text55.setSingleLine(false);
		        text55.setLines(4);
		        text55.setMaxLines(4);
		        text55.setMinLines(4);
		        text55.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text6 =(TextView)findViewById(R.id.text10);
		        text6.setText(appState.top[5].trim().replaceAll(" +", " "));
		        TextView text66 =(TextView)findViewById(R.id.text11);
		        text66.setText(appState.tit[5].trim().replaceAll(" +", " "));
		        text66.setWidth(100);
		        text66.setSingleLine(false);
		        text66.setLines(4);
		        text66.setMaxLines(4);
		        text66.setMinLines(4);
		        text66.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text7 =(TextView)findViewById(R.id.text12);
		        text7.setText(appState.top[6].trim().replaceAll(" +", " "));
		        TextView text77 =(TextView)findViewById(R.id.text13);
		        text77.setText(appState.tit[6].trim().replaceAll(" +", " "));
		        text77.setWidth(100);
		        text77.setSingleLine(false);
		        text77.setLines(4);
		        text77.setMaxLines(4);
		        text77.setMinLines(4);
		        text77.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text8 =(TextView)findViewById(R.id.text14);
		        text8.setText(appState.top[7].trim().replaceAll(" +", " "));
		        TextView text88 =(TextView)findViewById(R.id.text15);
		        text88.setText(appState.tit[7].trim().replaceAll(" +", " "));
		        text88.setWidth(100);
		        text88.setSingleLine(false);
		        text88.setLines(4);
		        text88.setMaxLines(4);
		        text88.setMinLines(4);
		        text88.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text9 =(TextView)findViewById(R.id.text16);
		        text9.setText(appState.top[8].trim().replaceAll(" +", " "));
		        TextView text99 =(TextView)findViewById(R.id.text17);
		        text99.setText(appState.tit[8].trim().replaceAll(" +", " "));
		        text99.setWidth(100);
		        text99.setSingleLine(false);
		        text99.setLines(4);
		        text99.setMaxLines(4);
		        text99.setMinLines(4);
		        text99.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text10 =(TextView)findViewById(R.id.text18);
		        text10.setText(appState.top[9].trim().replaceAll(" +", " "));
		        TextView text101 =(TextView)findViewById(R.id.text19);
		        text101.setText(appState.tit[9].trim().replaceAll(" +", " "));
		        text101.setWidth(100);
		        text101.setSingleLine(false);
		        text101.setLines(4);
		        text101.setMaxLines(4);
		        text101.setMinLines(4);
		        text101.setEllipsize(TextUtils.TruncateAt.END);
		        
		        TextView text11 =(TextView)findViewById(R.id.text20);
		        text11.setText(appState.top[10].trim().replaceAll(" +", " "));
		        TextView text111 =(TextView)findViewById(R.id.text21);
		        text111.setText(appState.tit[10].trim().replaceAll(" +", " "));
		        text111.setWidth(100);
		        text111.setSingleLine(false);
		        text111.setLines(4);
		        text111.setMaxLines(4);
		        text111.setMinLines(4);
		        text111.setEllipsize(TextUtils.TruncateAt.END);
		        
		        // For slot 11 both views are looked up before either text is set; the result is
		        // the same as for the other pairs.
		        TextView text12 =(TextView)findViewById(R.id.text22);
		        TextView text12a =(TextView)findViewById(R.id.text23);
		       text12.setText(appState.top[11].trim().replaceAll(" +", " "));
		       text12a.setText(appState.tit[11].trim().replaceAll(" +", " "));
		       text12a.setWidth(100);
		       text12a.setSingleLine(false);
		       text12a.setLines(4);
		       text12a.setMaxLines(4);
		       text12a.setMinLines(4);
		       text12a.setEllipsize(TextUtils.TruncateAt.END);
		       // Only the title views for slots 11 and 14 get explicit left gravity; the other
		       // titles keep whatever gravity the layout gives them.
		       text12a.setGravity(Gravity.LEFT);
		       
		       TextView text13 =(TextView)findViewById(R.id.text24);
		        text13.setText(appState.top[12].trim().replaceAll(" +", " "));
		        TextView text131 =(TextView)findViewById(R.id.text25);
		        text131.setText(appState.tit[12].trim().replaceAll(" +", " "));
		        text131.setWidth(100);
		        text131.setSingleLine(false);
		        text131.setLines(4);
		        text131.setMaxLines(4);
		        text131.setMinLines(4);
		        text131.setEllipsize(TextUtils.TruncateAt.END);
		       
		       
		        TextView text14 =(TextView)findViewById(R.id.text26);
		        text14.setText(appState.top[13].trim().replaceAll(" +", " "));
		        TextView text141 =(TextView)findViewById(R.id.text27);
		        text141.setText(appState.tit[13].trim().replaceAll(" +", " "));
		        text141.setWidth(100);
		        text141.setSingleLine(false);
		        text141.setLines(4);
		        text141.setMaxLines(4);
		        text141.setMinLines(4);
		        text141.setEllipsize(TextUtils.TruncateAt.END);
		       
		        TextView text15 =(TextView)findViewById(R.id.text28);
		        TextView text15a =(TextView)findViewById(R.id.text29);
		       text15.setText(appState.top[14].trim().replaceAll(" +", " "));
		        
		        text15a.setText(appState.tit[14].trim().replaceAll(" +", " "));
		        text15a.setWidth(100);
		        text15a.setSingleLine(false);
		        text15a.setLines(4);
		        text15a.setMaxLines(4);
		        text15a.setMinLines(4);
		        text15a.setEllipsize(TextUtils.TruncateAt.END);
		        text15a.setGravity(Gravity.LEFT);

		        
		        
		  	    // The notice is built after all views are filled, so the list is already on screen
		  	    // behind the dialog.
		  	    AlertDialog alertDialog = new AlertDialog.Builder(Offline.this).create();
		  	    alertDialog.setTitle("Hinweis");
		  	    // The message tells the user (in German) that no internet connection is possible
		  	    // and the app starts in offline mode.
		  	    alertDialog.setMessage("Keine Internetverbindung möglich,die App startet im Offline-Modus.");
		  	    // setButton with a label and listener is the old single-button form of
		  	    // AlertDialog.
		  	    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		  	      @Override
		  	      public void onClick(DialogInterface dialog, int which) {
		  	        // The listener does no work of its own; pressing the button closes the dialog,
		  	        // as AlertDialog buttons do, and leaves the user on the list.
		  	        return;
		  	   } });

		  	    // show() returns at once, so onCreate ends while the dialog is still visible.
		  	    alertDialog.show();

	}
	/**
	 * Opens the article in slot 0. Its public void signature with one View argument is the form
	 * Android requires for a click handler named in a layout's onClick attribute.
	 */
	public void article0(View view) 
	{
		   
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		// Each field gets the same tidying as the list, e.g. " Cloud   Report " becomes "Cloud
		// Report". topt, titl, abst, arti and auth are single fields on the application object, so
		// they outlive this activity and are overwritten by every article click.
		appState.topt = appState.top[0].trim().replaceAll(" +", " ");
		System.out.println("TopTitle:"+appState.topt);
		appState.titl = appState.tit[0].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[0].trim().replaceAll(" +", " ");
		// The body goes through the same collapse of repeated spaces, which changes spacing inside
		// the text but not line breaks.
		appState.arti = appState.art[0].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[0].trim().replaceAll(" +", " ");
		// The copy into MyApp happens before the Intent is sent, so the values are already set
		// when Offarticle starts.
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Same steps as article0 for slot 1; the article handlers differ only in the index they read.
	 */
	public void article1(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[1].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[1].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[1].trim().replaceAll(" +", " ");
		appState.arti = appState.art[1].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[1].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 2, matched to the title shown in views text4 and text5.
	 */
	public void article2(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[2].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[2].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[2].trim().replaceAll(" +", " ");
		appState.arti = appState.art[2].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[2].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	public void article3(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[3].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[3].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[3].trim().replaceAll(" +", " ");
		appState.arti = appState.art[3].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[3].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 4; if fewer than five articles were parsed, this slot holds whatever MyApp already had
	 * there.
	 */
	public void article4(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[4].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[4].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[4].trim().replaceAll(" +", " ");
		appState.arti = appState.art[4].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[4].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	public void article5(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[5].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[5].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[5].trim().replaceAll(" +", " ");
		appState.arti = appState.art[5].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[5].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 6; the fields copied are topline, title, abstract, body and author, never subtitle or
	 * date.
	 */
	public void article6(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[6].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[6].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[6].trim().replaceAll(" +", " ");
		appState.arti = appState.art[6].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[6].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	public void article7(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[7].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[7].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[7].trim().replaceAll(" +", " ");
		appState.arti = appState.art[7].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[7].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 8, shown in views text16 and text17.
	 */
	public void article8(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[8].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[8].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[8].trim().replaceAll(" +", " ");
		appState.arti = appState.art[8].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[8].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	public void article9(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[9].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[9].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[9].trim().replaceAll(" +", " ");
		appState.arti = appState.art[9].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[9].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 10; index and view pair follow the rule slot n goes with text(2n) and text(2n+1).
	 */
	public void article10(View view) 
	{
		
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[10].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[10].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[10].trim().replaceAll(" +", " ");
		appState.arti = appState.art[10].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[10].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 11, whose title view text23 is the one given left gravity in onCreate.
	 */
	public void article11(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[11].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[11].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[11].trim().replaceAll(" +", " ");
		appState.arti = appState.art[11].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[11].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	public void article12(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[12].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[12].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[12].trim().replaceAll(" +", " ");
		appState.arti = appState.art[12].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[12].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	/**
	 * Slot 13, shown in views text26 and text27.
	 */
	public void article13(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[13].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[13].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[13].trim().replaceAll(" +", " ");
		appState.arti = appState.art[13].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[13].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}
	
	/**
	 * Slot 14 is the last one shown; any article parsed at index 15 or higher is stored in MyApp
	 * but has no view or handler here.
	 */
	public void article14(View view) 
	{
		MyApp appState;
		appState = ((MyApp) getApplicationContext());
		appState.topt = appState.top[14].trim().replaceAll(" +", " ");
		appState.titl = appState.tit[14].trim().replaceAll(" +", " ");
		appState.abst = appState.abs[14].trim().replaceAll(" +", " ");
		appState.arti = appState.art[14].trim().replaceAll(" +", " ");
		appState.auth = appState.aut[14].trim().replaceAll(" +", " ");
		Intent myIntent=new Intent(this,idg.business.tec.Offarticle.class);    
		startActivity(myIntent); 	
	 	    
	}

}
