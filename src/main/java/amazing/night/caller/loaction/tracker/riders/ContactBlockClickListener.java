/*
 * Home-screen click handler for contact blocking: it shows interstitialAd5 when that ad is ready,
 * or else opens Rider_Contact_BlockActivity directly.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

class ContactBlockClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    ContactBlockClickListener(Rider_HomeActivity context){
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Every exception is swallowed; by then exitRequested may already be true.
        try {
            // Set before branching, so the flag holds on both paths.
            context.exitRequested = true;
            if (context.interstitialAd5.isLoaded()) {
                context.interstitialAd5.show();
            } else
                context.startActivity(new Intent(context, Rider_Contact_BlockActivity.class));
        }catch (Exception e){}

    }

}
