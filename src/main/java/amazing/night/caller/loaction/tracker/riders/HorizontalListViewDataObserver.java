/*
 * Forwards adapter notifications to a HorizontalListView: a change sets its dataChanged flag under
 * the list's lock, the lock its scroll handling also takes, while invalidation calls reset; both
 * then redraw and request a new layout.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.database.DataSetObserver;

class HorizontalListViewDataObserver extends DataSetObserver {
    final HorizontalListView listView;

    HorizontalListViewDataObserver(HorizontalListView listView) {
	    this.listView = listView;
	}
	
	public void onChanged() {
		
		synchronized(this.listView){
			this.listView.dataChanged = true;
		}
	    this.listView.invalidate();
		this.listView.requestLayout();
	}
	
	public void onInvalidated() {
		this.listView.reset();
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}
