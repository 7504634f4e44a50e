package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdSearchClickListener implements View.OnClickListener {
	final IsdCodeFragment paramIsdcodeFragment;

	IsdSearchClickListener(IsdCodeFragment paramDb) {
		paramIsdcodeFragment = paramDb;
	}

	@Override
	public void onClick(View paramView) {
		try {
			// The results are hidden and cleared before every search, so rows from an earlier
			// query never remain after an empty or invalid one.
			this.paramIsdcodeFragment.clickCount++;
			this.paramIsdcodeFragment.resultContainer
					.setVisibility(View.GONE);
			this.paramIsdcodeFragment.resultItems.clear();
			String str = paramIsdcodeFragment.isdInput.getText().toString()
					.trim();
			if (str.length() <= 0)
				this.paramIsdcodeFragment.showError(true,
						"Enter any ISD code.");
			else {
				// A new helper is created on each click rather than reusing the one made in
				// onCreateView.
				this.paramIsdcodeFragment.databaseHelper = new CallerDatabaseHelper(
						this.paramIsdcodeFragment.context);
				this.paramIsdcodeFragment.matches = this.paramIsdcodeFragment.databaseHelper
						.getCountriesByIsdCode(str);
				// Each matching country becomes one row paired with the code as typed. The
				// container is shown once any row exists.
				if (paramIsdcodeFragment.matches.size() > 0) {
					Iterator localIterator = this.paramIsdcodeFragment.matches
							.iterator();
					while (localIterator.hasNext()) {
						CityCode localRecord = (CityCode) localIterator.next();
						HashMap localHashMap = new HashMap();
						localHashMap.put("country", localRecord.getRegion());
						localHashMap.put("isdcodeval", str);
						this.paramIsdcodeFragment.resultItems.add(localHashMap);
						this.paramIsdcodeFragment.resultContainer
								.setVisibility(View.VISIBLE);
					}

					// The adapter reads the fragment's resultItems, which is the same list passed
					// here.
					this.paramIsdcodeFragment.resultList
							.setAdapter(new IsdCodeListAdapter(
									this.paramIsdcodeFragment,
									this.paramIsdcodeFragment.context,
									this.paramIsdcodeFragment.resultItems));
				} else
					this.paramIsdcodeFragment.showError(true,
							"Invalid ISD code.");

			}
		} catch (Exception localException) {
			// Any failure during the search shows a toast instead of propagating.
			Toast.makeText(this.paramIsdcodeFragment.getActivity(),
					"exception at db.", 3000).show();
		}

	}
}
