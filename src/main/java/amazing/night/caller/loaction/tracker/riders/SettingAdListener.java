package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens settings, with the Intent built on the activity itself, then calls reloadAds(). Load
 * failures and onAdLoaded() do nothing.
 */
class SettingAdListener extends AdListener{
    final Rider_HomeActivity context;
    SettingAdListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        context.startActivity(new Intent(context, Rider_SettingActivity.class));
        context.reloadAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
