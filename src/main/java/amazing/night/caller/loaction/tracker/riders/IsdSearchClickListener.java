/*
 * Runs an ISD search on each press: it resets the result area, checks the trimmed input, asks a
 * new CallerDatabaseHelper for countries with that code, turns each into a country-and-code map in
 * resultItems and binds a fresh IsdCodeListAdapter. Empty input, or a code with no matches, sets
 * an error on the input field.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdSearchClickListener implements View.OnClickListener {
	final IsdCodeFragment fragment;

	IsdSearchClickListener(IsdCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		try {
			this.fragment.clickCount++;
			// Hiding and clearing first means an empty or failed search never leaves earlier
			// results on screen.
			this.fragment.resultContainer
					.setVisibility(View.GONE);
			this.fragment.resultItems.clear();
			String str = fragment.isdInput.getText().toString()
					.trim();
			if (str.length() <= 0)
				this.fragment.showError(true,
						"Enter any ISD code.");
			else {
				this.fragment.databaseHelper = new CallerDatabaseHelper(
						this.fragment.context);
				this.fragment.matches = this.fragment.databaseHelper
						.getCountriesByIsdCode(str);
				if (fragment.matches.size() > 0) {
					Iterator iterator = this.fragment.matches
							.iterator();
					while (iterator.hasNext()) {
						CityCode record = (CityCode) iterator.next();
						HashMap row = new HashMap();
						row.put("country", record.getRegion());
						// The typed text, not a stored value, fills the code column, so every row
						// of one search shows the same code.
						row.put("isdcodeval", str);
						this.fragment.resultItems.add(row);
						this.fragment.resultContainer
								.setVisibility(View.VISIBLE);
					}

					this.fragment.resultList
							.setAdapter(new IsdCodeListAdapter(
									this.fragment,
									this.fragment.context,
									this.fragment.resultItems));
				} else
					this.fragment.showError(true,
							"Invalid ISD code.");

			}
		} catch (Exception e) {
			Toast.makeText(this.fragment.getActivity(),
					"exception at db.", 3000).show();
		}

	}
}
