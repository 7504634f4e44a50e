/*
 * Background task that loads the exit apps, copies them into exitLinkList in random order with no
 * repeats, and then sends message 1 to HomeMessageHandler, or 99 on an exception. On 1 the handler
 * shows the exit links if there are any. linkList records the indices already used.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/*Task that shuffles the exit apps into the front app list and notifies the handler */
class ShuffleExitAppsTask extends AsyncTask<Void, Void, Void> {
	final Rider_HomeActivity context;

	ShuffleExitAppsTask(Rider_HomeActivity context) {
		this.context = context;
	}

	// performs the background task
	protected Void shuffleExitApps(Void... args) {
		try {
			context.loadExitApps();
			if (context.exitAppList.size() > 0) {
				int appPosition;
				final Random rand = new Random();
				// The new lists replace the activity's fields; ShuffleThreeTask also reassigns
				// linkList.
				context.exitLinkList = new ArrayList(context.exitAppList.size());
				context.linkList = new ArrayList(context.exitAppList.size());
				// Each slot retries until it draws an index not used yet; for example, with 3 apps
				// the third pick loops until it hits the one index left.
				for (int index = 0; index < context.exitAppList.size(); index++) {
					appPosition = rand.nextInt(context.exitAppList.size());
					if (context.linkList.contains(appPosition)) {
						while (context.linkList.contains(appPosition)) {
							appPosition = rand.nextInt(context.exitAppList.size());
						}
					}
					context.linkList.add(appPosition);
					AppInfo obj = context.exitAppList.get(appPosition);
					context.exitLinkList.add(obj);
				}
			}
			// Sent even when exitAppList is empty; the handler then shows nothing if exitLinkList
			// is empty.
			context.handler.sendMessage(context.handler.obtainMessage(1));
		} catch (Exception e) {
			context.handler.sendMessage(context.handler.obtainMessage(99));
		}
		return null;
	}

	protected void finishShuffle(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return shuffleExitApps(params);

	}

	@Override
	protected void onPostExecute(Void result) {
		finishShuffle(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
