/*
 * Handles an STD code search. It hides the previous result, checks that the trimmed input is not
 * empty, queries CallerDatabaseHelper for matching cities, and shows the region and code or
 * reports an error through the fragment.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

import java.util.List;

class StdSearchClickListener implements View.OnClickListener {
	
	 final SearchFragment fragment;
   
	StdSearchClickListener(SearchFragment fragment) {
		 this.fragment=fragment;
		
	}

	@Override
	public void onClick(View v) {
		
		
		try {
			fragment.resultLayout.setVisibility(View.GONE);
			fragment.attemptCount++;
			
				String result=fragment.codeInput.getText().toString().trim();
        		 if(!(result.length()>0))
        		 {
        			 fragment.showError(true,"Enter any STD code.");
        		 }else
        		 {
        			 // A new helper is created on every click and stored on the fragment,
        			 // replacing the one from onCreateView.
        			 fragment.database=new CallerDatabaseHelper(fragment.appContext);
        			 fragment.results=fragment.database.getCitiesByStdCode(result);
        			
        			 if(fragment.results.size()>0)
     				{
        				 
        				 // Each match overwrites the same two views, so with several cities only
        				 // the last one's region stays visible.
        				 for(CityCode cc:(List<CityCode>)fragment.results)
     		             {
        					 fragment.cityNameText.setText(cc.getRegion());
        					 fragment.stdCodeText.setText(result);
        					 fragment.resultLayout.setVisibility(View.VISIBLE);
        				 }
     				}else
     				{
     					
     					fragment.showError(true,"Invalid STD code.");
     				}
        			
        		 }
			
			
			
		} catch (Exception e) {
		}
		 
	}

}
