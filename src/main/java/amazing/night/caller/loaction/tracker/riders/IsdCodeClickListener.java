package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

class IsdCodeClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    IsdCodeClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Set on both paths. When interstitialAd7.isLoaded() is true, show() runs and no activity starts
        // here.
        context.exitRequested = true;
        if (context.interstitialAd7.isLoaded()) {
            context.interstitialAd7.show();
        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_ISDCodeActivity.class));
    }
}
