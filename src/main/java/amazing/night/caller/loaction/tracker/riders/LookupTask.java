/*
 * Runs a number lookup off the UI thread and then fills the search activity's result views.
 * onPreExecute shows a modal spinner dialog. doInBackground queries CallerDatabaseHelper for
 * records matching the activity's lastSearch prefix and stores them in itemList. onPostExecute
 * dismisses the dialog and renders either a fixed result or the matching database records, then
 * places a map marker. All state lives on the activity, so lastSearch, searchNumber and the
 * country spinner must be set before execute, as NumberSearchClickListener does.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

class LookupTask extends AsyncTask<String, Integer, String> {
	
	
	final Rider_Search_CallActivity activity;
	LookupTask(Rider_Search_CallActivity activity) {
		this.activity=activity;
			}
	@Override
	protected String doInBackground(String... params) {
		return lookupNumber(params);
	}
	
	/**
	 * The params are ignored; the query key is activity.lastSearch. Any exception is swallowed,
	 * which leaves itemList as it was. The returned lastSearch becomes the result handed to
	 * onPostExecute.
	 */
	protected String lookupNumber(String... params)
	{

		try
		{
			CallerDatabaseHelper db=new CallerDatabaseHelper(activity);
			
			activity.itemList=db.findRecordsByNumber(activity.lastSearch);
			}catch(Exception e){}
		return activity.lastSearch;
	}
	
	@Override
	protected void onPostExecute(String result) {
		showLookupResult(result);
	}
	
	protected void showLookupResult(String result) 
	{
		
	
	try{
		if(activity.progressDialog.isShowing())
		activity.progressDialog.dismiss();
		// Spinner row id 3 takes a separate path that ignores the database results. It reads the
		// first two digits of searchNumber and maps 30 to 35 to an operator name and a logo index.
		// For example, input "3451234567" gives "34", which selects its name and
		// pakistanOperatorLogos[2].
		if(activity.countrySpinner.getSelectedItemId()==3)
		{
		 // Overwrites lastSearch, which held the three-character prefix, with a two-character one.
		 // searchNumber has at least ten characters here because of the padding done before the
		 // task starts.
		 activity	.lastSearch=activity.searchNumber.substring(0, 2);
			if(activity.lastSearch.equals("31") || 
					activity.lastSearch.equals("32") || 
					activity.lastSearch.equals("33") || 
					activity.lastSearch.equals("34") || 
					activity.lastSearch.equals("35") || 
					activity.lastSearch.equals("30"))
			{	


				
				if(activity.lastSearch.equals("30"))
				{
					activity.operatorText.setText("Mobilink");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[1]));
					
				}else
					
				if(activity.lastSearch.equals("31"))
				{
					activity.operatorText.setText("ZONG");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[5]));
					
				}else
					
				if(activity.lastSearch.equals("32"))
				{
					activity.operatorText.setText("Warid");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[4]));
					
				}else
					
				if(activity.lastSearch.equals("33"))
				{
					activity.operatorText.setText("Ufone");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[3]));
					
				}else
					
				if(activity.lastSearch.equals("34"))
				{
					activity.operatorText.setText("Telenor");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[2]));
					
				}else
					
				if(activity.lastSearch.equals("35"))
				{
					activity.operatorText.setText("SCOM");
					activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorLogos[0]));
					
				}
				
				// This path always hides the contact name and country rows and shows both result
				// layouts.
				activity.stateText.setText("Pakistan");
				
				activity.nameText.setVisibility(View.GONE);
			
				
				activity.countryText.setVisibility(View.GONE);
		
				
				  activity.mainLayout.setVisibility(View.VISIBLE);
	            
	            activity.mapLayout.setVisibility(View.VISIBLE);
	            
				
				
				// The static fields hold the last marker's three values on the activity class; on
				// this path they are fixed strings rather than database values.
				Rider_Search_CallActivity.savedTitle="24.8600";
			    Rider_Search_CallActivity.lastNumber="67.0100";
				Rider_Search_CallActivity.lastLookupResult="Pakistan";
				
				activity.showMapMarker(Rider_Search_CallActivity.savedTitle, Rider_Search_CallActivity.lastNumber,Rider_Search_CallActivity.lastLookupResult);
			

			}else
			{
				
				// A two-digit prefix outside 30 to 35 counts as not found for this country.
				activity.showInputError("Phone number not found.");
				 
			}
			 
		}else
			
		{
			// All other spinner rows use the records loaded in doInBackground.
			if(activity.itemList.size()>0)
			{
				try
				{
					 activity.operatorImageView.setVisibility(View.VISIBLE);
				// Each record overwrites the same views and adds another map marker. With two
				// matching records, for example, the texts end up showing the second record's name
				// and region.
				for(CityCode item:(List<CityCode>)activity.itemList)
				{
					
					 // The concatenated string is only written to the debug log.
					 String name=item.getName()+item.getRegion()+item.getStdCode();
					 activity.stateText.setText("State: ");
		 				
		 				activity.operatorText.setText(item.getName());
		 				activity.stateText.setText(item.getRegion());
		 				
		 				
		 				try
		 				{
		 				// If contactName is non-null after lookupContactName, the name row
		 				// replaces the country row. Otherwise the spinner's selected label is
		 				// shown in the country row.
		 				activity.lookupContactName();
		 				if(activity.contactName!=null)
		 				{
		 					activity.nameText.setVisibility(View.VISIBLE);
		 					activity.nameText.setText(activity.contactName.toString());
		 					activity.countryText.setVisibility(View.GONE);
		 				}else
		 				{
		 					activity.contactName=null;
		 					activity.nameText.setVisibility(View.GONE);
		 					activity.countryText.setText(activity.countrySpinner.getSelectedItem().toString());
		 					activity.countryText.setVisibility(View.VISIBLE);
		 					
		 				}
		 				}catch(Exception dcf)
		 				{}
		 				
		 				activity.mapLayout.setVisibility(View.VISIBLE);
		 				activity.mainLayout.setVisibility(View.VISIBLE);
		 				  
		 			
		 				// The record's std code is used directly as an index into
		 				// indianOperatorLogos. An out-of-range value throws, is caught by the
		 				// surrounding catch, and shows the "Exception at map" toast.
		 				activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.indianOperatorLogos[item.getStdCode()]));
		
			     Log.d("Name: ", name);
			     // The static fields take the record's ISD code, city name and region, and the
			     // marker is then drawn from them.
			     Rider_Search_CallActivity.savedTitle=item.getIsdCode();
				 Rider_Search_CallActivity.lastNumber=item.getCityName();
				 Rider_Search_CallActivity.lastLookupResult=item.getRegion();
				 activity.showMapMarker(Rider_Search_CallActivity.savedTitle, Rider_Search_CallActivity.lastNumber,Rider_Search_CallActivity.lastLookupResult);
				
				
				
			
			
				 }
			}
		 			catch(Exception ex)
		 			{
		 			// A duration of 1 equals Toast.LENGTH_LONG.
		 			Toast.makeText(activity.getApplicationContext(), "Exception at map", 1).show();}
							 			
			}else
			{
				activity.showInputError("Phone number not found.");
			}
		}
	
		}
	catch(Exception e)
	{
		
	}
		return;
	}
	
	@Override
	protected void onPreExecute() {
		// A fresh dialog is stored on the activity on every run, because showLookupResult
		// dismisses whatever activity.progressDialog refers to. It is non-cancelable, so the user
		// cannot close it during the query.
		activity.progressDialog=new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		
		
	}
	
	

}
