/*
 * Prepares the prefix database behind a spinner dialog on the splash screen. doInBackground
 * replaces the "calleridtracker" database file with the copy bundled in assets unless an existing
 * file is kept because oldData is set. It then sets "isOlddata2" in preferences and runs
 * importPrefixData. onPostExecute closes the dialog and schedules SplashDelayTask five seconds
 * later.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class SplashDbTask extends AsyncTask<String, Integer, String> {
	 final Rider_SplashActivity activity;
	SplashDbTask(Rider_SplashActivity activity) {
		this.activity=activity;	
		}
	@Override
	protected String doInBackground(String... params) {
		return prepareDatabase(params);
	}
	
	protected String prepareDatabase(String... params)
	{
		try
		{
			File db=activity.getApplicationContext().getDatabasePath("calleridtracker");
			
			// Both branches set "isOlddata2" to true. Only an existing file with oldData true is
			// kept; for example, an existing file with oldData false is deleted and copied again
			// from assets.
			if(db.exists())
			{
				
				SharedPreferences.Editor editor=activity.myPrefs.edit();
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				
				if(!activity.oldData)
				{
				db.delete();
				PrefixDatabaseManager pdm=new PrefixDatabaseManager(activity.getApplicationContext());
				pdm.copyDatabaseFromAssets();
				
				
	
				}
			}else
				
			{
				SharedPreferences.Editor editor=activity.myPrefs.edit();
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				
				PrefixDatabaseManager pdm=new PrefixDatabaseManager(activity.getApplicationContext());
				pdm.copyDatabaseFromAssets();
				
		
				
			}
			// The spreadsheet's cities go into the freshly copied file.
			activity.importPrefixData();
			
		}catch(Exception ex){}
		
		// The result is always null, and any failure above is swallowed, so the splash still
		// proceeds to its delay.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		FinishSplash(result);
	}
	
	protected void FinishSplash(String result) 
	{
		if(activity.progressDialog.isShowing())
		activity.progressDialog.dismiss();
		
	try
	{
			// Timer runs SplashDelayTask on its own background thread after 5000 ms.
			new Timer().schedule(new SplashDelayTask(this), 5000);
	}catch(Exception ex){}
		
	}
	
	@Override
	protected void onPreExecute() {
		activity.progressDialog=new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
	

}
