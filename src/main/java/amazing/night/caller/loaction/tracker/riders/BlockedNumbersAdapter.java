/*
 * Feeds the blocked-number list by reading rows straight from the fragment's shared cursor, moving
 * it to each requested position. Each row shows column 1 as the name and column 2 as the number,
 * plus an initial in a colored circle. The row's delete button gets a listener that keeps the row
 * position for a later lookup in the same cursor.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedNumbersAdapter extends BaseAdapter {
	final BlockNumbersFragment fragment;
	Context context;

	public BlockedNumbersAdapter(BlockNumbersFragment blockNumbersFragment,
			BlockNumbersFragment blockNumbersFragment2) {
		fragment = blockNumbersFragment;
	}

	public BlockedNumbersAdapter(BlockNumbersFragment blockNumbersFragment,
			Context context) {
		fragment = blockNumbersFragment;
		this.context = context;

	}

	@Override
	public int getCount() {
		// The row count follows the fragment's current cursor, which loadBlockedNumbers closes and
		// replaces just before attaching a new adapter.
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		TextView nameText = null;
		TextView numberText = null;
		Button deleteButton;
		boolean inflated = false;
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row view is inflated on every call; the incoming convertView is not reused.
			convertView = inflater.inflate(R.layout.rider_callblock_listview,
					parent, false);
			inflated = true;

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at LIST.", 3000).show();
		}
		// rows are only filled in when the layout could be inflated
		if (inflated) {
			try {

				nameText = (TextView) convertView.findViewById(R.id.textview2);
				numberText = (TextView) convertView.findViewById(R.id.textview3);
				// circleLayout and iconText are stored on the fragment and overwritten by each row
				// built, so they end up holding the views of the last row drawn.
				fragment.circleLayout = (RelativeLayout) convertView
						.findViewById(R.id.circlerel);
				fragment.iconText = (TextView) convertView.findViewById(R.id.idicon);
				// The cursor must sit on this row before the column reads below. Column 0 is not
				// shown; DeleteConfirmListener passes it to deleteBlockedContact.
				fragment.cursor.moveToPosition(position);

				try {
					GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) fragment.circleLayout
							.getBackground()).findDrawableByLayerId(R.id.shape_id);
					// For example, position 10 gives 10 % 8 = 2, the third color. If the layer or
					// shape is not found, the row keeps its default background.
					gradientDrawable.setColor(fragment.colors[position % fragment.colors.length]);
				} catch (Exception e) {

				}

				nameText.setText(fragment.cursor.getString(1));
				numberText.setText(fragment.cursor.getString(2));
				try {
					// The icon shows the name's first letter upper-cased. A null or empty name
					// throws here, and the catch shows U and the name Unknown instead.
					fragment.iconText.setText((fragment.cursor.getString(1)).substring(0, 1)
							.toUpperCase().trim());

				} catch (Exception e) {
					fragment.iconText.setText("U");
					nameText.setText("Unknown");
				}
			} catch (Exception e) {

				Toast.makeText(fragment.getActivity(), "exception at LIST.", 3000).show();
			}
		}

		deleteButton = (Button) convertView.findViewById(R.id.deletebutton1);

		// The position is captured now, so the delete confirmation can later move the cursor back
		// to this row.
		deleteButton.setOnClickListener(new DeleteBlockClickListener(this,position));

		return convertView;
	}

}
