package amazing.night.caller.loaction.tracker.riders;

import com.startapp.android.publish.VideoListener;

/**
 * Listener of the rewarded video that PreferenceClass loads; the settings give no reward, so a
 * finished video changes nothing.
 */
class AdVideoListener implements VideoListener {
	final PreferenceClass activity;

	AdVideoListener(PreferenceClass activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoCompleted() {
	}
}
