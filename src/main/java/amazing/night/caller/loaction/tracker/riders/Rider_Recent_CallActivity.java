/*
 * Shows the device call log as a list, newest first, with each call tagged by a telecom operator
 * and region found from a prefix of its number. loadCallLogs reads the system call log and turns
 * each call into a HashMap row in the static callLogs list. The operator and region come from
 * CallerDatabaseHelper.findRecordsByNumber, and the icon from the traiPics table. onCreate opens
 * the block-list store, sets up ads and the list, and starts RecentCallsTask with this activity.
 * The long-press context menu reads the row at selectedPosition to place a call, open an SMS, or
 * add the number to the block list. The store is closed in onDestroy.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Rider_Recent_CallActivity extends ActionBarActivity {
	ListView callLogList;
	String rawNumber;
	private android.support.v7.widget.dc listAdapter;
	/**
	 * Keys of each row map in callLogs. PHONE_NUMBER_KEY holds the cached contact name if there is
	 * one, else the raw number, while NUMBER_KEY holds the raw number.
	 */
	private final static String NUMBER_KEY = "no";
	private final static String PHONE_NUMBER_KEY = "phno";
	private final static String STATE_KEY = "state";
	private final static String DATE_KEY = "date";
	private final static String PATH_KEY = "path";
	private final static String CALL_TYPE_KEY = "calltype";
	private final static String OPERATOR_KEY = "operator";
	private final static String ICON_KEY = "icon";
	CallerDatabaseHelper operatorLookup;
	TextView infoText;
	private final static String DURATION_KEY = "duration";

	/**
	 * Index into callLogs that onContextItemSelected reads to find the row the menu acts on.
	 */
	static int selectedPosition;
	/**
	 * Static, so the list is shared by every instance of this activity; loadCallLogs only appends
	 * to it.
	 */
	static ArrayList callLogs = null;
	static int adInterval = 2;
	InputStream inputStream;
			Intent launchIntent;
	CallDatabase blockListStore;
	public Context appContext;
	LayoutInflater inflater;
	String contactName;
	String phoneNumber;
	List operatorResults;
	String operatorPrefix;
	String lastSearchResult;

	ProgressDialog progressDialog;
	AssetManager assets;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private StartAppAd startAppAd = new StartAppAd(this);

	static {
		callLogs = new ArrayList();
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds without zero-padding. For example,
	 * 3725000 ms gives "1:2:5" and 65000 ms gives "00:1:5". Hours wrap at 24, and anything under
	 * one second gives "00:00:00".
	 */
	private String formatDuration(long millis) {
		int seconds = (int) (millis / 1000) % 60;
		int minutes = (int) ((millis / (1000 * 60)) % 60);
		int hours = (int) ((millis / (1000 * 60 * 60)) % 24);
		if (hours >= 1)
			return hours + ":" + minutes + ":" + seconds;
		else if (minutes >= 1)
			return "00:" + minutes + ":" + seconds;
		else if (seconds >= 1)
			return "00:00:" + seconds;
		return "00:00:00";
	}

	/**
	 * Set to true when building any call row throws; the share menu item returns it as its handled
	 * result.
	 */
	Boolean loadComplete = false;
	String callerName, callerLabel;
	String pendingStatus, pendingLabel;
	int pendingIndex;
	Boolean hasError = false;
	Boolean validNumber = true;
	int errorCount = 0;
	InterstitialAd fullScreenAd;

	/**
	 * Looks up the banner view, so it needs setContentView to have run first.
	 */
	private void setupAds() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
		fullScreenAd = new InterstitialAd(this);
		fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
		fullScreenAd.setAdListener(new CallActivityAdListener(this));
		fullScreenAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Walks the call-log cursor and appends one row map per call that is built without an
	 * exception. A row that throws part-way is dropped.
	 */
	final void loadCallLogs() {
		int nameIdx, numIdx, typeIdx;
		// Ordered incoming, missed, outgoing; the call-type switch below picks the index.
		Integer[] iconPics = { R.drawable.in, R.drawable.miscall,
                R.drawable.out };
		// Index 0 is the icon used when no operator is found; the other entries are picked by the
		// looked-up record's getStdCode().
		Integer[] traiPics = { R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
                R.drawable.mtnldolphin,R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia,
				R.drawable.pingcdma,R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel,
				R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma,
				R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio };

		try {
		// All columns, sorted by call date descending, so callLogs fills newest first.
		Cursor c = this.getApplicationContext().getContentResolver()
                .query(CallLog.Calls.CONTENT_URI,
                        null,
                        null,
                        null,
                        CallLog.Calls.DATE
                                + " DESC");
        // Column indexes are resolved once and reused for every row.
        nameIdx = c.getColumnIndex(CallLog.Calls.CACHED_NAME);
        numIdx = c.getColumnIndex(CallLog.Calls.NUMBER);
        typeIdx = c.getColumnIndex(CallLog.Calls.TYPE);
        try{
        while (c.moveToNext()) {
            String callerName;
            String callTypeValue;
			int iconIndex;

            try{
			// The flags are instance fields, so they are reset for each row before it is parsed.
			validNumber = true;
            hasError = false;
            errorCount = 0;
			callerName = c.getString(nameIdx);
            rawNumber = c.getString(numIdx);
            callTypeValue = c.getString(typeIdx);
            long callDateValue = c.getLong(c
                    .getColumnIndex(CallLog.Calls.DATE));
            String dateString = DateFormat.getDateTimeInstance()
                    .format(new Date(callDateValue));
            long durationSeconds = c.getLong(c
                    .getColumnIndex(CallLog.Calls.DURATION));
            // The DURATION column is in seconds, so it is scaled to milliseconds for
            // formatDuration.
            String timeValue = formatDuration(durationSeconds * 1000);
            HashMap callHistory = new HashMap();

            // Numbers of four characters or fewer are marked invalid and get the not-found entry.
            if ((rawNumber.length() > 0) && (rawNumber.length() > 4)) {
			try{
				// The first matching rule picks a fixed-width slice after the country or trunk
				// prefix. For example, "+919876543210" gives "9876", "09876543210" gives "9876",
				// and "9876543210" gives "9876". The "+91" test comes before "+1", so Indian
				// numbers never reach the shorter rule.
				if (rawNumber.contains("+91")) {
                    operatorPrefix = rawNumber.substring(3, 7);
                } else if (rawNumber.contains("+1")) {
                    operatorPrefix = rawNumber.substring(2, 5);
                } else if (rawNumber.contains("+001")) {
                    operatorPrefix = rawNumber.substring(4, 7);
                } else if (rawNumber.length() > 10 && rawNumber.substring(0, 2).contains("91")) {
                    operatorPrefix = rawNumber.substring(2, 6);
                } else if (rawNumber.substring(0, 1).contains("1")) {
                    operatorPrefix = rawNumber.substring(1, 4);
                } else if (rawNumber.substring(0, 3).contains("001")) {
                    operatorPrefix = rawNumber.substring(3, 6);
                } else if (rawNumber.substring(0, 1).contains("0")) {
                    operatorPrefix = rawNumber.substring(1, 5);
                } else if (rawNumber.substring(0, 1).contains("+")) {
                    operatorPrefix = rawNumber.substring(1, 5);
                } else {
                    operatorPrefix = rawNumber.substring(0, 4);
                }

            } catch (Exception e) {
				// A slice past the end of a short number throws, and the row falls back to the
				// not-found entry.
				validNumber=false;
            }
                
            }else{
				validNumber=false;
            }

            try {
			if(!validNumber){
                callHistory.put(OPERATOR_KEY, "Number not found.");
                callHistory.put(STATE_KEY, "");
                callHistory.put(ICON_KEY, traiPics[0]);

            }
			else{
                // A new helper is created for each row and queried with the prefix from above.
                operatorResults = new CallerDatabaseHelper(appContext).findRecordsByNumber(operatorPrefix);
                if (operatorResults.size() > 0) {
                    // If several records match, each one overwrites the same keys, so the last
                    // record wins.
                    for (Iterator iterator = operatorResults.iterator(); iterator.hasNext();) {
                        CityCode code = (CityCode) iterator.next();
                        String msg = "OperatorName: " + code.getName() + " ,State Name: " + code.getRegion() + " ,Icon Val: " + code.getStdCode();
                        callHistory.put(OPERATOR_KEY, code.getName());
                        callHistory.put(STATE_KEY, code.getRegion());
                        callHistory.put(ICON_KEY, traiPics[code.getStdCode()]);
                        Log.d("Name: ", msg);
                    }
                } else {
                    callHistory.put(OPERATOR_KEY, "Number not found.");
                    callHistory.put(STATE_KEY, "");
                    callHistory.put(ICON_KEY, traiPics[0]);
                }
            }

            } catch (Exception e) {

            }
            // Contact Name
            if (callerName != null) {
            try{
                callHistory.put(PHONE_NUMBER_KEY, callerName);
            } catch (Exception e) {

            }
            } else {
            try{
                callHistory.put(PHONE_NUMBER_KEY, rawNumber);
            } catch (Exception e) {

            }
            }
            try{
                callHistory.put(NUMBER_KEY, rawNumber);
            } catch (Exception e) {

            }
            try{
            callHistory.put(DATE_KEY, dateString);
            } catch (Exception e) {

            }
            try{
            callHistory.put(DURATION_KEY, timeValue);
            } catch (Exception e) {

            }

            // Call Type
            switch (Integer.parseInt(callTypeValue)) {
            case CallLog.Calls.OUTGOING_TYPE:
                iconIndex = 2;
                callHistory.put(CALL_TYPE_KEY, iconPics[iconIndex]);
                break;
            case CallLog.Calls.INCOMING_TYPE:
                iconIndex = 0;
                callHistory.put(CALL_TYPE_KEY, iconPics[iconIndex]);
                break;
            case CallLog.Calls.MISSED_TYPE:
                iconIndex = 1;
                callHistory.put(CALL_TYPE_KEY, iconPics[iconIndex]);
                break;
            }

            callLogs.add(callHistory);
            } catch (Exception e) {
				// Any failure in building this row skips adding it and sets loadComplete.
				loadComplete = true;
            }
        }
        c.close();
		}catch (Exception e) {

		}
		}catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		 // Both values come from the row at the static selectedPosition, so that index must be set
		 // before the menu item is handled.
		 contactName = ((HashMap) Rider_Recent_CallActivity.callLogs
                .get(Rider_Recent_CallActivity.selectedPosition))
                .get(PHONE_NUMBER_KEY).toString();

         phoneNumber = ((HashMap) Rider_Recent_CallActivity.callLogs
                .get(Rider_Recent_CallActivity.selectedPosition)).get(NUMBER_KEY).toString();

            // The titles are compared against the same literals that onCreateContextMenu adds.
            if(item.getTitle() == "Call") {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                } catch (Exception e) {}
            }
            else if(item.getTitle()=="Message") {
                try {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.putExtra("sms_body", "");
                    smsIntent.putExtra("address", phoneNumber);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    startActivity(smsIntent);
                } catch (Exception e) {}
            }
           
            else if(item.getTitle()=="Add to Block list"){
                try {
                    // When the display value equals the number, the call had no cached name, so it
                    // is stored as "Unknown".
                    if (contactName.equals(phoneNumber)) {
                        contactName = "Unknown";
                    }
                    blockListStore.insertBlockedContact(contactName, phoneNumber);
                    Toast.makeText(
                            getApplicationContext(),
                            "Contact added to Blocklist.",
                            Toast.LENGTH_LONG).show();
                }catch(Exception e){}
            }
            else {
        // Titles this activity does not handle are reported as not consumed.
        return false;
    }
        return true;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.rider_allcall_logs);
        
	StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	startAppAd.loadAd();
	
	this.appContext = getApplicationContext();
        
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
	prefsEditor = prefs.edit();
	
	infoText = (TextView) findViewById(R.id.info);
	callLogList = (ListView) findViewById(R.id.calllog_listview);
	// The block-list store stays open for the life of the activity and is closed in onDestroy.
	blockListStore = new CallDatabase(this);
	blockListStore.open();
	try{
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        }catch(Exception e){
        	
        }
        // Runs after setContentView, because setupAds looks up the banner view.
        setupAds();
    try { 
	// Registers the list so a long press can open the menu built in onCreateContextMenu.
	registerForContextMenu(callLogList);
	try {
            // The task is given this activity; a failure to start it is ignored so the listeners
            // below are still set.
            new RecentCallsTask(this).execute();
    } catch (Exception e) {

    }
    callLogList.setOnItemLongClickListener(new RecentCallLongClickListener(this));

    callLogList.setOnItemClickListener(new RecentCallItemClickListener(this));
    
        
    }catch (Exception e) {
        
    } 
}

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Context Menu");
            // All three items share the list view's id, so onContextItemSelected tells them apart
            // by title.
            menu.add(0, v.getId(), 0, "Call");
            menu.add(0, v.getId(), 0, "Message");
            menu.add(0, v.getId(), 0, "Add to Block list");  	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		try {
			getMenuInflater().inflate(R.menu.share, menu);
		} catch (Exception e) {
		}
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    boolean ret = false;
    switch(item.getItemId()) {
        case R.id.menu_like:{

            String packagename = getApplicationContext().getPackageName();
            // The share text is the store link built from this app's package name.
            String s = "http://play.google.com/store/apps/details?id=" + packagename;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(sharingIntent,"Application Share"));

            // The result reports whether any call row failed in loadCallLogs, not whether sharing
            // worked.
            ret = loadComplete;
            break;
        }
     default:
        ret = super.onOptionsItemSelected(item);
        break;
    }
    return ret;
}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the store that onCreate opened.
        blockListStore.close();
    }
}
