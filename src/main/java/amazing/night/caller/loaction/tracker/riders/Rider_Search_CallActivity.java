/*
 * Provides the number-search screen, where a user enters a phone number and picks a country from a
 * spinner. onCreate first starts StartApp ads, then binds the views, sets up the map and action
 * bar, and hides the map and result layouts. It then wires the spinner to SearchSpinnerListener
 * and the submit button to NumberSearchClickListener, and both listeners receive this activity.
 * The helpers here work on that shared activity state: lookupContactName fills contactName from
 * the phone's contacts, and showMapMarker places a marker on googleMap. Almost every step swallows
 * exceptions, so a failed step silently leaves its fields null or unchanged.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Rider_Search_CallActivity extends ActionBarActivity {

	SharedPreferences prefs;
	SharedPreferences savedPrefs;
	SharedPreferences.Editor prefsEditor;
	int countryIndex;
	Context appContext;
	public Context baseContext;
	ImageView operatorImageView;
	String contactName;
	ProgressDialog progressDialog;
	public static String lastLookupResult;
	static String lastNumber;
	/**
	 * Created with this activity at field initialization, but ads only load after onCreate has
	 * called StartAppSDK.init.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	AlertDialog.Builder alertBuilder;
	GoogleMap googleMap;
	AssetManager assetManager;

	String countryCode;
	String countryName;
	String stateName;
	String carrierName;
	String infoText;
	RelativeLayout mapLayout,mainLayout;
	TextView operatorText,stateText,nameText,countryText;
	Intent shareIntent;

	int operatorIndex;


	EditText numberInput;
	Button searchsubmit;
	Spinner countrySpinner;

	int spinnerPosition;
	Boolean defaultResult = false;

	/**
	 * Table of 25 drawables, with R.drawable.invalid at position 0 and operator logos after it.
	 */
	Integer[] indianOperatorLogos = { R.drawable.invalid,
			R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
			R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio };

	/**
	 * Same layout as the Indian table, with 6 entries: invalid at position 0, then five operators.
	 */
	Integer[] pakistanOperatorLogos = { R.drawable.invalid,
			R.drawable.moblink, R.drawable.telenor, R.drawable.ufone,
			R.drawable.warid, R.drawable.zong };

	String lookupText, searchNumber, lastSearch;
	private android.support.v7.widget.dc supportWidget;



	int defaultCountryIndex = 2;

	/**
	 * Spinner positions 0 to 3 follow this order, so position 3 is PAKISTAN.
	 */
	String[] countries = { "INDIA", "USA", "CANADA", "PAKISTAN" };

	List itemList;

	/**
	 * Parses both coordinate strings, replaces whatever is on the map with a single titled marker,
	 * and animates the camera to it. With no network it only shows a toast and still continues. A
	 * non-numeric coordinate, or a googleMap left null by onCreate, is absorbed by the empty
	 * catch, and nothing is drawn.
	 */
	void showMapMarker(String strLatitude, String strLongitude,
			String strLocation) {
		try {
			if (!isNetworkAvailable()) {
				Toast.makeText(this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_LONG).show();
			}

			// create marker
			double latitude = Double.parseDouble(strLatitude);
			double longitude = Double.parseDouble(strLongitude);


			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);

			// clear the map and add a marker at the location
			MarkerOptions markerOptions = new MarkerOptions();
			// Clearing before adding keeps only the newest marker on the map.
			googleMap.clear();
			markerOptions.position(new LatLng(latitude, longitude)).title(strLocation);
			googleMap.addMarker(markerOptions);

			// Zoom 5.0 frames a wide region around the point rather than street level.
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(latitude, longitude)).zoom(5.0F).build()));

		}

		catch (Exception e) {
		}
	}

	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Returns true whenever getActiveNetworkInfo returns an object, without checking that
	 * network's state. Any exception yields false.
	 */
	private boolean isNetworkAvailable() {
		boolean state = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			state = info != null;
		} catch (Exception e) {
		}

		return state;
	}

	/**
	 * Depends on alertBuilder having been assigned before the call. If it is null, the resulting
	 * exception is swallowed and no dialog appears.
	 */
	protected void showAlert() {
		try {
			alertBuilder.setNeutralButton("OK", new EmptyDialogClickListener(
					this));
			alertBuilder.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Covers the whole message, from index 0 to its length, with a red span and shows it as the
	 * EditText's error. For "Invalid" the span runs over 0 to 7.
	 */
	protected void showInputError(String message) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(
					Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
					message);
			int start = 0;
			int end = message.length();
			ssbuilder.setSpan(fgcspan, start, end, 0);
			numberInput.setError(ssbuilder);
		} catch (Exception e) {
		}
	}

	static String savedTitle;

	/**
	 * Stores the trimmed input in lookupText and keeps only the first matching contact; no
	 * match, a null cursor or any failure leaves contactName null.
	 */
	public void lookupContactName() {
		try {
			contactName = null;
			lookupText = numberInput.getText().toString().trim();

			// Uri.encode keeps characters such as spaces or a leading + inside a single path
			// segment of the lookup URI.
			Uri uri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(lookupText));
			// the lookup URI already filters by number
			Cursor cursor = getApplicationContext()
					.getContentResolver()
					.query(uri, new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
							null, null, null);

			if (cursor.moveToFirst()) {
				contactName = cursor.getString(cursor
						.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();
		}

		catch (Exception e) {
			contactName = null;
		}

	}

	@Override
	public void onBackPressed() {
		// The framework's back handling runs first, then StartApp is notified.
		super.onBackPressed();
		startAppAd.onBackPressed();

	}

	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.rider_call_search);
		
