package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

/**
 * List adapter for the contact rows: each row's HashMap gives the logo, name, number, operator and
 * state, bound to the recent-call row layout.
 */
public class ContactsAdapter extends SimpleAdapter {

	public ContactsAdapter(Rider_All_ContactsActivity activity, Context context, ArrayList contactList) {
		super(context, contactList, R.layout.rider_calllog_list_item,
				new String[] { "icon", "name", "no", "operator", "state" },
				new int[] { R.id.icon, R.id.tv1, R.id.tv2, R.id.tv4, R.id.tv5 });
	}
}
