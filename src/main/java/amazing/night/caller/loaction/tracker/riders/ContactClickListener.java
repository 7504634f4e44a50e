package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/*On item click listener for the contacts
 * Shows the interstitial ad if it is loaded, otherwise opens the contact's detail page
 */
class ContactClickListener implements AdapterView.OnItemClickListener {
    final Rider_All_ContactsActivity context;
    ContactClickListener(Rider_All_ContactsActivity context){
        this.context = context;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            Rider_All_ContactsActivity.selectedPosition = position;
            Rider_All_ContactsActivity.adInterval += 1;
            if (context.interstitialAd.isLoaded()) {
                context.interstitialAd.show();
            }else
                context.startActivity(new Intent(context.getApplicationContext(), Rider_Contact_CallActivity.class));
        }catch (Exception e){}

    }
}
