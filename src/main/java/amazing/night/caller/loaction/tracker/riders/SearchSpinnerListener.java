/*
 * On each spinner selection, clears the number input's error and sets its hint from the selected
 * label. "USA", "CANADA" and "PAKISTAN" get the 3-digit hint, and every other label gets the
 * 4-digit hint. Matching is exact and case-sensitive.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.AdapterView;

class SearchSpinnerListener implements AdapterView.OnItemSelectedListener {

	final Rider_Search_CallActivity activity;
	SearchSpinnerListener(Rider_Search_CallActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		String selectedItem=parent.getItemAtPosition(position).toString();
		if(selectedItem.equals("USA") ||
		   selectedItem.equals("CANADA") ||
		   selectedItem.equals("PAKISTAN"))
			
		{
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 3 or 10 digits.");
		}else
		{
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 4 or 10 digits.");	
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
