/*
 * Fragment for looking up a city by STD code. onCreateView inflates the layout, loads all STD
 * codes from CallerDatabaseHelper as suggestions for the autocomplete input, and wires the search
 * button to StdSearchClickListener. That listener reads the fields held here and calls showError
 * for bad input.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

public class SearchFragment extends Fragment {
	
	Button searchButton;

	public Context appContext;
	AutoCompleteTextView codeInput;
	RelativeLayout resultLayout;
	String[] stdCodes;
	CallerDatabaseHelper database;
	List results;
	TextView cityNameText;
	TextView stdCodeText;
	SharedPreferences prefs;
	
	/**
	 * Starts at 3; StdSearchClickListener adds one on every search click.
	 */
	int attemptCount=3;
	
	
	  @Override
	  public View onCreateView(LayoutInflater inflater,
	                           ViewGroup container,
	                           Bundle savedInstanceState) {
		  
	    
		  appContext=getActivity().getApplicationContext();
		  View view = inflater.inflate(R.layout.rider_stdcode_fragment,
		                                container, false);
			// Failed view lookups are swallowed here. A null codeInput or searchButton would then
			// make the setAdapter or setOnClickListener calls below throw out of onCreateView.
			try {
				searchButton = (Button) view.findViewById(R.id.search1);
				
				
				 
				
				resultLayout=(RelativeLayout) view.findViewById(R.id.rellayout2);		
				cityNameText=(TextView)view.findViewById(R.id.cityname1Val);
				stdCodeText=(TextView)view.findViewById(R.id.stdcode1Val);
				
	
				codeInput=(AutoCompleteTextView)view.findViewById(R.id.autoCompleteTvStdCode);
			
				

				
			
			} catch (Exception e1) {
				
			}
		

			// If the database read fails, an empty array keeps the adapter valid, and the input
			// then offers no suggestions.
			try
			{
				
				database=new CallerDatabaseHelper(appContext);
		
				stdCodes=database.getAllStdCodeValues();
			}catch(Exception ex)
			{stdCodes=new String[0];}
		
			ArrayAdapter<String> codeList=new ArrayAdapter<String>(appContext,R.layout.single_item,stdCodes);
			codeInput.setAdapter(codeList);

			searchButton.setOnClickListener(new StdSearchClickListener(this));
			
			return view;
			
		
			
			  
	     
	  }
	 
	  
	  /**
	   * Colours the whole message red and sets it as the input's error only when val is true. Any
	   * exception, such as a null message, is swallowed.
	   */
	  protected void showError(boolean val,String message)
	  {
		      
	        	try
	        	{
	                 
	        		ForegroundColorSpan fgcspan= new ForegroundColorSpan(Color.RED);
	                SpannableStringBuilder ssbuilder= new SpannableStringBuilder(message);
	                ssbuilder.setSpan(fgcspan, 0, message.length(), 0);   
	                
	                if(val)
	                codeInput.setError(ssbuilder);
	        	}catch(Exception ex){}
	        
	  }
}
