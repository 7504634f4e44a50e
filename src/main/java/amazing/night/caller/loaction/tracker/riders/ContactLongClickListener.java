package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.AdapterView;

/*On long click listener to the contacts: keeps the row for the context menu */
class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
    final Rider_All_ContactsActivity context;
    ContactLongClickListener(Rider_All_ContactsActivity context){
        this.context = context;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        Rider_All_ContactsActivity.selectedPosition = position;
        return false;
    }

}
