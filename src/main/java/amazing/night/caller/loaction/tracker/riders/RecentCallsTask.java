/*
 * Reloads the recent-calls list in the background behind a non-cancelable progress dialog.
 * doInBackground clears the static callLogs list and calls the activity's loadCallLogs to refill
 * it. onPostExecute dismisses the dialog, then either shows a no-logs message or binds a new
 * RecentCallAdapter over that same static list.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class RecentCallsTask extends AsyncTask<String, Integer, String> {
	final Rider_Recent_CallActivity activity;
	RecentCallsTask(Rider_Recent_CallActivity activity) {
		this.activity=activity;
			}
	@Override
	protected String doInBackground(String... params) {
		return loadCallLogs(params);
		
	}
	
	/**
	 * Each step swallows its own errors, so a failed clear still lets loading run.
	 */
	protected String loadCallLogs(String... params)
	{
		

		try
		{
			Rider_Recent_CallActivity.callLogs.clear();
		}catch(Exception e){}
		try
		{
			activity.loadCallLogs();
		}catch(Exception e){}
		return activity.lastSearchResult;
	}
	
	@Override
	protected void onPostExecute(String result) {
		showCallLogs(result);
	}
	
	protected void showCallLogs(String result) 
	{
		
	
	try{
		if(activity.progressDialog.isShowing())
		activity.progressDialog.dismiss();
		// An empty list returns early without touching the list view's adapter.
		if(Rider_Recent_CallActivity.callLogs.size()>0)
		{
			
			
			
		}else
		{
			activity.infoText.setText("NO CALL LOGS EXISTS.");
			activity.infoText.setVisibility(View.VISIBLE); 
			return;
		}
		}
		catch(Exception e)
		{return;}
		
		try
		{
			
			activity.callLogList.setAdapter(new RecentCallAdapter(activity,activity.appContext,Rider_Recent_CallActivity.callLogs));
		
			}
		catch(Exception ee)
		{
		// The nested try stops a failure while showing the error text from escaping onPostExecute.
		try
		{
			activity.infoText.setText("Exception occured while retriving your call logs.");
			activity.infoText.setVisibility(View.VISIBLE);
		}
		catch(Exception ex)
		{
		}
		
		}
		
	}
	
	@Override
	protected void onPreExecute() {
		try
		{
		activity.progressDialog=new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		}
		catch(Exception e)
		{
		}
		
		
	}
	
	

}
