/*
 * Holds references to one call-log row's image and text views, so the adapter can refill a
 * recycled row without looking each view up again.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {
   final RecentCallAdapter adapter;
	ImageView callTypeImage;
	  ImageView iconImage;
    TextView phoneText;
    TextView durationText;
    TextView dateText ;
    TextView operatorText;
    TextView stateText ;
    

	CallLogViewHolder(RecentCallAdapter adapter) {
		this.adapter=adapter;
	}
}
