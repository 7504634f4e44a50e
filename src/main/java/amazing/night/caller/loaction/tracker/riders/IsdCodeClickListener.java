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
        // Set on both paths. When interstitialAd7.d() is true, f() runs and no activity starts
        // here.
        context.exitRequested = true;
        if (context.interstitialAd7.d()) {
            context.interstitialAd7.f();
        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_ISDCodeActivity.class));
    }
}
