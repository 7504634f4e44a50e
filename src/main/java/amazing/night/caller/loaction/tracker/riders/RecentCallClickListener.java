package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

class RecentCallClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    RecentCallClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        context.exitRequested = true;
        // exitRequested is set before either path. When isLoaded() is true, show() runs instead of opening
        // the recent-call screen.
        if (context.interstitialAd2.isLoaded())
            context.interstitialAd2.show();
        else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_Recent_CallActivity.class));

    }
}
