/*
 * Deletes the blocked contact at the stored row position and refreshes the list.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final DeleteBlockClickListener listener;
	private final int position;

	DeleteConfirmListener(DeleteBlockClickListener deleteBlockClickListener,
			int position) {
		listener = deleteBlockClickListener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		try {

			// The shared cursor is moved back to that row, and its column 0 value is passed to
			// deleteBlockedContact as the key.
			listener.adapter.fragment.cursor.moveToPosition(position);

			listener.adapter.fragment.dbHelper.deleteBlockedContact(listener.adapter.fragment.cursor
					.getString(0));

			// Reloading replaces the cursor and adapter so the removed row disappears; any failure
			// in these steps shows a toast.
			listener.adapter.fragment.loadBlockedNumbers();

		} catch (Exception e) {

			Toast.makeText(listener.adapter.fragment.getActivity(), "exception at db.",
					Toast.LENGTH_LONG).show();

		}
	}

}
