package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * a() opens settings, with the Intent built on the activity itself, then calls reloadAds(). Load
 * failures and b() do nothing.
 */
class SettingAdListener extends AdListener{
    final Rider_HomeActivity context;
    SettingAdListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void a() {
        context.startActivity(new Intent(context, Rider_SettingActivity.class));
        context.reloadAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void b() {

    }
}
