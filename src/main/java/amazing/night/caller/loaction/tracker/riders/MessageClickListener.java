package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the messaging screen for the number in the activity's numberText.
 */
class MessageClickListener implements View.OnClickListener {
	final Rider_CallActivity activity;

	MessageClickListener(Rider_CallActivity rider_CallActivity) {
		activity = rider_CallActivity;
	}

	// The same SMS intent as the context menus' "Message" item.
	static void sendMessage(Context context, String number) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("sms_body", "");
			intent.putExtra("address", number);
			intent.setType("vnd.android-dir/mms-sms");
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View arg0) {
		sendMessage(activity, activity.numberText.getText().toString().trim());
	}
}
