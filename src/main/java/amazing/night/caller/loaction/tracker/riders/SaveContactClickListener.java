/*
 * Saves a name and number from the contact-block dialog with the same checks as the fragment's add
 * dialog: both fields must be non-empty after trimming, and the number must have at least 10
 * characters. Each failure sets an error on the first failing field and leaves the dialog open.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveContactClickListener implements View.OnClickListener {

	private final Dialog dialog;

	SaveContactClickListener(Rider_Contact_BlockActivity rider_Contact_BlockActivity,
			Dialog dialog) {
		activity = rider_Contact_BlockActivity;
		this.dialog = dialog;
	}

	final Rider_Contact_BlockActivity activity;

	@Override
	public void onClick(View v1) {
		try {
			final String nameValue = activity.nameEditText.getText()
					.toString().trim();
			final String numberValue = activity.numberEditText.getText()
					.toString().trim();
			if (nameValue != null && nameValue.length() > 0) {
				if (numberValue != null && numberValue.length() > 0) {
					if (numberValue.length() > 0
							&& numberValue.length() < 10) {
						activity.numberEditText
						.setError("Enter atleast 10 digits");
					} else {

						activity.database.insertBlockedContact(nameValue,
								numberValue);
						Toast.makeText(activity.getApplicationContext(),
								"saved successfulluy", 3000).show();
						dialog.dismiss();

						// On success the activity starts a new copy of itself and finishes the
						// current one, so the new entry shows up on a freshly built screen rather
						// than in a refreshed list.
						activity.startActivity(new Intent(activity,
								Rider_Contact_BlockActivity.class));
						activity.finish();
					}
				} else {
					activity.numberEditText
					.setError("Please enter number");
				}
			} else {
				activity.nameEditText.setError("Please enter name");
			}
		} catch (Exception e) {
		}
	}
}
