/*
 * Builds call-log rows from the CallLogFragment's shared cursor, moving it to each position.
 * Column 0 is shown as the name, column 1 as the number and column 2 as the call type. Each row
 * also gets a first-letter icon and a circle color chosen from the fragment's palette by position.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter {
	final CallLogFragment fragment;
	Context context;

	public CallLogAdapter(CallLogFragment callLogFragment,
			CallLogFragment callLogFragment2) {
		fragment = callLogFragment;
	}

	public CallLogAdapter(CallLogFragment callLogFragment, Context context) {
		fragment = callLogFragment;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Counts the rows of the fragment's current cursor, which loadCallLogs replaces on each
		// onResume.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView nameText = null, numberText = null, callTypeText = null;
		try {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call. If inflation fails, a toast is shown and the
			// incoming convertView is returned unchanged.
			convertView = inflater.inflate(
					R.layout.rider_calllogs_block_fragment, parent, false);

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.", 3000).show();
			return convertView;
		}
		try {
			// The cursor must be positioned before the column reads below. An error anywhere in
			// this block returns the row early and skips the coloring step.
			fragment.cursor.moveToPosition(position);
			fragment.circleLayout = (RelativeLayout) convertView
					.findViewById(R.id.circlerel);
			fragment.iconText = (TextView) convertView.findViewById(R.id.idicon);

			nameText = (TextView) convertView.findViewById(R.id.textview1);
			numberText = (TextView) convertView.findViewById(R.id.textview2);
			callTypeText = (TextView) convertView.findViewById(R.id.textview3);

			nameText.setText(fragment.cursor.getString(0));
			numberText.setText(fragment.cursor.getString(1));
			callTypeText.setText(fragment.cursor.getString(2));

			try {
				// Shows the name's first letter upper-cased. A null or empty name falls into the
				// catch, which shows U and the name Unknown.
				fragment.iconText.setText((fragment.cursor.getString(0))
						.substring(0, 1).toUpperCase().trim());
			} catch (Exception e) {
				fragment.iconText.setText("U");
				nameText.setText("Unknown");
			}

		} catch (Exception e) {

			Toast.makeText(fragment.getActivity(), "exception at listview.", 3000).show();
			return convertView;
		}
		try {
			// Coloring runs last; for example, position 3 picks colors[3]. If the circle's layer
			// or shape is missing, the row keeps its default background.
			GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) fragment.circleLayout
					.getBackground()).findDrawableByLayerId(R.id.shape_id);
			gradientDrawable
					.setColor(fragment.colors[position % fragment.colors.length]);
		} catch (Exception e) {
		}

		return convertView;
	}

}
