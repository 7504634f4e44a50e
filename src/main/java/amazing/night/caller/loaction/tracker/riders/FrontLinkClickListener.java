package amazing.night.caller.loaction.tracker.riders;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/*On item click listener for the promoted apps: opens the clicked app's store page */
class FrontLinkClickListener implements AdapterView.OnItemClickListener {
    final Rider_HomeActivity context;
    final ArrayList appList;
    FrontLinkClickListener(Rider_HomeActivity context, ArrayList appList){
        this.context = context;
        this.appList = appList;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppRateClickListener.openStorePage(context, ((AppInfo) appList.get(position)).getPkgName());
    }
}
