package amazing.night.caller.loaction.tracker.riders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

/**
 * On a ringing call, when "inChecked" is on (the default), toasts the caller's operator and state
 * at the "pos" setting; IncomingToastThread keeps the toast up.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
	Toast toast;

	/** Toast gravity by "pos", which the settings store as the string "0", "1" or "2". */
	static final int[] POSITIONS = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean("inChecked", true) && TelephonyManager.EXTRA_STATE_RINGING
				.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			toast = makeToast(context, prefs,
					intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
			new IncomingToastThread(this).start();
		}
	}

	static Toast makeToast(Context context, SharedPreferences prefs, String number) {
		Toast toast = Toast.makeText(context, lookupNumber(context, number), Toast.LENGTH_LONG);
		toast.setGravity(POSITIONS[Integer.parseInt(prefs.getString("pos", "0"))], 0, 0);
		return toast;
	}

	/**
	 * The operator and state of the number's prefix, cut as the call-log screen cuts it; a number
	 * of four characters or fewer, or a prefix not stored, gives "Number not found.".
	 */
	static String lookupNumber(Context context, String number) {
		String info = "Number not found.";
		try {
			String prefix;
			if (number.length() <= 4) {
				return info;
			} else if (number.contains("+91")) {
				prefix = number.substring(3, 7);
			} else if (number.contains("+1")) {
				prefix = number.substring(2, 5);
			} else if (number.contains("+001")) {
				prefix = number.substring(4, 7);
			} else if (number.length() > 10 && number.substring(0, 2).contains("91")) {
				prefix = number.substring(2, 6);
			} else if (number.substring(0, 1).contains("1")) {
				prefix = number.substring(1, 4);
			} else if (number.substring(0, 3).contains("001")) {
				prefix = number.substring(3, 6);
			} else if (number.substring(0, 1).contains("0")) {
				prefix = number.substring(1, 5);
			} else if (number.substring(0, 1).contains("+")) {
				prefix = number.substring(1, 5);
			} else {
				prefix = number.substring(0, 4);
			}
			// As on the call-log screen, the last matching record wins.
			for (Object record : new CallerDatabaseHelper(context).findRecordsByNumber(prefix)) {
				info = ((CityCode) record).getName() + ", " + ((CityCode) record).getRegion();
			}
		} catch (Exception e) {
		}
		return info;
	}
}
