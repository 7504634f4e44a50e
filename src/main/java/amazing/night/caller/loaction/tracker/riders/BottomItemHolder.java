/*
 * Holds one bottom-link row's icon and name views, stored as the row's tag.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.widget.ImageView;
import android.widget.TextView;

class BottomItemHolder{
	ImageView icon;
	TextView nameLabel;
}
