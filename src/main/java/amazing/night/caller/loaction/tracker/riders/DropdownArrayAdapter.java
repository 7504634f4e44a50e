package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter that tints both the closed and dropdown rows with the backroundcolor resource.
 * The casts assume each row view is a TextView.
 */
class DropdownArrayAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory owner;

    DropdownArrayAdapter(SpinnerAdapterFactory spinneradapterfactory, Context context, int i, String items[]) {
        super(context, i, items);
        owner = spinneradapterfactory;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup) {
        view = super.getDropDownView(i, view, viewgroup);
        ((TextView) view).setGravity(17);
        ((TextView) view).setBackgroundColor(0xffffffff);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        view = super.getView(i, view, viewgroup);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView) view).setPadding(10, 0, 0, 0);
        return view;
    }
}
