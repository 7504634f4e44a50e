/*
 * Adapts a string array for a spinner by restyling the TextViews the base ArrayAdapter builds:
 * dropdown rows are centered on white, and the collapsed view gets a left inset; both take their
 * text color from the backroundcolor resource.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class DropdownArrayAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory owner;

    DropdownArrayAdapter(SpinnerAdapterFactory factory, Context context, int resource, String items[]) {
        super(context, resource, items);
        owner = factory;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        view = super.getDropDownView(position, view, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // setPadding takes pixels, so the 10-pixel inset changes physical size with screen
        // density; top, right and bottom padding are set to 0.
        view = super.getView(position, view, parent);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView) view).setPadding(10, 0, 0, 0);
        return view;
    }
}
