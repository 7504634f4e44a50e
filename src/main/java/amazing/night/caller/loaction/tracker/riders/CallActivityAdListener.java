/*
 * Listener for an interstitial in Rider_Recent_CallActivity; when the ad is dismissed, the call
 * screen opens in its place.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Rider_CallActivity without calling reloadAds. Load failures are ignored.
 */
class CallActivityAdListener extends AdListener {
    final Rider_Recent_CallActivity context;
    CallActivityAdListener(Rider_Recent_CallActivity context){
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        // This does what RecentCallItemClickListener does directly when its ad is not loaded.
        context.startActivity(new Intent(context.getApplicationContext(), Rider_CallActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

}
