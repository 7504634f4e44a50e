package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/*On click listener for the rate tile: opens this app's store page */
class AppRateClickListener implements View.OnClickListener {
    final Rider_HomeActivity context;
    AppRateClickListener(Rider_HomeActivity context){
        this.context = context;
    }

    // Opens the store page of the given package, built as the share menu builds its link.
    static void openStorePage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    }

    @Override
    public void onClick(View v) {
        openStorePage(context, context.getApplicationContext().getPackageName());
    }
}
