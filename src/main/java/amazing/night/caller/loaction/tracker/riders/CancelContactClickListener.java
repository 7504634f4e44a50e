/*
 * Dismisses the dialog it was built with when the bound view is clicked; nothing typed into the
 * contact dialog is saved.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Dialog;
import android.view.View;

class CancelContactClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelContactClickListener(Rider_Contact_BlockActivity rider_Contact_BlockActivity, Dialog dialog) {
		activity = rider_Contact_BlockActivity;
		this.dialog = dialog;
	}

	final Rider_Contact_BlockActivity activity;

	@Override
	public void onClick(View v1) {
		dialog.dismiss();
	}
}
