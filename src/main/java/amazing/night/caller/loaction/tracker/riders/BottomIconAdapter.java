package amazing.night.caller.loaction.tracker.riders;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Every entry in items must be a AppInfo, and mContext must be an Activity, because getView casts
 * it to get the inflater.
 */
class BottomIconAdapter extends ArrayAdapter {
    final Rider_HomeActivity context;
    ArrayList items = new ArrayList();
    int layoutResId;
    Context mContext;
    //Constructor to initialize the adapter
    public BottomIconAdapter(Rider_HomeActivity context,Context mContext, int layoutResourceId,
                             ArrayList data) {
        super(mContext, layoutResourceId, data);
        this.context = context;
        layoutResId = layoutResourceId;
        this.mContext = mContext;
        items = data;
    }
    //Override method to get the view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows reuse the holder from their tag. The activity's frontLinksLoader field is
        // overwritten on each call, so it only refers to the row being bound.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            context.frontLinksLoader = new BottomItemHolder();
            context.frontLinksLoader.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            context.frontLinksLoader.nameLabel = (TextView) row.findViewById(R.id.bottom_name);
            row.setTag(context.frontLinksLoader);
        } else {
            context.frontLinksLoader = (BottomItemHolder) row.getTag();
        }
        //Initialize each item of the listview.
        final AppInfo item = (AppInfo) items.get(position);
        // The icon is keyed by item.getAppIcon().
        context.imageLoader.displayImage(item.getAppIcon(), context.frontLinksLoader.icon);
        context.frontLinksLoader.nameLabel.setText(item.getName());

        return row;
    }
}
