package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

/*on click listener to open SearchCall activity*/
class SearchCallClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    SearchCallClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Set on both paths. When d() is true, f() runs and no activity is started here.
        context.exitRequested = true;
        if (context.interstitialAd4.d()) {
            context.interstitialAd4.f();
        } else
            context.startActivity(new Intent(context.getApplicationContext(), Rider_Search_CallActivity.class));
    }
}
