package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * getCount and getItem use items, while getView reads owner.resultItems. Both refer to the same
 * list passed in by IsdSearchClickListener.
 */
public class IsdCodeListAdapter extends BaseAdapter {

	final IsdCodeFragment owner;
	private ArrayList items;
	private LayoutInflater inflater;

	public IsdCodeListAdapter(IsdCodeFragment paramIsdcodeFragment,
			Context paramContext, ArrayList paramArrayList) {
		this.owner = paramIsdcodeFragment;
		this.items = paramArrayList;
		this.inflater = LayoutInflater.from(paramContext);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	/**
	 * The row position doubles as the item id.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		IsdCodeViewHolder localIsdcodeViewHolder;
		// A recycled view keeps its holder in the tag. tv2 shows the code and tv1 the country.
		if (paramView == null) {
			// Inflating with a null parent drops the layout params declared on the row's root.
			paramView = this.inflater.inflate(R.layout.rider_country_list, null);
			localIsdcodeViewHolder = new IsdCodeViewHolder(this);
			localIsdcodeViewHolder.isdCodeView = ((TextView) paramView
					.findViewById(R.id.tv2));
			localIsdcodeViewHolder.countryView = ((TextView) paramView
					.findViewById(R.id.tv1));
			paramView.setTag(localIsdcodeViewHolder);
		} else
			localIsdcodeViewHolder = (IsdCodeViewHolder) paramView.getTag();
		// If a row's map lacks a key, the exception is swallowed and the row keeps the text of the
		// view it recycled.
		try {
			localIsdcodeViewHolder.isdCodeView.setText(((String) ((HashMap) this.owner.resultItems
					.get(paramInt)).get("isdcodeval")).toString());
			localIsdcodeViewHolder.countryView.setText(((String) ((HashMap) this.owner.resultItems
					.get(paramInt)).get("country")).toString());

		} catch (Exception localException) {
		}
		return paramView;
	}
}
