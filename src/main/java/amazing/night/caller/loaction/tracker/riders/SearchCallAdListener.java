package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens the search-call screen from the application context, then calls reloadAds(). Load
 * failures and onAdLoaded() do nothing.
 */
class SearchCallAdListener extends AdListener{
    final Rider_HomeActivity context;
    SearchCallAdListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        context.startActivity(new Intent(context.getApplicationContext(), Rider_Search_CallActivity.class));
        context.reloadAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
