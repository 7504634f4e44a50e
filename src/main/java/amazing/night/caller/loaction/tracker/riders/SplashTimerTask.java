/*
 * Timer callback that calls the splash activity's openHome when its adLoaded flag is set, and does
 * nothing otherwise.
 */
package amazing.night.caller.loaction.tracker.riders;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	
	 final Rider_SplashActivity activity;
	SplashTimerTask(Rider_SplashActivity activity)
	{
	 this.activity=activity;}

	@Override
	public void run() {
		if(activity.adLoaded)
		{
			activity.openHome();
		}
	}
		
}
