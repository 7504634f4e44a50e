package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

/*On click listener for the exit dialog's close button: leaves the app */
class ExitCloseClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    ExitCloseClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        context.exitDialog.dismiss();
        context.finish();
    }
}
