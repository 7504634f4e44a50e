/*
 * Lists the device's contacts with an operator name, region and operator icon looked up from each
 * contact's number, and lets the user call, message or block a contact from a long-press context
 * menu. onCreate opens the CallDatabase, registers the context menu and starts ContactsLoadTask;
 * loadContacts fills the static contactList with one HashMap per contact. onContextItemSelected
 * reads the entry at the static selectedPosition, so that index must point at the pressed row
 * before a menu item fires. The database stays open until onDestroy.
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
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Rider_All_ContactsActivity extends ActionBarActivity {
	 ListView contactsListView;
	 LayoutInflater layoutInflater;
	 Cursor phoneCursor;
	 /**
	  * Static, so its entries outlive a single activity instance, and loadContacts only appends to
	  * it. Each entry is a raw HashMap keyed by the *_KEY strings.
	  */
	 static ArrayList contactList = new ArrayList();
	 Cursor contactsCursor;
	 SharedPreferences preferences;
	 SharedPreferences.Editor preferencesEditor;
	 private static final String ICON_KEY = "icon";
	 private static final String NAME_KEY = "name";
	 private static final String PHONE_KEY = "phno";
	 private static final String STATE_KEY = "state";
	 private static final String OPERATOR_KEY = "operator";
	 private static final String NUMBER_KEY = "no";
	 private static final String DURATION_KEY = "duration";
	 private static final String DATE_KEY = "date";
	 Intent pendingIntent;
	 /**
	  * Index into contactList of the row that the context menu acts on; static, so it can be set
	  * without an instance.
	  */
	 static int selectedPosition;
	 List operatorList;
	 /**
	  * Scratch fields reused on every pass of the loadContacts loop; phoneNumber holds digits only
	  * once it has been stripped.
	  */
	 String displayName,phoneNumber,suffix,prefix,lastQuery,lastQueryLabel;
	 int retryCount;
	 CallDatabase callerDatabase;	 
	 TextView infoText;
	 Boolean shareEnabled=false;
	 Boolean skipBlocked=false;
	 InputStream dataStream;
	 AssetManager assetManager;
	 CallerDatabaseHelper operatorLookup;
	 Boolean isValidNumber=true;
	 String operatorCode,selectedName,selectedNumber;
	 public Context appContext;
	 ProgressDialog progressDialog;
	 int itemCount=0;
	 private android.support.v7.widget.dc listAdapter;
		static int adInterval=2;
		InterstitialAd interstitialAd;
		/**
		 * Loads the banner from the layout and creates an interstitial with its own ad unit id,
		 * listener and request; it must run after setContentView so the banner view exists.
		 */
		private void setupAds() {
			AdView adView = (AdView) findViewById(R.id.google_ad_banner);
			adView.loadAd(new AdRequest.Builder().build());
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.google_full_id));
			interstitialAd.setAdListener(new InterstitialAdListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}

	/**
	 * Walks every contact, takes the first phone number of each contact that has one, reduces it
	 * to digits, derives an operator code from it and looks that code up through
	 * CallerDatabaseHelper. Each contact with a phone number adds one map to contactList. An
	 * exception outside the inner catches ends the walk early.
	 */
	@SuppressWarnings("unchecked")
	final void loadContacts(){		
		try{
			 // Index 0 is the fallback icon for unknown numbers. The lookup's getStdCode value is
			 // used directly as an index into this array, so it must lie between 0 and 24.
			 Integer[] iconsArray = { 
		    		   R.drawable.invalid,
		    		   R.drawable.aircel,
		    		   R.drawable.airtel,
		    		   R.drawable.bsnlcdma,
		    		   R.drawable.bsnlgsm,
		    		   R.drawable.datacom,
		    		   R.drawable.mtnldolphin,
		    		   R.drawable.etisalatindia,
		    		   R.drawable.idea,
		    		   R.drawable.loopmobile,
		    		   R.drawable.mtsindia,
		    		   R.drawable.pingcdma,
		    		   R.drawable.reliancemobilecdma,
		    		   R.drawable.reliancemobilegsm,
		    		   R.drawable.spicecommunications,
		    		   R.drawable.stel,
		    		   R.drawable.ttewntyfour,
		    		   R.drawable.tatadocomo,
		    		   R.drawable.tataindicom,
		    		   R.drawable.uninor,
		    		   R.drawable.virginmobilecdma,
		    		   R.drawable.virginmobilegsm,
		    		   R.drawable.vodafone,
		    		   R.drawable.videoconmobile,
		    		   R.drawable.reliancejio};
		
		// No projection, selection or sort order, so every column of every contact is returned.
		contactsCursor = getApplicationContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
	    while (contactsCursor.moveToNext()) {
	        String contact_id = contactsCursor.getString(contactsCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)); //get the contact id from contact
            //Query the first phone number of the contact
            if (contactsCursor.getString(contactsCursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
	        // The selection is built by concatenating the contact id. All of that contact's phone
	        // rows come back, but only the first one is read.
	        phoneCursor = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contact_id, null, null);
	        phoneCursor.moveToFirst();
	        try{
	        	// An empty cursor or a missing column lands in the catch and leaves phoneNumber
	        	// empty, which later counts as invalid.
	        	phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	        	// Keeps digits only, so "+91 98765-43210" becomes "919876543210".
	        	phoneNumber=phoneNumber.replaceAll("[^0-9]", "");
	        }catch(Exception e){phoneNumber="";}
	        phoneCursor.close();
	        // If reading the name throws, displayName keeps the value from the previous contact.
	        try {
	        displayName = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
	        } catch (Exception e) {}	
	        // Reset for each contact, so a failed parse for one contact does not carry over to the
	        // next.
	        isValidNumber=true;
			HashMap gridMap = new HashMap();
			// Take the operator code that follows any country or trunk prefix
			if(phoneNumber.length()>0 && phoneNumber.length()>4){
				try{
			 // The tests run in order, and contains() on a one-character substring acts as an
			 // equality test. For example, "919876543210" (12 digits, starting with 91) gives
			 // "9876"; "09876543210" falls to the leading-0 test and also gives "9876";
			 // "9876543210" reaches the last branch and gives "9876".
			 if(phoneNumber.contains("+91"))
 			 operatorCode=phoneNumber.substring(3,7);	
 			 else if(phoneNumber.contains("+1"))
 	 			 operatorCode=phoneNumber.substring(2,5);	
 			 else if(phoneNumber.contains("+001"))
 	 			 operatorCode=phoneNumber.substring(4,7);	
 			else if(phoneNumber.length()>10 && phoneNumber.substring(0,2).contains("91"))
 	 			 operatorCode=phoneNumber.substring(2,6);
 			 else if(phoneNumber.substring(0,1).contains("1"))
 	 			 operatorCode=phoneNumber.substring(1,4);
 			 else if(phoneNumber.substring(0,3).contains("001"))
 	 			 operatorCode=phoneNumber.substring(3,6);
 			 else if(phoneNumber.substring(0,1).contains("0"))
 	 			 operatorCode=phoneNumber.substring(1,5);
 			else if(phoneNumber.substring(0,1).contains("+"))
 	 			 operatorCode=phoneNumber.substring(1,5);
			 else
 				 operatorCode=phoneNumber.substring(0, 4);
				}catch(Exception e){
					// Any exception from the substring calls marks the number invalid instead of
					// ending the whole walk.
					isValidNumber=false;
				}
			 }else{isValidNumber=false;}
			 if(isValidNumber){
             // If the lookup throws, the map is still added below, but it has no operator, state
             // or icon entries.
             try{
             // A new helper is built for every contact, using appContext set in onCreate.
             operatorList = new CallerDatabaseHelper (appContext).findRecordsByNumber(operatorCode);
            // When there are several matches, each one overwrites the same keys, so the last
            // record decides the operator, state and icon.
            if(operatorList.size()>0){
				for (Iterator<CityCode> iterator = operatorList.iterator(); iterator.hasNext();) {
					CityCode city = iterator.next();
					String log = "OperatorName: "+ city.getName() + " ,State Name: " + city.getRegion() + " ,Icon Val: " + city.getStdCode();
					gridMap.put(OPERATOR_KEY,city.getName()); 
					gridMap.put(STATE_KEY,city.getRegion());
					// getStdCode serves here as the icon index.
					gridMap.put(ICON_KEY, iconsArray[city.getStdCode()]); 
					Log.d("Name: ", log); }}
            else{
            	// An empty lookup result gets placeholder text, a blank state and the fallback
            	// icon.
            	gridMap.put(OPERATOR_KEY, "Number not found."); 
				gridMap.put(STATE_KEY, "");
				gridMap.put(ICON_KEY, iconsArray[0]);}
             }catch(Exception e){}
             }else{
            	 // Numbers that could not be parsed get the same placeholder as an empty lookup.
            	 gridMap.put(OPERATOR_KEY, "Number not found."); 
 				gridMap.put(STATE_KEY, "");
 				gridMap.put(ICON_KEY, iconsArray[0]);}
             try {
			 // Name and number are added for every contact that has a phone number, whichever
			 // branch ran above.
			 gridMap.put(NAME_KEY, displayName);
			 gridMap.put(NUMBER_KEY, phoneNumber);
             contactList.add(gridMap);}catch(Exception e){}
	    }}
	    // If the walk fails partway, the outer catch skips this close as well.
	    contactsCursor.close();}catch(Exception e){}
	}
	
	/**
	 * Hands the back press to the StartApp ad object after the activity's own handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	
	/**
	 * onCreate starts the SDK and preloads an ad into this object.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Reads the name and number at selectedPosition before checking the item, so an index outside
	 * contactList throws before any action. Titles are matched against the same literals used in
	 * onCreateContextMenu, so renaming an item means changing both places.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		 // "name" and "no" are the NAME_KEY and NUMBER_KEY values that loadContacts writes.
		 selectedName= ((HashMap)contactList.get(selectedPosition)).get("name").toString();
			selectedNumber= ((HashMap)contactList.get(selectedPosition)).get("no").toString();
		    if(item.getTitle()=="Call"){
		    	 try{
				      	// ACTION_CALL places the call directly. If starting it fails, the item is
				      	// still reported as handled.
				      	Intent callIntent = new Intent(Intent.ACTION_CALL);
				      	callIntent.setData(Uri.parse("tel:"+selectedNumber));
				        startActivity(callIntent);
		    	 }catch(Exception e){}
				return true;
	    } else if(item.getTitle()=="Message"){
	    	 try{
				      	// Opens the messaging app with an empty body and the selected number as
				      	// the recipient.
				      	Intent intent = new Intent(Intent.ACTION_VIEW);
				      	intent.putExtra("sms_body", "");
				      	intent.putExtra("address", selectedNumber);
				      	intent.setType("vnd.android-dir/mms-sms");
				      	startActivity(intent);
		    	 }catch(Exception e){}
	    	return true;
	    }else if(item.getTitle()=="Add to Block list"){
	    try{
	    // A contact whose name equals its number is stored under "Unknown".
	    if(selectedName.equals(selectedNumber))
		selectedName="Unknown";
         // Written through the CallDatabase opened in onCreate, so this must run before onDestroy
         // closes it.
         callerDatabase.insertBlockedContact(selectedName, selectedNumber);
         Toast.makeText(getApplicationContext(),"Contact added to Blocklist.",Toast.LENGTH_LONG).show();
	    }catch(Exception e){}
	    return true;
	    }else {
			// Other items fall through to the default handling.
			return false;
		} 
		}
	  
	  /**
	   * The layout is set before any findViewById call. The database is opened before the list and
	   * its listeners are wired. All failures inside the outer try are swallowed, so a throwing
	   * step leaves the later setup, such as the listeners, undone.
	   */
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.rider_allcall_logs);
		  StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		  startAppAd.loadAd();
		try{
			// loadContacts uses appContext for CallerDatabaseHelper, so it must be set before the
			// load task runs.
			appContext=getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(this); 
		preferencesEditor = preferences.edit();
	     infoText=(TextView) findViewById(R.id.info);
		 contactsListView=(ListView) findViewById(R.id.calllog_listview);
		 callerDatabase=new CallDatabase(this);
		 callerDatabase.open();
		 // Without this call, onCreateContextMenu never fires for the list rows.
		 registerForContextMenu(contactsListView);
		 try{
					// Up navigation and the bar colour have their own catch, so a failure here
					// does not stop setup.
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
				}catch(Exception e){}
		 try{
		 // The task gets this activity. A failure to start it is ignored, and ads and listeners
		 // are still set up.
		 new ContactsLoadTask(Rider_All_ContactsActivity.this).execute();}catch(Exception e){}
		 setupAds();
		 contactsListView.setOnItemLongClickListener(new ContactLongClickListener(this));
		 contactsListView.setOnItemClickListener(new ContactClickListener(this));
		 }catch(Exception e){}	
	    	 } 
	  /**
	   * All three items share group 0, order 0 and the list view's id, so onContextItemSelected
	   * can tell them apart only by title.
	   */
	  @Override
	  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Context Menu");
	    menu.add(0, v.getId(), 0, "Call");
	    menu.add(0, v.getId(), 0, "Message");
	    menu.add(0, v.getId(), 0, "Add to Block list");
	  }
	  
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.share, menu);
	        return true;
	    }	 
	    @SuppressLint("NewApi")
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Only menu_like is handled here. It shares a store link built from the package name
	        // through a chooser.
	        switch (item.getItemId()) {
	        case R.id.menu_like:
	        	String shareText="http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
		        	Intent shareIntent = new Intent(Intent.ACTION_SEND);
		            shareIntent.setType("text/plain");
		            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
		            shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
		            startActivity(Intent.createChooser(shareIntent, "Application Share"));
		            break;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	        // After a handled share, this returns shareEnabled, which starts as false.
	        return shareEnabled;
	    }

	  @Override
	  protected void onDestroy() {
		  super.onDestroy();
		  // Closes the database opened in onCreate.
		  callerDatabase.close();
	  }
}
