/*
 * Opens the add-block dialog when the fragment's add icon is tapped. It stores the dialog's input
 * fields and buttons on the BlockNumbersFragment, so the save, cancel and contact-picker handlers
 * reach them through the fragment. The fragment's onActivityResult writes the picker result back
 * into those same fields, matched by requestCode.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockClickListener implements View.OnClickListener {
	final BlockNumbersFragment fragment;

	AddBlockClickListener(BlockNumbersFragment blockNumbersFragment) {
		fragment = blockNumbersFragment;
	}

	@Override
	public void onClick(View v) {
		try {
			final Dialog dialog = new Dialog(fragment.getActivity());
			dialog.setContentView(R.layout.rider_insert);
			dialog.setTitle("Add Blocked Contact");

			// These fragment fields are overwritten each time a dialog opens, so they point at the
			// views of the most recently opened dialog.
			fragment.nameInput = (EditText) dialog
					.findViewById(R.id.contact_name);
			fragment.phoneInput = (EditText) dialog
					.findViewById(R.id.phone_number);

			fragment.addContactButton = (Button) dialog
					.findViewById(R.id.add_contact);
			fragment.addContactButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(
							Intent.ACTION_PICK,
							android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
					// requestCode is set to 1 just before launching the picker, so the fragment's
					// onActivityResult accepts this pick result and ignores any other.
					fragment.requestCode = 1;
					fragment.startActivityForResult(intent, fragment.requestCode);

				}

			});

			fragment.blockButton = (Button) dialog.findViewById(R.id.btn_block);
			// The save and cancel handlers both receive this listener and the dialog, so they can
			// reach the fragment's fields and dismiss the dialog themselves.
			fragment.blockButton.setOnClickListener(new SaveBlockClickListener(this,dialog));

			dialog.show();
			fragment.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
			fragment.cancelButton.setOnClickListener(new CancelDialogClickListener(this,dialog));
			
		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_LONG).show();
		}

	}

}
