/*
 * Shows a static screen from layout() under the shared orientation policy. home closes it and
 * switches the tab host to tab 0 with its bar shown, while back only closes it.
 */
package idg.business.tec;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TabWidget;

public class Mitglied extends Activity {
	
	/**
	 * An orient of 1 allows rotation and any other value locks portrait; onCreate applies the same
	 * rule after setting the layout.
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
		setContentView(layout());
		
		MyApp appState = ((MyApp)getApplicationContext());
		if(appState.orient == 1){
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
       }
       else{
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       }
		
	}
		
	/**
	 * The screen's layout; the other static screens show their own.
	 */
	int layout() {
		return R.layout.glied;
	}
	
	/**
	 * Closes this screen, then selects tab 0 and shows the tab bar.
	 */
	public void home(View view) {
		
		finish();
		MyApp appState = ((MyApp)getApplicationContext());
 	    appState.tab.setCurrentTab(0);
		TabWidget t = appState.tab.getTabWidget();
 	 	t.setVisibility(View.VISIBLE);
	}
	
	public void back(View view)	{
		
		// Leaves the tab selection and the tab bar as they are.
		finish();
	}
}
