/*
 * Builds spinner adapters over a String array. Two styled variants use the app's
 * simple_spinner_item layout, and DropdownArrayAdapter uses the platform's layout. Each adapter
 * receives this factory.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {
	
	public ArrayAdapter createSpinnerAdapter(String[] items,Context context)
	{
		
	  return new SpinnerItemAdapter(this,context,R.layout.simple_spinner_item, items);
	}
	
	public ArrayAdapter createDropDownSpinnerAdapter(String[] items, Context context){
		
		return new DropDownSpinnerItemAdapter(this, context, R.layout.simple_spinner_item, items);
		
		
	}
	
	public ArrayAdapter createSystemSpinnerAdapter(String[] items, Context context){
		
		return new DropdownArrayAdapter(this,context, android.R.layout.simple_spinner_item,items);
	}


}
