/*
 * Provides the settings screen. It restores two switches and a position spinner from the default
 * SharedPreferences, with the switches defaulting to checked and the position defaulting to "0".
 * The chosen position comes from the list TOP, CENTER or BOTTOM. Changes are handled by
 * SettingSpinnerListener, InboundCheckListener and OutboundCheckListener, and each of them
 * receives this activity. Any exception during setup ends it silently.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Rider_SettingActivity extends ActionBarActivity{

	boolean initialized = false;
	int spinnerPosition;
	SharedPreferences prefs;
	SharedPreferences.Editor prefEditor;
	Switch incomingSwitch, outgoingSwitch;
	Boolean enabledFlag, blockedFlag, secondFlag, unusedFlag;
	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	Spinner positionSpinner;
	String[] positions = { "TOP", "CENTER", "BOTTOM" };
	String selectedPosition;
	List items;
	int pendingCount;
	CallerDatabaseHelper helper;
	Context context;
	private boolean incomingChecked, outgoingChecked;
	private StartAppAd startAppAd = new StartAppAd(this);

	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.rider_setting_main);

		// StartApp ads
		
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();

		try {
			loadBannerAd();

			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefEditor = prefs.edit();

			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);

			// Missing keys default to true, so both switches are checked on first launch.
			incomingChecked = prefs.getBoolean("inChecked", true);
			outgoingChecked = prefs.getBoolean("outChecked", true);

			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// The position is stored as a String. A non-numeric value throws here and skips the
			// rest of setup, including attaching the listeners.
			spinnerPosition = Integer.parseInt(prefs.getString("pos",
					"0"));

			incomingSwitch.setChecked(incomingChecked);

			outgoingSwitch.setChecked(outgoingChecked);

			SpinnerAdapterFactory factory = new SpinnerAdapterFactory();
			positionSpinner.setAdapter(factory.createSpinnerAdapter(
					positions, getApplicationContext()));

			positionSpinner.setOnItemSelectedListener(new SettingSpinnerListener(this));
			// Restores the saved index, such as 2 for BOTTOM; the listener is attached before this
			// call.
			positionSpinner.setSelection(spinnerPosition);
			incomingSwitch.setOnClickListener(new InboundCheckListener(this));

			outgoingSwitch.setOnClickListener(new OutboundCheckListener(this));
		} catch (Exception e) {
		}

	}

	
	private ToggleButton toggleButton;
	private Button actionButton, secondButton;
	private TextView titleText;
	private boolean flagV;

}
