package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

/**
 * Opens the messaging screen for the number in the activity's numberText.
 */
class ContactMessageClickListener implements View.OnClickListener {
	final Rider_Contact_CallActivity activity;

	ContactMessageClickListener(Rider_Contact_CallActivity rider_Contact_CallActivity) {
		activity = rider_Contact_CallActivity;
	}

	@Override
	public void onClick(View arg0) {
		MessageClickListener.sendMessage(activity, activity.numberText.getText().toString().trim());
	}
}
