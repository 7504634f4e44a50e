/*
 * Shows one entry of Rider_Recent_CallActivity.callLogs, chosen by its static selectedPosition:
 * the text stored under the phno, no, operator, state, date and duration keys, plus an operator
 * icon and a call-type icon. The message and call buttons get listener objects that are given this
 * activity. onResume starts Rider_SplashActivity when the "calleridtracker" database file does not
 * exist yet.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class Rider_CallActivity extends ActionBarActivity {
	double latitude,longitude;
	
	Button messageButton,callButton;
    private static final String PHONE_KEY = "phno";
    private static final String STATE_KEY = "state";
    private static final String OPERATOR_KEY = "operator";
    private static final String ICON_KEY = "icon";
    private static final String NUMBER_KEY = "no";
    private static final String DURATION_KEY = "duration";
    private static final String DATE_KEY = "date";
    private static final String CALL_TYPE_KEY = "calltype";
    private static final String PATH_KEY = "path";
    TextView numberText,phoneNumberText,operatorText,dateText,durationText,stateText;
    ImageView iconImage,callTypeIcon;
	 CallerDatabaseHelper operatorLookup;
	 int callTypeCode;
    ProgressDialog progressDialog;
	
	/**
	 * Loads only the banner. It must run after setContentView so the view exists.
	 */
	private void setupAds() {
	AdView adView = (AdView) findViewById(R.id.google_ad_banner);
	adView.loadAd(new AdRequest.Builder().build());
	}
	private  com.google.android.gms.maps.c mapFragment;

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rider_call_main);

		try {
		phoneNumberText=(TextView) findViewById(R.id.tv1);
		numberText=(TextView) findViewById(R.id.tv2);
		operatorText=(TextView) findViewById(R.id.tv3);
		stateText=(TextView) findViewById(R.id.tv4);
		dateText=(TextView) findViewById(R.id.tv5);
		durationText=(TextView) findViewById(R.id.tv6);
		messageButton=(Button) findViewById(R.id.msg);
		callButton=(Button) findViewById(R.id.call);
		iconImage=(ImageView) findViewById(R.id.icon);
		callTypeIcon=(ImageView) findViewById(R.id.calltype);
		try{
			// The action bar is styled only when Rider_SplashActivity.androidVersion is above 3.1,
			// and any failure is ignored.
			if(Rider_SplashActivity.androidVersion>3.1){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));}
			}catch(Exception e){}
		setupAds();
		try {
			// The call-type and icon entries hold drawable resource ids boxed as Integer, so they
			// are unboxed and resolved through getResources. A missing key or an index outside
			// callLogs throws and skips the rest of this block, leaving the views as the layout
			// defines them.
			int callTypeResId = (Integer) ((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(CALL_TYPE_KEY);
			int iconResId = (Integer) ((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(ICON_KEY);	
			callTypeIcon.setImageDrawable(getResources().getDrawable(callTypeResId));
			iconImage.setImageDrawable(getResources().getDrawable(iconResId));
			// Each value is read with toString, so a null under any key stops every fill after it.
			phoneNumberText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(PHONE_KEY).toString());
			numberText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(NUMBER_KEY).toString());
			durationText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(DURATION_KEY).toString());
			dateText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(DATE_KEY).toString());
			operatorText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(OPERATOR_KEY).toString());
			stateText.setText(((HashMap)Rider_Recent_CallActivity.callLogs.get(Rider_Recent_CallActivity.selectedPosition)).get(STATE_KEY).toString());
		} catch (Exception e) {}
		// Sets the shared counter back to 0 once it reaches 4; this activity never increases it.
		if(Rider_Recent_CallActivity.adInterval==4){
			Rider_Recent_CallActivity.adInterval=0;
		}
		messageButton.setOnClickListener(new MessageClickListener(this));
		callButton.setOnClickListener(new CallClickListener(this));
		} catch (Exception e) {}}

	@Override
	public void onResume() {
		super.onResume();
		// The helper is created on every resume, before the file check.
		operatorLookup = new CallerDatabaseHelper(this);
		// Looks for the database file by name. When it is missing, the splash screen is started on
		// top, and this activity is not finished.
		if(!getApplicationContext().getDatabasePath("calleridtracker").exists()){
		Intent i = new Intent(this, Rider_SplashActivity.class);
		startActivity(i);}
		}
}
