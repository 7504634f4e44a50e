/*
 * Looks up the typed city's stdCode when submit is clicked and shows it, or flags the field as
 * invalid.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

import java.util.List;

class SubmitCityClickListener implements View.OnClickListener {
	final CityCodeFragment fragment;

	SubmitCityClickListener(CityCodeFragment cityCodeFragment) {
		fragment = cityCodeFragment;
	}

	@Override
	public void onClick(View v) {
		// The result panel is hidden first, so a failed lookup leaves no earlier result visible.
		fragment.resultLayout.setVisibility(View.GONE);
			String cityName = fragment.cityInput.getText().toString().trim();
			fragment.dbHelper = new CallerDatabaseHelper(fragment.context);
			
		fragment.matches = fragment.dbHelper.getStdCodesByCity(cityName);
			
		if (fragment.matches.size() > 0) {
			// With several matches each pass overwrites the views, so the last match's code is
			// shown. Since stdCode is an int, the "0" is prepended; for example, 22 is displayed
			// as 022.
			for (CityCode cityCode : (List<CityCode>) fragment.matches) {
				fragment.cityNameView.setText(cityName);
				fragment.stdCodeView.setText("0"+String.valueOf(cityCode.stdCode));
				fragment. resultLayout.setVisibility(View.VISIBLE);
				
			}
		} else {
			
			fragment.showError(true, "Invalid City name.");
		}
	}
}
