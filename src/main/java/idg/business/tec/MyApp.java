/*
 * Holds state that the activities share through the application context: the tab host, the
 * orientation flag (where 1 allows rotation and the starting 5 means portrait), the link handed to
 * Werbung, and the "+++"-joined bookmark names and addresses. It also holds fifteen offline slots
 * per article field, plus the fields of the offline article on display. onCreate starts TestFlight
 * with the token resource.
 */
package idg.business.tec;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import java.util.Arrays;

import com.testflightapp.lib.TestFlight;

public class MyApp extends Application {
	ImageView img;
	TextView t;
	TextView t2;
	TabHost tab;
	int i = 0;
	String addy = "";
	String gesamtname = "";
	String gesamtaddy = "";
	String thisaddy = "";
	String offline = "";
	int orient = 5;
	int start = 0;
	int load = 0;
	int hinweis = 0;
	int spring = 1;
	String[] top = new String[15];
	String[] tit = new String[15];
	String[] abs = new String[15];
	String[] art = new String[15];
	String[] aut = new String[15];
	
	String topt = "";
	String titl = "";
	String abst = "";
	String arti = "";
	String auth = "";
	
	@Override
	public void onCreate() {
		super.onCreate();
		TestFlight.takeOff(this, getResources().getString(R.string.testflight_token));
		// Offline shows all 15 slots, so those that no saved article fills show empty text.
		for (String[] slots : new String[][] { top, tit, abs, art, aut }) {
			Arrays.fill(slots, "");
		}
	}

}
