package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

/*
* On click listener to open settings
 */
class SettingClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    SettingClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        try {
            // Below 3.2 the isLoaded()/show() path can open Rider_SettingActivity. Otherwise PreferenceClass
            // opens directly, with no isLoaded() check. Exceptions are swallowed.
            if(Rider_SplashActivity.androidVersion < 3.2){
                context.exitRequested = true;
                if (context.interstitialAd3.isLoaded()) {
                    context.interstitialAd3.show();
                } else
                    context.startActivity(new Intent(context, Rider_SettingActivity.class));
            }else{
                context.exitRequested = true;
                context.startActivity(new Intent(context.getApplicationContext(),PreferenceClass.class));
            }
        } catch (Exception e) {}
    }
}
