/*
 * Requests a new layout of the list when run, so the request can be posted to run later.
 */
package amazing.night.caller.loaction.tracker.riders;

class LayoutRequester implements Runnable {
	final HorizontalListView listView;

	LayoutRequester(HorizontalListView listView) {
		this.listView = listView;
	}

	public void run() {
		listView.requestLayout();
	}
}
