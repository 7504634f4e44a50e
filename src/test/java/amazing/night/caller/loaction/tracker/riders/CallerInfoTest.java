/*
 * Checks the caller-info toast that follows call broadcasts: its operator and state text, its
 * gravity from the pos preference, and the inChecked and outChecked switches. The incoming toast
 * is shown from an IncomingToastThread. ring therefore stops any such thread and clears the toast
 * record before broadcasting, then waits for the toast to appear, and the @After step stops any
 * thread that remains. Outgoing calls are checked as soon as the looper idles.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest extends InstalledApp {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void readSettings() {
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Ends the toast threads of earlier calls, so that no toast of theirs reaches a later check. */
    @After
    public void stopToastThreads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof IncomingToastThread) {
                // Interrupt asks the thread to stop and join waits until it has, so none can still
                // be running when the next check starts.
                thread.interrupt();
                thread.join();
            }
        }
    }

    private static boolean toastThreadRunning() {
        // Same scan as stopToastThreads, but it only reports whether such a thread is alive.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread instanceof IncomingToastThread);
    }

    /** The toast of a ringing call, once its thread has shown it. */
    private Toast ring(String number) throws InterruptedException {
        ringOnly(number);
        return Waits.until(ShadowToast::getLatestToast);
    }

    private void ringOnly(String number) throws InterruptedException {
        // Clearing old threads and toasts first makes the latest toast this ring's own, not a late
        // one from an earlier call.
        stopToastThreads();
        ShadowToast.reset();
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void call(String number) {
        ShadowToast.reset();
        Intent intent = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingToastsOperatorAndStateAtTheChosenPosition() throws InterruptedException {
        Toast toast = ring("+919876543210");
        assertEquals("Airtel, Punjab", ShadowToast.getTextOfLatestToast());
        // With no pos set the toast sits at the top; pos 1 puts it in the centre and pos 2 at the
        // bottom.
        assertEquals(Gravity.TOP, toast.getGravity());

        prefs.edit().putString("pos", "1").commit();
        assertEquals(Gravity.CENTER, ring("09820012345").getGravity());
        assertEquals("Vodafone, Maharashtra", ShadowToast.getTextOfLatestToast());

        prefs.edit().putString("pos", "2").commit();
        assertEquals(Gravity.BOTTOM, ring("9444012345").getGravity());
    }

    @Test
    public void unknownNumberToastsNotFound() throws InterruptedException {
        ring("5551234567");
        assertEquals("Number not found.", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 91 are not read as +91, so 9198201234 finds nothing.
        ring("9198201234");
        assertEquals("Number not found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingShowsWithTheIncomingSwitchOff() throws InterruptedException {
        prefs.edit().putBoolean("inChecked", false).commit();

        // ringOnly is used here because no toast is expected, so there is nothing to wait for.
        ringOnly("9876543210");

        assertFalse(toastThreadRunning());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void outgoingCallToastsUnderItsOwnSwitch() {
        prefs.edit().putString("pos", "2").commit();
        call("+12125550100");
        // One outgoing call counts three shown toasts, and the latest carries the text and
        // gravity.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Verizon Wireless, New York", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

        // With outChecked off, the same call shows nothing.
        prefs.edit().putBoolean("outChecked", false).commit();
        call("+12125550100");
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
