/*
 * Shows stored call logs from a CallDatabase cursor that the adapter reads through this fragment's
 * fields. The database is opened when the view is created and closed when it is destroyed. The
 * query and adapter are set up in onResume, so the list is rebuilt each time the fragment resumes.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lists stored call logs. loadCallLogs runs from onResume(), not from onCreateView.
 */
public class CallLogFragment extends Fragment {

	/**
	 * Circle colors, picked by row position modulo 8.
	 */
	int[] colors = { Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"),
			Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
			Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
			Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A"), };
	TextView emptyView;
	CallDatabase dbHelper;
	public Context context;
	Cursor cursor;
	CallLogAdapter adapter;
	ListView listView;
	TextView iconText;
	Integer countValue;
	RelativeLayout circleLayout;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		final View view = inflater.inflate(R.layout.rider_calllog_fragment,
				container, false);

		dbHelper = new CallDatabase(getActivity());
		dbHelper.open();
		listView = (ListView) view.findViewById(R.id.listView1);
		emptyView = (TextView) view.findViewById(R.id.textview);

		return view;
	}

	/**
	 * Closes the old cursor before running queryCallLog again. It then shows or hides the empty
	 * text based on the row count and attaches a fresh adapter that reads the new cursor.
	 */
	void loadCallLogs() {
		try {
			if (cursor != null)
				cursor.close();
			cursor = dbHelper.queryCallLog();
			adapter = new CallLogAdapter(this, getActivity());

			try {
				if (cursor.getCount() > 0) {
					emptyView.setVisibility(View.GONE);
				} else
					emptyView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}

			listView.setAdapter(adapter);
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			loadCallLogs();
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Closes the helper opened in onCreateView.
		dbHelper.close();
	}

}
