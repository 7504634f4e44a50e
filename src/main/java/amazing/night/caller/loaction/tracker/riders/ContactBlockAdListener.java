package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens the contact-block screen, with the Intent built on the activity itself, then calls
 * reloadAds(). Failures and onAdLoaded() are ignored.
 */
class ContactBlockAdListener extends AdListener{
    final Rider_HomeActivity context;
    ContactBlockAdListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        context.startActivity(new Intent(context, Rider_Contact_BlockActivity.class));
        context.reloadAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
