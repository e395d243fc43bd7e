/*
 * Shows a menu screen whose buttons open the section lists and other screens, and whose home and
 * back actions switch the shared tab host to tab 0. onCreate picks one of four layouts from the
 * current orientation and the device model, then applies the orientation policy from MyApp.orient.
 * onConfigurationChanged repeats the same choice, so the layout follows rotation. Each button
 * handler swaps its button's background and starts the target activity, and onStart runs onCreate
 * again, which inflates a fresh layout.
 */
package idg.business.tec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.TabWidget;

public class Mehr extends Activity {
	
	private static final String KEYNAME = "tc_android/default";
    
	/**
	 * Reads the orientation from the resources after super has applied newConfig, so it matches
	 * the new state. Landscape uses mehrland or mehrlandsam and portrait uses mehr or mehrsam; the
	 * "sam" variants apply only when Build.DEVICE equals the one model string checked.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	    int orientation = this.getResources().getConfiguration().orientation;
	    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		MyApp appState = ((MyApp)getApplicationContext());
	    if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	Display display = getWindowManager().getDefaultDisplay();
       	 	int height = display.getHeight();
       	 	// The height is only printed and plays no part in the layout choice.
       	 	System.out.println("height="+height);
       	 	String name = android.os.Build.DEVICE;
       	 	System.out.println("device="+name);
       	 	if(name.equals("GT-P1000")){
       	 		setContentView(R.layout.mehrlandsam);
       	 	}else{
       	 		setContentView(R.layout.mehrland);
       	 	}
		    if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
		
		    }
		    // An orient of 1 leaves rotation to the system; any other value requests portrait,
		    // even when this landscape layout was just set.
		    if(appState.orient == 1){
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	         }
	         else{
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	         }
	    } 
	    else {
	    	Display display = getWindowManager().getDefaultDisplay();
	       	int height = display.getHeight();
	       	System.out.println("height="+height);
	       	String name = android.os.Build.DEVICE;
	       	System.out.println("device="+name);
	       	if(name.equals("GT-P1000")){
	       		setContentView(R.layout.mehrsam);
	       	}else{
	       		setContentView(R.layout.mehr);
	       	}
       	   if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
		   } 
	       if(appState.orient == 1){
          	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	       }else{
          	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        } 
	    }
	}
	
	/**
	 * Follows the same layout and orientation rules as onConfigurationChanged, and through onStart
	 * it runs each time the screen is shown again.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		int orientation = this.getResources().getConfiguration().orientation;
		MyApp appState = ((MyApp)getApplicationContext());
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			
			Display display = getWindowManager().getDefaultDisplay();
       	 	int height = display.getHeight();
       	 	System.out.println("height="+height);
       	 	String name = android.os.Build.DEVICE;
       	 	System.out.println("device="+name);
       	 	if(name.equals("GT-P1000")){
       	 		setContentView(R.layout.mehrlandsam);
       	 	}else{
       	 		setContentView(R.layout.mehrland);
       	 	}
		    if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
			
		    }
		    if(appState.orient == 1){
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	         }
	         else{
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	         }
	      
		} 
		else {
			
			Display display = getWindowManager().getDefaultDisplay();
       	 	int height = display.getHeight();
       	 	System.out.println("height="+height);
       	 	String name = android.os.Build.DEVICE;
       	 	System.out.println("device="+name);
       	 	if(name.equals("GT-P1000")){
       	 		setContentView(R.layout.mehrsam);
       	 	}else{
       	 		setContentView(R.layout.mehr);
       	 	}
		   if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
		    
		   }  
		   
		    if(appState.orient == 1){
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	         }
	         else{
	         	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	         }
		}
	}
	
/**
 * Changes only the shared tab host by selecting tab 0 and making its bar visible; this activity is
 * not finished. back does exactly the same.
 */
public void home(View	view) {
	
	 	MyApp appState = ((MyApp)getApplicationContext());
	 	appState.tab.setCurrentTab(0);
	 	TabWidget t = appState.tab.getTabWidget();
	 	t.setVisibility(View.VISIBLE);
	}

public void back(View	view) {
	
	MyApp appState = ((MyApp)getApplicationContext());
 	appState.tab.setCurrentTab(0);
 	TabWidget t = appState.tab.getTabWidget();
 	t.setVisibility(View.VISIBLE);
 	
}

/**
 * The new background marks the tapped button until onStart reruns onCreate, whose setContentView
 * brings back the layout's own images. The handlers below follow this pattern, each with its own
 * drawable and target.
 */
public void tec(View view)	{
	
	Button b1 = (Button)findViewById(R.id.tec);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.sich2));
 	Intent myIntent = new Intent(this, Technologie.class);
 	startActivity(myIntent);		
}

public void kar(View view)	{
	
	Button b1 = (Button)findViewById(R.id.kar);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.netz2));
 	Intent myIntent = new Intent(this, Karriere.class);
 	startActivity(myIntent);		
}

public void man(View view)	{
	
	Button b1 = (Button)findViewById(R.id.man);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.server2));
 	// Management shows the csID 3 article list.
 	Intent myIntent = new Intent(this, Management.class);
 	startActivity(myIntent);		
}

public void mob(View view)	{
	
	Button b1 = (Button)findViewById(R.id.mob);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.mobi2));
 	Intent myIntent = new Intent(this, Mobile.class);
 	startActivity(myIntent);		
}

public void wh(View view)	{
	
	Button b1 = (Button)findViewById(R.id.wh);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.whitepaper2));
 	Intent myIntent = new Intent(this, Whitepaper.class);
 	startActivity(myIntent);		
}

/**
 * The suche button opens Datenschutz.
 */
public void suche(View view)	{
	
	Button b1 = (Button)findViewById(R.id.suche);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.s2));
 	Intent myIntent = new Intent(this, Datenschutz.class);
 	startActivity(myIntent);		
}

public void imp(View view)	{
	
	Button b1 = (Button)findViewById(R.id.imp);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.impressum2));
 	Intent myIntent = new Intent(this, Impressum.class);
 	startActivity(myIntent);		
}

public void book(View view)	{
	
	Button b1 = (Button)findViewById(R.id.book);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookk2));
 	Intent myIntent = new Intent(this, Bookmarks.class);
 	startActivity(myIntent);		
}

public void eins(View view)	{
	
	Button b1 = (Button)findViewById(R.id.eins);
	b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.einst2));
 	Intent myIntent = new Intent(this, Einstellungen.class);
 	startActivity(myIntent);		
}

// Rebuilds the layout (and resets the button images) every time the screen becomes visible
@Override
protected void onStart() {
  	super.onStart();
  	// null means no saved state is restored, and the new content view discards the previous
  	// layout's view state.
  	onCreate(null);
  
  }
}
