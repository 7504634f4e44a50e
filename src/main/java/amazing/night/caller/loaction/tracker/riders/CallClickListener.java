/*
 * Places a phone call to the number in the activity's numberText, using an ACTION_CALL intent with
 * a tel: URI built from the trimmed text. Any failure while building or starting the intent shows
 * a short toast and is logged.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
	final Rider_CallActivity activity;

	CallClickListener(
			Rider_CallActivity rider_CallActivity) {
		activity = rider_CallActivity;
	}

	@Override
	public void onClick(View arg0) {
		try {

			final Intent callIntent = new Intent(
					Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:"
					+ activity.numberText.getText()
					.toString().trim()));
			activity.startActivity(callIntent);
		} catch (Exception e) {
			Toast.makeText(activity,
					"Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
			Log.e("call exception", e.getMessage());
		}
	}

}
