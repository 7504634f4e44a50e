package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

/*
* On click listener to clear the app lists and dismiss the exit dialog
*/
class ClearListClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    ClearListClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // The lists are cleared in place. ExitPageAdapter shares pendingAppList as its data, so
        // the exit page empties too.
        context.pendingAppList.clear();
        context.exitAppList.clear();
        context.exitLinkList.clear();
        context.exitDialog.dismiss();
    }
}
