/*
 * Fragment that looks up a country's ISD code. onCreateView inflates the layout, loads every
 * country name from CallerDatabaseHelper into the autocomplete input, and gives search clicks to
 * SearchClickListener. That listener reads and writes this fragment's package-level fields
 * directly: the result views, countryDb, countries and clickCount. showError marks the input with
 * a red error message.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
    private static final String COUNTRY_KEY = "country";
	private static final String ISD_CODE_KEY = "isdcodeval";
	RelativeLayout resultLayout;
	TextView countryNameView,isdCodeView;
	AutoCompleteTextView countryInput;
	ArrayList items = new ArrayList();
	Context context;
	String[] codes;
	String[] countryNames;
	CallerDatabaseHelper countryDb;
	List countries;
	Button searchButton;
	/**
	 * SearchClickListener adds one and wraps 4 to 0, so starting at 3 makes the first click set it
	 * to 0, then 1, 2, 3, 0 again.
	 */
	int clickCount=3;
	 
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context is kept because SearchClickListener reuses it to open the
		// database on each search.
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.rider_countrycode_fragment, container, false);
		try{
	    searchButton = (Button)view.findViewById(R.id.search);
		resultLayout =(RelativeLayout)view.findViewById(R.id.rellayout1);
		countryNameView = (TextView)view.findViewById(R.id.countrynameVal);
		isdCodeView = (TextView)view.findViewById(R.id.isdcodeval);
		countryInput = (AutoCompleteTextView)view.findViewById( R.id.autoCompleteTvCountry);
		}catch(Exception e){}
		// If loading the names fails, the empty array still lets the adapter below be built, just
		// with no suggestions.
		try{
		 countryDb = new CallerDatabaseHelper(context);
         countryNames = countryDb.getAllCountries();
		}catch(Exception e){countryNames = new String[0];}
			
			 countryInput.setAdapter(new ArrayAdapter<String>(context,R.layout.single_item,countryNames));
		
			searchButton.setOnClickListener(new SearchClickListener(this));


	return view;
	}
	 protected void showError(final boolean state, final String message) {
		 try{
	        ForegroundColorSpan fgcspan= new ForegroundColorSpan(Color.RED);
	        SpannableStringBuilder ssbuilder= new SpannableStringBuilder(message);
	        // The span covers 0 to message.length(), so the whole message shows in red.
	        ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
	        // With state false nothing is set, so an error shown earlier stays in place.
	        if(state){
	            countryInput.setError(ssbuilder);
	        }
	       
		 	}catch(Exception e){}
  }	  

}
