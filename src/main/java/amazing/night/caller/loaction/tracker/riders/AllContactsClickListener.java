package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

class AllContactsClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    AllContactsClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Set on both paths. When interstitialAd1.isLoaded() is true, only show() runs and no activity is
        // started from here.
        context.exitRequested = true;
        if (context.interstitialAd1.isLoaded()) {
            context.interstitialAd1.show();

        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_All_ContactsActivity.class));

    }
}
