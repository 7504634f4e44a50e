/*
 * Builds the ISD-code search screen: it inflates the layout, fills the input's autocomplete
 * suggestions with every code from CallerDatabaseHelper, and hands the search button to
 * IsdSearchClickListener. That listener reads and writes this fragment's package-private fields
 * directly, filling resultItems with maps keyed by the values of COUNTRY and ISD_CODE_VALUE and
 * showing them through IsdCodeListAdapter inside resultContainer.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment {

	private static final String COUNTRY = "country";
	private static final String ISD_CODE_VALUE = "isdcodeval";

	AutoCompleteTextView isdInput;

	Button searchButton;

	TextView titleView, headerView;
	/**
	 * IsdSearchClickListener clears and refills this list on every search, and IsdCodeListAdapter
	 * reads its rows by index.
	 */
	ArrayList resultItems = new ArrayList();
	ListView resultList;
	RelativeLayout resultContainer;
	Context context;
	/**
	 * Starts at 3 and goes up by one on each search click.
	 */
	int clickCount = 3;
	int unusedCount;
	CallerDatabaseHelper databaseHelper;
	List matches;
	String[] isdSuggestions;
	String[] codeList;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The application context outlives the activity, so the helper and adapters built from it
		// hold no reference to the activity.
		this.context = getActivity().getApplicationContext();
		
		View view = inflater
				.inflate(R.layout.rider_isdcode_fragment, container, false);
		try {
			this.searchButton = ((Button) view
					.findViewById(R.id.search));
			this.resultContainer = ((RelativeLayout) view.findViewById(R.id.rellayout2));
			this.isdInput = ((AutoCompleteTextView) view
					.findViewById(R.id.autoCompleteTvIsdCode));
			this.resultList = ((ListView) view
					.findViewById(R.id.isd_list));
		} catch (Exception e) {
		}
		// If the database cannot be read, isdSuggestions is left empty.
		try {
			this.databaseHelper = new CallerDatabaseHelper(this.context);
			this.isdSuggestions = this.databaseHelper.getAllIsdCodes();
		} catch (Exception e) {
			this.isdSuggestions = new String[0];
		}
		// An empty suggestions array gives an adapter with no entries, so the field stays usable
		// without any codes.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this.context, R.layout.single_item, this.isdSuggestions);
		this.isdInput.setAdapter(adapter);
		this.searchButton.setOnClickListener(new IsdSearchClickListener(this));
		return view;
	}

	protected void showError(boolean isError, String message) {
		try {
			ForegroundColorSpan span = new ForegroundColorSpan(
					Color.RED);
			SpannableStringBuilder text = new SpannableStringBuilder(
					message);
			// The red span covers the whole message; nothing is shown when isError is false.
			text.setSpan(span, 0,
					message.length(), 0);
			if (isError)
				this.isdInput.setError(text);
		} catch (Exception e) {
		}
	}
}
