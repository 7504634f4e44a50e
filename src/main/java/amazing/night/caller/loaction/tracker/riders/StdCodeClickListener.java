package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

class StdCodeClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    StdCodeClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Set on both paths. When interstitialAd6.isLoaded() is true, show() runs and no activity starts
        // here.
        context.exitRequested = true;
        if (context.interstitialAd6.isLoaded()) {
            context.interstitialAd6.show();
        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_STDCodeActivity.class));
    }

}