//Start App Ads
		
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		// Must follow StartAppSDK.init, because the SDK has to be initialized before an ad is
		// requested.
		startAppAd.loadAd();

		try {
			appContext = getApplicationContext();

			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			
			// a failed view lookup skips the map and action bar setup
			try {
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImageView = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				searchsubmit = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);

                // Wrapped on its own so that a missing map fragment leaves googleMap null while
                // the rest of setup continues.
                try {
					SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager()
							.findFragmentById(R.id.map);

					googleMap = mapFragment.getMap();
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				} catch (Exception e1) {
				}

				try {
					this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					this.getSupportActionBar()
							.setBackgroundDrawable(new ColorDrawable(
									getResources()
											.getColor(
													R.color.backroundcolor)));
				} catch (Exception e3) {
				}

			} catch (Exception e4) {
			}

			// A nonzero result means Google Play Services is unavailable or unusable, so the map
			// is hidden and the user is told.
			int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);

			if (resultCode != 0) {
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_LONG).show();
			}

			// Both layouts start hidden whatever the Play Services result was.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);

			loadBannerAd();

			
			// The adapter lists the countries array, so spinner positions match its indexes.
			SpinnerAdapterFactory spinnerAdapterFactory = new SpinnerAdapterFactory();
			countrySpinner.setAdapter(spinnerAdapterFactory
					.createSpinnerAdapter(countries, getApplicationContext()));
			countrySpinner
					.setOnItemSelectedListener(new SearchSpinnerListener(this));
			searchsubmit.setOnClickListener(new NumberSearchClickListener(this));
			// The return sits inside the try; a failure at any earlier step, such as a null view,
			// lands in the empty catch and skips the remaining wiring.
			return;
		} catch (Exception e2) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as defaultResult, which is false, so the share item also reports false after
		// launching the chooser.
		boolean flag = defaultResult;
		switch (item.getItemId()) {
		case R.id.menu_like: {
			String appPackageName = getApplicationContext().getPackageName();
			// Shares a Play Store link built from this app's package name as plain text.
			String subject = "http://play.google.com/store/apps/details?id="
					+ appPackageName;
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, subject);
			startActivity(Intent.createChooser(intent, "Application Share"));
			flag = defaultResult;
			break;
		}

		default:
			flag = super.onOptionsItemSelected(item);
		}
		return flag;

	}
}
