/*
 * Validates the add-block dialog's name and number and, when both pass, stores them and refreshes
 * the fragment's list.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveBlockClickListener implements View.OnClickListener {
	final AddBlockClickListener listener;
	private final Dialog dialog ; 
	
	SaveBlockClickListener(AddBlockClickListener addBlockClickListener, Dialog dialog) {
		listener = addBlockClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v1) {
		try {
			String nameValue = listener.fragment.nameInput.getText().toString()
					.trim();
			String numberValue = listener.fragment.phoneInput.getText().toString()
					.trim();
			// Checks run in order: name, then number, then length, and only the first failing
			// field gets an error. The text is trimmed first, so a 9-character number such as
			// 123456789 gets the 10-digit message, while 10 or more characters of any kind are
			// accepted.
			if (nameValue != null && nameValue.length() > 0) {
				if (numberValue != null && numberValue.length() > 0) {
					if (numberValue.length() > 0 && numberValue.length() < 10) {
						listener.fragment.phoneInput.setError("Enter atleast 10 digits");
					} else {

						listener.fragment.dbHelper.insertBlockedContact(nameValue, numberValue);
						Toast.makeText(listener.fragment.getActivity(), "saved successfulluy",
								3000).show();
						// The dialog closes before the reload, so the new entry is in the list
						// once the dialog is gone.
						dialog.dismiss();

						listener.fragment.loadBlockedNumbers();
					}
				} else {
					listener.fragment.phoneInput.setError("Please enter number");
				}
			} else {
				listener.fragment.nameInput.setError("Please enter name");
			}
		} catch (Exception e) {
		}
	}

}
