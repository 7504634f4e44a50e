/*
 * Re-shows the receiver's toast five times, pausing 1850 ms after each, so it stays up longer than
 * one toast; any exception, including an interrupt during sleep, logs, cancels the toast and ends
 * the thread.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.util.Log;

class IncomingToastThread extends Thread {

	final IncomingCallReceiver receiver;

	IncomingToastThread(IncomingCallReceiver receiver) {
		this.receiver = receiver;
	}

	public void run() {
		int count = 0;

		// the count only advances once the toast exists
		while ((count < 5))
			try {
				if (receiver.toast != null) {
					receiver.toast.show();
					sleep(1850L);
					count++;
				}
			} catch (Exception e) {
				Log.e("LongToast", "", e);
				receiver.toast.cancel();
				break;
			}
	}
}
