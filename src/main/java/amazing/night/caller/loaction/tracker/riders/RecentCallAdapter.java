package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List adapter for the recent-call rows, one row per entry of the list passed in.
 */
public class RecentCallAdapter extends BaseAdapter {
	
	  final Rider_Recent_CallActivity activity;
     
     private LayoutInflater inflater;
     private ArrayList callLogs;
 
     /**
      * The activity supplies the drawables; the context is used only to get the inflater.
      */
     public RecentCallAdapter(Rider_Recent_CallActivity activity,Context context, ArrayList callLogs) {
    	 this.activity=activity;
         this.callLogs = callLogs;
          
         // Cache the LayoutInflate to avoid asking for a new one each time.
         inflater = LayoutInflater.from(context);
     }
 
     @Override
     public int getCount() {
         // The count comes from the constructor list, but getView reads the activity's static
         // callLogs. Both stay in step only while they are the same list, as RecentCallsTask
         // passes it.
         return callLogs.size();
     }
 
     @Override
     public Object getItem(int position) {
         return callLogs.get(position);
     }
 
     @Override
     public long getItemId(int position) {
         // The position doubles as the id, so ids hold only while the list is unchanged.
         return position;
     }
 
     @Override
     public View getView(int position, View convertView, ViewGroup parent) {
         CallLogViewHolder holder;
          
         // When convertView is not null, we can reuse it directly, there is no need
         // to re-inflate it. We only inflate a new View when the convertView supplied
         // by ListView is null.
         if (convertView == null) {
             convertView = inflater.inflate(R.layout.rider_calllog_list_item, null);
              
             // Creates a CallLogViewHolder to store references to the row's views
             // We use tags to avoid ID lookup every time we update the content of the
             // labels
             holder = new CallLogViewHolder(this);
             holder.callTypeImage = (ImageView) convertView.findViewById(R.id.calltype);
             holder.iconImage = (ImageView) convertView.findViewById(R.id.icon);
             holder.phoneText = (TextView) convertView.findViewById(R.id.tv1);
             holder.durationText = (TextView) convertView.findViewById(R.id.tv2);
          
             holder.dateText = (TextView) convertView.findViewById(R.id.tv3);
             holder.operatorText = (TextView) convertView.findViewById(R.id.tv4);
             holder.stateText = (TextView) convertView.findViewById(R.id.tv5);
              
              
             // The holder travels with the recycled row, so the else branch reuses its view
             // references.
             convertView.setTag(holder);
         } else {
             holder = (CallLogViewHolder) convertView.getTag();
         }
         
         try
         {
         // Each entry is a HashMap whose "calltype" and "icon" hold drawable ids as Integer. A
         // missing key throws here and is swallowed, so a recycled row keeps its old images.
         int callType=(Integer) ((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("calltype");
         int iconRes=(Integer) ((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("icon");
         holder.callTypeImage.setImageDrawable(activity.getResources().getDrawable(callType));
         holder.iconImage.setImageDrawable(activity.getResources().getDrawable(iconRes));
         }
         catch(Exception ex)
         {}
         
         // The text is bound in its own try, so an image failure above does not skip it. A null
         // value stops at that field, and later fields keep the recycled text.
         try
         {
         // Bind the data efficiently with the holder
         holder.phoneText.setText(((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("phno").toString());
         holder.durationText.setText(((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("duration").toString());
         
         holder.dateText.setText(((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("date").toString());
         holder.operatorText.setText(((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("operator").toString());
         holder.stateText.setText(((HashMap) Rider_Recent_CallActivity.callLogs.get(position)).get("state").toString());
         

         }
         catch(Exception exp)
         {}
         return convertView;
     }

}
