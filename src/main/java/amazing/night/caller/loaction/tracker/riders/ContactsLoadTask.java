/*
 * Loads the contacts list off the main thread while a non-cancelable progress dialog is shown.
 * onPreExecute creates the dialog on the activity, and doInBackground clears the shared static
 * contactList and calls activity.loadContacts. onPostExecute then dismisses the dialog and either
 * shows a no-contacts message or binds a ContactsAdapter over the filled list.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactsLoadTask  extends AsyncTask {
	final  Rider_All_ContactsActivity activity;


	ContactsLoadTask(Rider_All_ContactsActivity rider_All_ContactsActivity) {
		activity = rider_All_ContactsActivity;
	}


	protected String loadContacts(final String... args) {

		try {
			// The static list is cleared first so a repeated run does not add to the previous
			// contacts.
			Rider_All_ContactsActivity.contactList.clear();
		} catch (Exception e) {
		}
		try {
			activity.loadContacts();
		} catch (final Exception e) { }
		// The returned operatorCode travels to onPostExecute; showResult receives it but decides
		// its outcome only by the list size.
		return activity.operatorCode;
	}

	protected void showResult(final String result) {
		try {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// An empty list ends the method right after the message, so no adapter is set.
			if (Rider_All_ContactsActivity.contactList.size() > 0) {
			} else {
				activity.infoText.setText("NO CONTACTS EXISTS.");
				activity.infoText.setVisibility(View.VISIBLE);
				return;
			}
		} catch (Exception e1) {
			return;
		}

		try {
			final ContactsAdapter adapter = new ContactsAdapter(this.activity, activity.appContext,
					Rider_All_ContactsActivity.contactList);
			activity.contactsListView.setAdapter(adapter);
		} catch (final Exception e) {
			try {
				activity.infoText
				.setText("Exception occured while retriving your contacts.");
				activity.infoText.setVisibility(View.VISIBLE);
			} catch (final Exception e2) {
			}
		}
	}

	@Override
	protected Object doInBackground(final Object... params) {
		return loadContacts();
	}

	@Override
	protected void onPostExecute(final Object result) {
		showResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		try {
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (final Exception e) {
		}
	}
}
