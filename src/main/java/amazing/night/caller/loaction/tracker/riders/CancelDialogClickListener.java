/*
 * Closes the add-block dialog when its cancel button is clicked; whatever was typed into the name
 * and number fields is discarded.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
	final AddBlockClickListener listener;
	private final Dialog dialog ; 
	
	CancelDialogClickListener(AddBlockClickListener addBlockClickListener, Dialog dialog) {
		listener = addBlockClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v1) {
		dialog.dismiss();
	}
}
