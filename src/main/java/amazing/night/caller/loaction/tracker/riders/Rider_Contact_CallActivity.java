/*
 * Shows the details of one contact picked on the all-contacts screen. It reads the entry at the
 * shared static selectedPosition from that screen's static contactList, fills the icon, name,
 * number, operator and state views from it, and hides the call-type image and the two extra text
 * views. onCreate also loads a banner ad and wires the message and call buttons to listeners that
 * receive this activity. onResume checks for the caller database file. contactList and
 * selectedPosition must be set before this activity starts.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class Rider_Contact_CallActivity extends ActionBarActivity {

    /**
     * Keys of each contact entry map; onCreate reads only the icon, name, no, operator and state
     * keys.
     */
    private static final String KEY_NAME = "name";
    private static final String KEY_NO = "no";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_ICON = "icon";
    private static final String KEY_STATE = "state";
    private static final String KEY_CALLTYPE = "calltype";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_PATH = "path";
    private static final String KEY_DATE = "date";
    private static final String KEY_PHNO = "phno";

    TextView nameText, numberText, operatorText, stateText, extraText1, extraText2;
    CallerDatabaseHelper callTracker;
    Button messageButton, callButton;
    ImageView iconImage, callTypeImage;
    double latitude, longitude;
    ProgressDialog progressDialog;
    int counter;
    private com.google.android.gms.maps.c map;

    /**
     * Sends one fresh banner request to the view with id google_ad_banner; the cast and loadAd
     * fail if the current layout has no such view.
     */
    private void loadBannerAd() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_call_main);
        this.nameText = (TextView) this.findViewById(R.id.tv1);
        this.numberText = (TextView) this.findViewById(R.id.tv2);
        this.operatorText = (TextView) this.findViewById(R.id.tv3);
        this.stateText = (TextView) this.findViewById(R.id.tv4);
        this.extraText1 = (TextView) this.findViewById(R.id.tv5);
        this.extraText2 = (TextView) this.findViewById(R.id.tv6);
        this.messageButton = (Button) this.findViewById(R.id.msg);
        this.callButton = (Button) this.findViewById(R.id.call);
        this.iconImage = (ImageView) this.findViewById(R.id.icon);
        this.callTypeImage = (ImageView) this.findViewById(R.id.calltype);

        this.loadBannerAd();

        try {
            // The entry at selectedPosition is cast to a HashMap and its icon value is unboxed as
            // an Integer drawable resource id. If the position is out of range, a key is absent or
            // a value is null, the exception is swallowed below, and every view not yet filled
            // keeps its layout default.
            int imageType = (Integer) ((HashMap<String, Object>) Rider_All_ContactsActivity.contactList.get(Rider_All_ContactsActivity.selectedPosition)).get(Rider_Contact_CallActivity.KEY_ICON);

                // The call-type image and both extra text views are hidden, so only the icon and
                // the four text fields stay visible for a contact.
                this.callTypeImage.setVisibility(View.GONE);
                this.iconImage.setImageDrawable(this.getResources().getDrawable(imageType));
                this.nameText.setText(((HashMap<String, Object>) Rider_All_ContactsActivity.contactList.get(Rider_All_ContactsActivity.selectedPosition)).get(Rider_Contact_CallActivity.KEY_NAME).toString());
                this.numberText.setText(((HashMap<String, Object>) Rider_All_ContactsActivity.contactList.get(Rider_All_ContactsActivity.selectedPosition)).get(Rider_Contact_CallActivity.KEY_NO).toString());


                this.extraText2.setVisibility(View.GONE);
                this.extraText1.setVisibility(View.GONE);
                this.operatorText.setText(((HashMap<String, Object>) Rider_All_ContactsActivity.contactList.get(Rider_All_ContactsActivity.selectedPosition)).get(Rider_Contact_CallActivity.KEY_OPERATOR).toString());
                this.stateText.setText(((HashMap<String, Object>) Rider_All_ContactsActivity.contactList.get(Rider_All_ContactsActivity.selectedPosition)).get(Rider_Contact_CallActivity.KEY_STATE).toString());

            // The action bar is styled only when the version recorded by the splash screen exceeds
            // 3.1. Because this check sits inside the same try, an earlier failure skips it too.
            if (Rider_SplashActivity.androidVersion > 3.1) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.backroundcolor)));
            }
        } catch (Exception e) {
        }

        // adInterval is a counter shared with the contacts screen; only the exact value 4 wraps it
        // back to 0, and every other value is left unchanged here.
        if (Rider_All_ContactsActivity.adInterval == 4) {
            Rider_All_ContactsActivity.adInterval = 0;
        }

        this.messageButton.setOnClickListener(new ContactMessageClickListener(this));

        this.callButton.setOnClickListener(new CallContactClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new database helper is created on every resume and replaces the previous one held in
        // callTracker.
        callTracker = new CallerDatabaseHelper(this);

        // Go back to the splash screen when the caller id database is missing
        boolean serviceClass = this.getApplicationContext().getDatabasePath("calleridtracker").exists();
        // The splash activity is started without finishing this one, so this screen stays on the
        // back stack behind it.
        if (!serviceClass) {
            startActivity(new Intent(this, Rider_SplashActivity.class));
        }

    }

}
