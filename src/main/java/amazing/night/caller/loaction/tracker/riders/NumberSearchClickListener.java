/*
 * Validates the typed number, derives the lookup prefix and starts a LookupTask. Spinner ids 1 and
 * above need at least 3 digits and use a 3-character prefix. Id 0 needs at least 4 digits and uses
 * a 4-character prefix.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.Toast;

class NumberSearchClickListener implements View.OnClickListener {
	
    final Rider_Search_CallActivity activity;

	NumberSearchClickListener(Rider_Search_CallActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
	try
	{  
    // Old results are hidden before validation, so an error never appears next to a previous
    // result.
    activity.mainLayout.setVisibility(View.GONE);
    activity.mapLayout.setVisibility(View.GONE);
  activity.numberInput.setError(null);
    activity.searchNumber=activity.numberInput.getText().toString().trim();
    
    if(!(activity.searchNumber !=null && activity.searchNumber.length()>0))
    {
        activity.showInputError("Please enter any number.");
    }else
      
    if(activity.countrySpinner.getSelectedItemId()>=1 && activity.searchNumber.length()>0  && activity.searchNumber.length()<3)
    {
        activity.showInputError("Please enter atlest 3 numbers.");
    }else
    
    if(activity.countrySpinner.getSelectedItemId()<1 && activity.searchNumber.length()>0  && activity.searchNumber.length()<4)
    {
        activity.showInputError("Please enter atlest 4 numbers.");
    }
    else
    {
    	if(activity.countrySpinner.getSelectedItemId()>=1 && activity.searchNumber.length()>=3)
        { activity.lastSearch=activity.searchNumber.substring(0,3);
         // countryIndex is the first digit. parseInt throws NumberFormatException on a non-digit,
         // and the outer catch swallows it before the task starts.
         activity.countryIndex=Integer.parseInt(activity.searchNumber.substring(0, 1));}
        else
        if(activity.countrySpinner.getSelectedItemId()<1 && activity.searchNumber.length()>=4)
        {activity.lastSearch=activity.searchNumber.substring(0,4);
         activity.countryIndex=Integer.parseInt(activity.searchNumber.substring(0, 1));}
    	
    
    	// Short inputs are padded to ten characters with X; for example, "301" becomes
    	// "301XXXXXXX". Longer inputs are kept as typed.
    	if(activity.searchNumber.length()==3){
    		activity.searchNumber=activity.searchNumber+"XXXXXXX";}
        if(activity.searchNumber.length()==4){
    		activity.searchNumber=activity.searchNumber+"XXXXXX";}
        
    	try
    	{
    		new LookupTask(activity).execute();
    	}
    	catch(Exception e)
    	{
    		
    		Toast.makeText(activity.getApplicationContext(), "exeption at g",3000).show();
    	}
    	
    }
	}
	catch(Exception f)
	{
	}
    
    
    
    }

}
