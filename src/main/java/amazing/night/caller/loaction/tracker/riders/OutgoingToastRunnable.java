/*
 * Calls show on the receiver's toast three times in a row with no pause; an exception logs,
 * cancels the toast and stops the loop.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.util.Log;

class OutgoingToastRunnable implements Runnable {

	final OutgoingCallReceiver owner;

	OutgoingToastRunnable(OutgoingCallReceiver receiver) {
		owner = receiver;
	}

	public void run() {
		int count = 0;

		while ((count < 3))
			try {
				owner.toast.show();
				count++;
			} catch (Exception e) {
				Log.e("LongToast", "", e);
				owner.toast.cancel();
				break;
			}
	}
}
