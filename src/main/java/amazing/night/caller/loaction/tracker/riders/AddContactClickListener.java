package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.view.View;

/**
 * The add dialog's pick button: starts the contact picker, whose result onActivityResult puts
 * into the dialog.
 */
class AddContactClickListener implements View.OnClickListener {
	final Rider_Contact_BlockActivity activity;

	AddContactClickListener(Rider_Contact_BlockActivity rider_Contact_BlockActivity) {
		activity = rider_Contact_BlockActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		// Must match the check in onActivityResult, or the picked contact is ignored.
		activity.requestCode = 1;
		activity.startActivityForResult(intent, activity.requestCode);
	}
}
