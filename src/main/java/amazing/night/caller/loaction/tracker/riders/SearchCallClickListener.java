package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

/*on click listener to open SearchCall activity*/
class SearchCallClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    SearchCallClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Set on both paths. When isLoaded() is true, show() runs and no activity is started here.
        context.exitRequested = true;
        if (context.interstitialAd4.isLoaded()) {
            context.interstitialAd4.show();
        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_Search_CallActivity.class));
    }
}
