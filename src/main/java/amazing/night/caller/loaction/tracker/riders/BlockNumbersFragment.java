/*
 * Shows the blocked-number list from a CallDatabase cursor and owns the state the helper listeners
 * share: the database helper, the current cursor, the dialog's inputs and buttons, and the picker
 * request code. The database is opened in onCreateView and closed in onDestroyView, so reloads
 * only work between those two calls. The adapter, save and delete listeners read or replace the
 * fragment's cursor rather than holding their own.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lists blocked numbers and opens the add dialog. The list loads in onCreateView and again on onResume().
 */
@SuppressLint("NewApi")
public class BlockNumbersFragment extends Fragment {

	/**
	 * Palette for the circle behind each row's initial; the adapter picks colors[position % 8], so
	 * position 8, the ninth row, reuses the first color.
	 */
	int[] colors = { Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"),
			Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
			Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
			Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A"), };
	public Context context;
	ListView listView;
	Cursor cursor;
	Button cancelButton, addContactButton, blockButton;
	ImageView addBlockButton;
	CallDatabase dbHelper;
	EditText nameInput;
	EditText phoneInput;
	Integer countValue;
	BlockedNumbersAdapter adapter;
	RelativeLayout circleLayout;
	TextView text;
	TextView emptyView;
	TextView iconText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.rider_numbers_block_fragment,
				container, false);

		dbHelper = new CallDatabase(getActivity());
		dbHelper.open();
		listView = (ListView) view.findViewById(R.id.number_block_listView);
		emptyView = (TextView) view.findViewById(R.id.text);
		loadBlockedNumbers();
		addBlockButton = (ImageView) view.findViewById(R.id.add_block_contact);
		addBlockButton.setOnClickListener(new AddBlockClickListener(this));

		return view;
	}

	/**
	 * Closes the previous cursor before querying again, so each reload leaves one cursor open. The
	 * adapter reads fragment.cursor directly, so the new cursor must be assigned before the
	 * adapter is attached.
	 */
	void loadBlockedNumbers() {
		try {
			if (cursor != null)
				cursor.close();
			cursor = dbHelper.queryBlockedContacts();
			adapter = new BlockedNumbersAdapter(this, getActivity());

			try {
				// The empty-state text is shown only when the query returns zero rows and is
				// hidden otherwise.
				if (cursor.getCount() > 0) {
					emptyView.setVisibility(View.GONE);
				} else
					emptyView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}

			// Attaching a fresh adapter makes the list read getCount again and rebuild its rows
			// from the new cursor.
			listView.setAdapter(adapter);

		} catch (Exception e) {
		}
	}

	/**
	 * Zero until AddBlockClickListener sets it to 1 just before starting the contact picker.
	 */
	protected int requestCode;

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {

		super.onActivityResult(reqCode, resultCode, data);

		// Results for any other request code pass through to super only.
		if (reqCode == this.requestCode) {
			try {
				if (resultCode == Activity.RESULT_OK) {
					Uri contactData = data.getData();
					Cursor c = getActivity().getContentResolver().query(contactData,
							null, null, null, null);

					if (c.getCount() > 0) {
						// With several rows the loop keeps overwriting both fields, so the last
						// row's name and number remain in the dialog.
						while (c.moveToNext()) {
							String contactName = c
									.getString(c
											.getColumnIndex(android.provider.ContactsContract.Data.DISPLAY_NAME));
							String contactNumber = c
									.getString(c
											.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER));
							nameInput.setText(contactName);
							phoneInput.setText(contactNumber);

						}

					}
					c.close();
				}
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			loadBlockedNumbers();
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Closes the helper opened in onCreateView; the next onCreateView creates and opens a new
		// one.
		dbHelper.close();
	}

}
