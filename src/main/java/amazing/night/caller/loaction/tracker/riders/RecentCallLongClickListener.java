/*
 * Long-press handler for the recent-call list; it only records the pressed row in the shared
 * static selectedPosition.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.AdapterView;

/*On long click listener to listview elements */
class RecentCallLongClickListener implements AdapterView.OnItemLongClickListener {
    final Rider_Recent_CallActivity context;
    RecentCallLongClickListener(Rider_Recent_CallActivity context){
        this.context = context;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        Rider_Recent_CallActivity.selectedPosition = position;
        // Returning false leaves the long click unconsumed, so other handling, such as a context
        // menu, can still run.
        return false;
    }

}
