package amazing.night.caller.loaction.tracker.riders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * On an outgoing call, when "outChecked" is on (the default), toasts the called number's operator
 * and state at the "pos" setting through OutgoingToastRunnable.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean("outChecked", true)) {
			toast = IncomingCallReceiver.makeToast(context, prefs,
					intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
			new Handler(Looper.getMainLooper()).post(new OutgoingToastRunnable(this));
		}
	}
}
