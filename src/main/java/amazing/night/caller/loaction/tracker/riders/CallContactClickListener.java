/*
 * Starts an ACTION_CALL intent for tel: plus the trimmed text of the activity's numberText; for
 * example, the text " 12345 " becomes tel:12345. Any exception is reported only by a short toast.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallContactClickListener implements View.OnClickListener {
	final Rider_Contact_CallActivity activity;

	CallContactClickListener(Rider_Contact_CallActivity rider_Contact_CallActivity) {
		activity = rider_Contact_CallActivity;
	}

	@Override
	public void onClick(View arg0) {

		try {
			final Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:"
					+ activity.numberText.getText().toString().trim()));
			activity.startActivity(callIntent);
		} catch (Exception e) {
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
		}
	}
}
