/*
 * Adapter for the exit page: each row shows the icon and name of an AppInfo from the activity's
 * pendingAppList, with the icon pulsing. The constructor makes that field the same list that is
 * passed to ArrayAdapter, so when ClearListClickListener clears pendingAppList, the adapter's data
 * empties too. Each row's views are cached in a holder set as the row's tag.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitPageAdapter extends ArrayAdapter {
    final Rider_HomeActivity context;
    int layoutResId;
    Context mContext;
    //Constructor to initialize the adapter
    public ExitPageAdapter(Rider_HomeActivity context,Context mContext, int layoutResourceId,
                           ArrayList data) {
        super(mContext, layoutResourceId, data);
        this.context = context;
        layoutResId = layoutResourceId;
        this.mContext = mContext;
        // getView reads rows by position from this field, so it must stay the list given to super.
        context.pendingAppList = data;
    }

    //Override method to handle animation and data

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // The cast needs mContext to be an Activity; any other Context throws here.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            // The holder goes into the activity's shared exitLinksLoader field, which each getView
            // call overwrites; only the row tag keeps it per row.
            context.exitLinksLoader = new ExitItemHolder();
            //Assign everyitem of the view
            context.exitLinksLoader.icon = (ImageView) row.findViewById(R.id.exit_page_appicon);
            context.exitLinksLoader.nameLabel = (TextView) row.findViewById(R.id.exit_page_appname);
            row.setTag(context.exitLinksLoader);
        } else {
            context.exitLinksLoader = (ExitItemHolder) row.getTag();
        }
        //ANimation to show the items of exit page
        Animation animation = new ScaleAnimation(1, 0.9f, 1, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales the icon from full size to 90% about its centre, 600 ms each way, reversing
        // forever; a new animation is made on every getView call, recycled rows included.
        context.exitLinksLoader.icon.startAnimation(animation);
        animation.setDuration(600);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);


        //Show thr icon and name in the exit page

        final AppInfo item = (AppInfo) context.pendingAppList.get(position);
        context.imageLoader.displayImage(item.getAppIcon(), context.exitLinksLoader.icon);
        context.exitLinksLoader.nameLabel.setText(item.getName());

        return row;
    }
    
}
