/*
 * Shows the bookmark titles stored under "Name" as a list, and on a tap hands the matching address
 * from "Addy" to reader through MyApp.addy. Both values come from the default preferences as
 * "+++"-joined strings. The row position indexes the address array, so the two lists must keep the
 * same length and order.
 */
package idg.business.tec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the saved bookmarks, newest first; a tap opens the article in reader. Home and back as on
 * Mitglied.
 */
public class Bookmarks extends Mitglied {

	@Override
	int layout() {
		return R.layout.bookmarks;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		final MyApp appState = ((MyApp) getApplicationContext());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The two "+++"-joined lists run parallel; the in-memory ones serve while nothing is stored.
		String names = prefs.getString("Name", appState.gesamtname);
		// A trailing "+++" adds no empty last element, because split drops trailing empty strings:
		// "a+++b+++" gives two entries.
		final String[] addys = prefs.getString("Addy", appState.gesamtaddy).split("\\+\\+\\+");
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				names.length() == 0 ? new String[0] : names.split("\\+\\+\\+")));
		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// reader shows appState.addy.
				appState.addy = addys[position];
				startActivity(new Intent(Bookmarks.this, reader.class));
			}
		});
	}
}
