package amazing.night.caller.loaction.tracker.riders;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/*Task that picks 3 random apps to show on main activity
 * Used to get apps from the static app list
 * And set them up randomly in the front link list
 */
class ShuffleThreeTask extends AsyncTask<Void, Void, Void> {
	final Rider_HomeActivity context;

	ShuffleThreeTask(Rider_HomeActivity context) {
		this.context = context;
	}

	/**
	 * Needs at least three entries in staticAppList, because three distinct positions are drawn.
	 * Message 0 is sent after the pick, and 99 on any exception.
	 */
	protected Void shuffleThree(Void... args) {
		try {
			//load the static apps
			context.loadStaticApps();
			//check the size of the list to show on layout
			if (context.staticAppList.size() > 0) {
				int appPosition;
				final Random rand = new Random();
				// Replaced rather than cleared, so earlier references keep their old contents.
				context.frontLinkList = new ArrayList(3);
				context.linkList = new ArrayList(3);
				for (int index = 0; index < 3; index++) {
					appPosition = rand.nextInt(context.staticAppList.size());
					// Redraws until the position is unused. For example, a list of 5 gives three
					// different indices, such as [4, 0, 2].
					if (context.linkList.contains(appPosition)) {
						while (context.linkList.contains(appPosition)) {
							appPosition = rand.nextInt(context.staticAppList.size());
						}
					}
					context.linkList.add(appPosition);
					AppInfo obj = context.staticAppList.get(appPosition);
					context.frontLinkList.add(obj);
				}
			}
			//send the message using handler
			context.handler.sendMessage(context.handler.obtainMessage(0));
		} catch (Exception e) {
			context.handler.sendMessage(context.handler.obtainMessage(99));
		}
		return null;
	}
	/**
	 * Only forwards to the base class. Results reach the UI through the handler.
	 */
	protected void finishShuffle(Void result){
		super.onPostExecute(result);
	}
	@Override
	protected Void doInBackground(Void... params) {
		return shuffleThree(params);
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
