/*
 * Handles the cancel button of the delete confirmation. The click itself does nothing and the
 * alert closes, so no row is deleted.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
	final DeleteBlockClickListener listener;

	CancelDeleteListener(DeleteBlockClickListener deleteBlockClickListener) {
		listener = deleteBlockClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}

}
