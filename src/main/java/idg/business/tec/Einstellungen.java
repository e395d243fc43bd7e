/*
 * The settings screen's switch shows and sets MyApp.orient, and each change is written to the
 * "orient" preference so it survives a restart.
 */
package idg.business.tec;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Switch;

/**
 * Settings: one switch that allows rotation. Home and back as on Mitglied.
 */
public class Einstellungen extends Mitglied {

	@Override
	int layout() {
		return R.layout.einstellungen;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		final MyApp appState = ((MyApp) getApplicationContext());
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		Switch drehen = (Switch) findViewById(R.id.drehen);
		// The switch is on only for orient 1, so the default 5 that Main reads when nothing is
		// stored leaves it off.
		drehen.setChecked(appState.orient == 1);
		drehen.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// 1 lets the screens rotate, 5 locks them in portrait; Main reads "orient" at start.
				appState.orient = isChecked ? 1 : 5;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("orient", appState.orient);
				// commit writes synchronously, so the value is stored before the next start reads
				// it.
				editor.commit();
			}
		});
	}
}
