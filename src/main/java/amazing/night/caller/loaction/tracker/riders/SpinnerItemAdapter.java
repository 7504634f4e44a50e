/*
 * Array adapter over a String array that restyles ArrayAdapter's rows the same way
 * DropDownSpinnerItemAdapter does. Both the closed spinner view and each drop-down row get centred
 * black text, and drop-down rows also get a white background.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class SpinnerItemAdapter extends ArrayAdapter {
	
	final SpinnerAdapterFactory factory;
	
	
	SpinnerItemAdapter(SpinnerAdapterFactory factory,Context context,int resource,
			String[] objects)
			{
		super(context, resource, objects);
		this.factory=factory;
	}

	@Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast to TextView requires the layout resource's root to be a TextView; any other
        // root throws ClassCastException in both overrides.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(Color.BLACK);
        
     return view;
    }
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position,convertView,parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setTextColor(Color.BLACK);
        
        
      
     return view;
    }
}
