/*
 * Timer callback that opens the home screen through the splash activity, only while its adLoaded
 * flag is still set.
 */
package amazing.night.caller.loaction.tracker.riders;

import java.util.TimerTask;

class SplashDelayTask extends TimerTask {
    final SplashDbTask task;
    
	SplashDelayTask(SplashDbTask task)
	{
		this.task=task;
	}

	@Override
	public void run() {
		
		if(task.activity.adLoaded)
		{
			task.activity.openHome();
		}
	}
	
}
