/*
 * Array adapter over a String array that restyles the rows ArrayAdapter builds. Both the closed
 * spinner view and each drop-down row get centred black text. Drop-down rows also get a white
 * background.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class DropDownSpinnerItemAdapter extends ArrayAdapter {
	final SpinnerAdapterFactory factory;
	

	DropDownSpinnerItemAdapter(SpinnerAdapterFactory factory,Context context,
			int resource, String[] objects) {
		super(context, resource, objects);
		this.factory=factory;
		
	}
	
	@Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The TextView cast holds only if the root of the constructor's layout resource is a
        // TextView; any other root throws ClassCastException here and in getView.
        View view = super.getDropDownView(position, convertView, parent);
       
       
        ((TextView) view).setGravity(Gravity.CENTER);
        // Set the background color of drop down items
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
