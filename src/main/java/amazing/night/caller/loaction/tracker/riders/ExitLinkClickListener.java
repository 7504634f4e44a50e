package amazing.night.caller.loaction.tracker.riders;

import java.util.ArrayList;

/*On item click listener for the exit dialog's apps: opens the clicked app's store page */
class ExitLinkClickListener extends FrontLinkClickListener {
    ExitLinkClickListener(Rider_HomeActivity context, ArrayList appList){
        super(context, appList);
    }
}
