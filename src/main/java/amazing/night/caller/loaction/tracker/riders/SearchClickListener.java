/*
 * Search button handler for CountryCodeFragment: it hides the old result, looks up the typed
 * country's codes through a new CallerDatabaseHelper, and then either shows a code or marks the
 * input with an error.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

import java.util.Iterator;

/* Event listener to handle search button
 */
class SearchClickListener implements View.OnClickListener {
	final CountryCodeFragment context;

	SearchClickListener(CountryCodeFragment context) {
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		try {
			context.resultLayout.setVisibility(View.GONE);
			context.clickCount = context.clickCount + 1;
			// Wraps after 3, so the counter cycles 0, 1, 2, 3.
			if (context.clickCount == 4) {
				context.clickCount = 0;
			}
			final String countryName = context.countryInput.getText().toString()
					.trim();
			context.countryDb = new CallerDatabaseHelper(context.context);
			context.countries = context.countryDb.getIsdCodesByCountry(countryName);
			if (context.countries.size() > 0) {
				Iterator itr = context.countries.iterator();
				// Every match writes to the same two views, so with several matches the last one's
				// stdCode is what stays shown.
				while (itr.hasNext()) {
					CityCode cd = (CityCode) itr.next();
					context.countryNameView.setText(countryName);
					context.isdCodeView.setText(String.valueOf(cd.stdCode));
					context.resultLayout.setVisibility(View.VISIBLE);
				}

			} else {
				context.showError(true, "Invalid Country name.");
			}

		} catch (Exception e) {
		}
	
	}

}
