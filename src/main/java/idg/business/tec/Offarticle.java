/*
 * Displays one offline article held in MyApp: topt, titl and abst fill their views, and arti with
 * auth fills the article view; back only closes the screen.
 */
package idg.business.tec;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Offarticle extends Activity {
	
	@Override
	public void onCreate(Bundle	icicle)	{

		super.onCreate(icicle);
		setContentView(R.layout.offarticle);
		
		
		MyApp appState = ((MyApp)getApplicationContext());
		
		TextView top = (TextView) findViewById(R.id.toptitle);
		top.setText(appState.topt);
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(appState.titl);
		
		TextView ab = (TextView) findViewById(R.id.abs);
		ab.setText(appState.abst);
	
		//$$$/paragraph$$$ 
		//$$$/subheading$$$ 
		//$$$/text$$$
		TextView art = (TextView) findViewById(R.id.article);
	    
		// The cleaned text is stored back in MyApp.arti; for example
		// "A$$$/paragraph$$$B$$$/text$$$" becomes "A\nB".
		appState.arti = appState.arti.replaceAll("\\$\\$\\$/paragraph\\$\\$\\$", "\n");
		appState.arti = appState.arti.replaceAll("\\$\\$\\$/subheading\\$\\$\\$", "\n");
		appState.arti = appState.arti.replaceAll("\\$\\$\\$/text\\$\\$\\$", "");
		
		// The two newlines leave a blank line between the body and the author.
		art.setText(appState.arti+"\n\n"+appState.auth);
		
		}
	
	public void back(View view)	{
		
		finish();
	}
}
