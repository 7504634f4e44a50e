/*
 * Asks for confirmation before removing a blocked number. The row's delete button opens an alert
 * whose ok button hands the stored position to DeleteConfirmListener and whose cancel button does
 * nothing. The position is fixed when the row is built.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.AlertDialog;
import android.view.View;

class DeleteBlockClickListener implements View.OnClickListener {
	final BlockedNumbersAdapter adapter;
	private final int position ;
	DeleteBlockClickListener(BlockedNumbersAdapter blockedNumbersAdapter,
			int position) {
		adapter = blockedNumbersAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.fragment.getActivity());
			dialogBuilder.setTitle("Delete");
			dialogBuilder.setMessage("Do you want to delete block contact?");
			dialogBuilder.setPositiveButton("ok",
					new DeleteConfirmListener(this,position));
			dialogBuilder.setNegativeButton("cancel",
					new CancelDeleteListener(this));
			dialogBuilder.create().show();
		} catch (Exception e) {
		}
	}

}
