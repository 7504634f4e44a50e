/*
 * Dialog button listener with an empty click handler, for dialogs whose buttons need no action
 * beyond closing.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	
	final Rider_Search_CallActivity activity;

	EmptyDialogClickListener(Rider_Search_CallActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
