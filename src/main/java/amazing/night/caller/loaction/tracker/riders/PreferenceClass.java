/*
 * Builds the settings screen from the settings XML resource, starts StartApp, shows one ad,
 * preloads a rewarded video whose events go to AdVideoListener, and tints the preference list; any
 * exception ends these steps quietly.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class PreferenceClass extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
		addPreferencesFromResource(R.xml.settings);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.showAd();
		startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
		getListView().setBackgroundColor(Color.parseColor("#a8cee0"));
		startAppAd.setVideoListener(new AdVideoListener(this));
		}catch(Exception e){}
	}
	/**
	 * Created while the activity is constructed, before onCreate runs, so onCreate can use it
	 * straight away.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
}
