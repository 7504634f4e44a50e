package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/*On item click listener for listview eleements
 * Shows the interstitial ad if it is loaded, otherwise opens the call activity page
 */
class RecentCallItemClickListener implements AdapterView.OnItemClickListener {
    final Rider_Recent_CallActivity context;
    RecentCallItemClickListener(Rider_Recent_CallActivity context){
        this.context = context;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            // Both statics update before either path. adInterval grows by one on every click.
            // When isLoaded() is true, show() runs and no activity opens here.
            Rider_Recent_CallActivity.selectedPosition = position;
            Rider_Recent_CallActivity.adInterval += 1;
            if (context.fullScreenAd.isLoaded()) {
                context.fullScreenAd.show();
            }else
                context.startActivity(new Intent(context.getApplicationContext(), Rider_CallActivity.class));
        }catch (Exception e){}

    }
}
