/*
 * Hosts blocked-contact pages in a ViewPager backed by BlockTabsAdapter, and offers a menu action
 * that opens a dialog for adding a blocked contact by hand. The dialog's fields and buttons are
 * kept in activity fields, so onActivityResult can fill them from a picked contact and the
 * listener classes, each given this activity, can reach them. The CallDatabase opened in onCreate
 * is closed in onDestroy.
 */
package amazing.night.caller.loaction.tracker.riders;

import amazing.night.caller.loaction.tracker.riders.pager.BlockTabsAdapter;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

@SuppressLint("NewApi")
public class Rider_Contact_BlockActivity extends FragmentActivity {
	BlockNumbersFragment contactsAdapter;
	ListView blockedListView;
	Button addContactButton, blockButton, cancelButton;
	EditText nameEditText, numberEditText;
	Integer selectedId;
	protected int requestCode;
	CallDatabase database;
	Cursor contactCursor;
	private ActionBar actionBar;
	private BlockTabsAdapter tabsAdapter;
	
	/**
	 * Acts only on results whose code matches the requestCode field (0 by default) and that ended
	 * with RESULT_OK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == this.requestCode) {
			if (resultCode == Activity.RESULT_OK) {
				try {
					Uri contactData = data.getData();
					Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
					// Each row overwrites both text fields, so the last row wins. A failed column
					// read, or text fields not yet created because the dialog was never opened,
					// ends in the empty catch.
					if (cursor.getCount() > 0) {
						while (cursor.moveToNext()) {
							String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
							nameEditText.setText(contactName);
							numberEditText.setText(contactNumber);
							}
					}
					cursor.close();
				} catch (Exception e) {}
			}
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	
	
	/**
	 * Created while the activity is constructed; onCreate starts the SDK and preloads an ad into
	 * it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rider_stdcodes);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try{
			// The database is opened after the pager inside the same try, so a pager failure also
			// skips opening the database.
			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(new BlockTabsAdapter(getSupportFragmentManager()));
			database = new CallDatabase(this);
			database.open();
		}catch(Exception e){}

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.addcontact_block, menu);
		return true;
	}	

		@SuppressWarnings("deprecation")
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	// Only addnumber is handled here. An exception while building the dialog falls through to the
	// default handling.
	switch (item.getItemId()) {
	case R.id.addnumber:
	 try{
	// Declared final and passed to the save and cancel listeners along with this activity.
	final	Dialog addBlockContactDialog = new Dialog(this);
		addBlockContactDialog.setContentView(R.layout.rider_insert);
		addBlockContactDialog.setTitle("Add Blocked Contact");
		nameEditText = (EditText) addBlockContactDialog.findViewById(R.id.contact_name);
		numberEditText = (EditText) addBlockContactDialog.findViewById(R.id.phone_number);
		addContactButton = (Button) addBlockContactDialog.findViewById(R.id.add_contact);
		// This button's listener gets only the activity and reaches the dialog's fields through
		// nameEditText and numberEditText.
		addContactButton.setOnClickListener(new AddContactClickListener(this));
		blockButton = (Button) addBlockContactDialog.findViewById(R.id.btn_block);
		blockButton.setOnClickListener(new SaveContactClickListener(this,addBlockContactDialog));
		addBlockContactDialog.show();
		// Wired after show(). Both run on the UI thread within this call, so the listener is set
		// before the user can tap.
		cancelButton = (Button) addBlockContactDialog.findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new CancelContactClickListener(this,addBlockContactDialog));
		return true;
	 }catch(Exception e){}
	}
	return super.onOptionsItemSelected(item);
	    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		database.close();
	}
}
