/*
 * Listener for the contacts screen's interstitial ad: closing the ad opens the contact detail
 * screen, the same screen a click opens when no ad is loaded.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Rider_Contact_CallActivity. Load failures are ignored.
 */
class InterstitialAdListener extends AdListener {
    final Rider_All_ContactsActivity context;
    InterstitialAdListener(Rider_All_ContactsActivity context){
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        context.startActivity(new Intent(context.getApplicationContext(), Rider_Contact_CallActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

}
