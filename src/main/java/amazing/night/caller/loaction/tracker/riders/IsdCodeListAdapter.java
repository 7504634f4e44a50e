/*
 * Renders ISD search results as rows of country and code, reusing recycled row views through an
 * IsdCodeViewHolder kept in the view's tag. The count comes from the list passed in while row text
 * is read from the owner's resultItems; IsdSearchClickListener passes that same list, so the two
 * agree.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class IsdCodeListAdapter extends BaseAdapter {

	final IsdCodeFragment owner;
	private ArrayList items;
	private LayoutInflater inflater;

	public IsdCodeListAdapter(IsdCodeFragment owner,
			Context context, ArrayList items) {
		this.owner = owner;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled convertView already carries its holder, so the lookups run once per inflated row.
	 * A map lacking either key throws inside the try, and the row keeps whatever text it showed
	 * before.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		IsdCodeViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.rider_country_list, null);
			holder = new IsdCodeViewHolder(this);
			holder.isdCodeView = ((TextView) convertView
					.findViewById(R.id.tv2));
			holder.countryView = ((TextView) convertView
					.findViewById(R.id.tv1));
			convertView.setTag(holder);
		} else
			holder = (IsdCodeViewHolder) convertView.getTag();
		try {
			holder.isdCodeView.setText(((String) ((HashMap) this.owner.resultItems
					.get(position)).get("isdcodeval")).toString());
			holder.countryView.setText(((String) ((HashMap) this.owner.resultItems
					.get(position)).get("country")).toString());

		} catch (Exception e) {
		}
		return convertView;
	}
}
