/*
 * Lets the user look up a city's stdCode. The city field autocompletes from all city names loaded
 * through CallerDatabaseHelper, and the submit button hands the lookup to SubmitCityClickListener,
 * which fills the result views or calls showError. The fragment holds the views, helper and match
 * list that the listener reads and writes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment  extends Fragment {

	public Context context;
	CallerDatabaseHelper dbHelper;
	AutoCompleteTextView cityInput;
	String[] cities;
	int minimumLength = 3;
	Button submitButton;
	RelativeLayout resultLayout;
	TextView cityNameView,stdCodeView;
	List matches;
	private static final String CITY_VALUE_KEY = "cityval";
	
	private static final String ISD_CODE_VALUE_KEY = "isdcodeval";
	 AdView adView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.rider_citycode_fragment, container, false);
		try {
			submitButton =(Button) view.findViewById(R.id.submit);
			resultLayout = (RelativeLayout)view.findViewById(R.id.rellayout1);
			cityNameView = (TextView)view.findViewById(R.id.citynameVal);
			stdCodeView = (TextView)view.findViewById(R.id.stdcodeVal);
			cityInput = (AutoCompleteTextView)view.findViewById(R.id.autoCompleteTvCity);
			
		} catch (Exception e) {
		}
		
		try {
			dbHelper = new CallerDatabaseHelper(context);
			// If this fails, a toast is shown and the adapter below is built with no cities.
			cities = dbHelper.getAllCities();	
		} catch (Exception e) {
			cities = new String[0];
			Toast.makeText(getActivity(), "exception at db.", 3000).show();
		}
		

		// Builds the suggestion adapter from the cities array, with one single_item row per name.
		cityInput.setAdapter(new ArrayAdapter<String>(context,
				R.layout.single_item, cities));
		
		submitButton.setOnClickListener(new SubmitCityClickListener(this));

		
		return view;
	}
	
	/**
	 * Colors the whole message red with a span from 0 to s.length() and sets it as the city
	 * field's error only when hasError is true. With false, nothing is shown and any existing
	 * error stays.
	 */
	protected void showError(boolean hasError, String s) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(s);
			ssbuilder.setSpan(fgcspan, 0, s.length(), 0); // set red color
			if (hasError) {
				cityInput.setError(ssbuilder); // set error to editText
			}
		} catch (Exception e) {
		} 

	}

	
	

}
