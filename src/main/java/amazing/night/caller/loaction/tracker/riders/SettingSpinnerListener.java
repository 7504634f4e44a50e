/*
 * Saves the selected position as a string under "pos" in the settings activity's preferences. It
 * commits on every selection, including the one a spinner reports when first laid out.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final Rider_SettingActivity activity;
	SettingSpinnerListener(Rider_SettingActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View arg1, int pos,
			long arg3) {
		SharedPreferences.Editor editor=activity.prefs.edit();
		editor.putString("pos",String.valueOf(pos));
		editor.commit();
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
