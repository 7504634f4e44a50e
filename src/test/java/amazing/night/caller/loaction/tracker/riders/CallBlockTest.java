/*
 * Checks call blocking end to end: the block list and call-log tabs of
 * Rider_Contact_BlockActivity, the add dialog's validation, filling that dialog from a picked
 * contact, delete confirmation, and the phone-state broadcast that ends ringing calls from listed
 * numbers. Setup opens a CallDatabase on the application context for seeding and reading. It also
 * takes a DeviceTelephony, whose endedCalls count shows how many calls were ended, and turns the
 * inChecked preference off. Broadcasts and dialog clicks are followed by idling the main looper,
 * so their receivers and posted work have run before anything is asserted.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.phone.telephony.remote.DeviceTelephony;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest extends InstalledApp {
    private Context context;
    private CallDatabase database;
    private DeviceTelephony device;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        database = new CallDatabase(context).open();
        // Taken in setup, before any broadcast, because the ringing tests read endedCalls from
        // this same object.
        device = DeviceTelephony.install();
        // The caller-info toast answers the same broadcast; it has tests of its own.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("inChecked", false).commit();
    }

    private static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    private static View row(ListView list, int position) {
        // Passing no recycled view makes the adapter inflate a new row, so the row always reflects
        // the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Overwrites both fields of the same dialog and presses Block, so successive calls test one
     * input at a time on one dialog.
     */
    private static void fill(Dialog dialog, String name, String number) {
        ((EditText) dialog.findViewById(R.id.contact_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.phone_number)).setText(number);
        dialog.findViewById(R.id.btn_block).performClick();
    }

    private static String error(Dialog dialog, int id) {
        CharSequence error = ((EditText) dialog.findViewById(id)).getError();
        // Null means the field passed validation.
        return error == null ? null : error.toString();
    }

    private void ring(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        context.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to the registered receivers before the
        // test checks their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blockTabListsTheStoredNumbers() {
        // Seeded before the screen opens, so the first list load includes it.
        database.insertBlockedContact("spam caller", "9876543210");

        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);

        ListView blocked = list(activity, R.id.number_block_listView);
        assertEquals(1, blocked.getAdapter().getCount());
        assertEquals("spam caller", text(row(blocked, 0), R.id.textview2));
        assertEquals("9876543210", text(row(blocked, 0), R.id.textview3));
        // The round icon shows the name's first letter in upper case: spam caller gives S.
        assertEquals("S", text(row(blocked, 0), R.id.idicon));
        // The empty-list text is hidden once the list has a row; with no rows it shows, as the
        // next test checks.
        assertEquals(View.GONE, activity.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void addDialogSavesANumberAndRefusesBadInput() {
        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text).getVisibility());

        activity.findViewById(R.id.add_block_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks run in a fixed order: an empty name first, then an empty number, then a number
        // under 10 digits, such as 987654321 with nine. Each failure leaves the dialog open.
        fill(dialog, "", "9876543210");
        assertEquals("Please enter name", error(dialog, R.id.contact_name));
        fill(dialog, "Spam", "");
        assertEquals("Please enter number", error(dialog, R.id.phone_number));
        fill(dialog, "Spam", "987654321");
        assertEquals("Enter atleast 10 digits", error(dialog, R.id.phone_number));
        assertTrue(dialog.isShowing());

        // A valid entry closes the dialog, and the list refreshes in place without reopening the
        // screen.
        fill(dialog, "Spam", "9876543210");
        assertFalse(dialog.isShowing());
        ListView blocked = list(activity, R.id.number_block_listView);
        assertEquals(1, blocked.getAdapter().getCount());
        assertEquals("9876543210", text(row(blocked, 0), R.id.textview3));
    }

    @Test
    public void menuAddNumberSavesAndReopensTheScreen() {
        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);

        // The menu route saves, finishes the activity and starts it again, so the result is
        // checked in the database, not in this activity's list. 98765 has five digits and is
        // refused.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.addnumber));
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "Spam", "98765");
        assertEquals("Enter atleast 10 digits", error(dialog, R.id.phone_number));
        fill(dialog, "Spam", "9876543210");

        assertTrue(activity.isFinishing());
        assertEquals(Rider_Contact_BlockActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, database.queryBlockedContacts().getCount());
    }

    @Test
    public void pickedContactFillsTheAddDialog() {
        // addContact returns the phone row's id, and a content URI with that id is what the picker
        // result carries back.
        long phoneRow = phone.addContact("Asha", "9876543210");
        Intent picked = new Intent().setData(ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneRow));
        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.addnumber));
        ShadowDialog.getLatestDialog().findViewById(R.id.add_contact).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the picked URI to the activity as the answer to its ACTION_PICK
        // request. The menu dialog's fields are the activity's nameEditText and numberEditText.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("Asha", activity.nameEditText.getText().toString());
        assertEquals("9876543210", activity.numberEditText.getText().toString());

        activity.findViewById(R.id.add_block_contact).performClick();
        Dialog fragmentDialog = ShadowDialog.getLatestDialog();
        // The button's dialog has its own fields, so the pick must fill those, not only the
        // activity's.
        fragmentDialog.findViewById(R.id.add_contact).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("Asha", ((EditText) fragmentDialog.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("9876543210", ((EditText) fragmentDialog.findViewById(R.id.phone_number)).getText().toString());
    }

    @Test
    public void deleteRemovesTheRowOnlyAfterOk() {
        database.insertBlockedContact("Spam", "9876543210");
        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);
        ListView blocked = list(activity, R.id.number_block_listView);

        row(blocked, 0).findViewById(R.id.deletebutton1).performClick();
        // Cancelling keeps the row; only the positive button removes it, from both the list and
        // the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, blocked.getAdapter().getCount());

        row(blocked, 0).findViewById(R.id.deletebutton1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, blocked.getAdapter().getCount());
        assertEquals(0, database.queryBlockedContacts().getCount());
    }

    @Test
    public void ringingFromABlockedNumberEndsAndLogsTheCall() {
        database.insertBlockedContact("Spam", "9876543210");
        database.insertBlockedContact("Robot", "9123456789");

        // The second ring uses the +91 form of the same number and is still ended, so matching
        // tolerates the country prefix. Robot never rings, so it must be neither ended nor logged.
        ring(TelephonyManager.EXTRA_STATE_RINGING, "9876543210");
        ring(TelephonyManager.EXTRA_STATE_RINGING, "+919876543210");

        assertEquals(2, device.endedCalls);
        Rider_Contact_BlockActivity activity = open(Rider_Contact_BlockActivity.class);
        ListView log = list(activity, R.id.listView1);
        assertEquals(2, log.getAdapter().getCount());
        assertEquals("Spam", text(row(log, 0), R.id.textview1));
        assertEquals("9876543210", text(row(log, 0), R.id.textview2));
        // The third column is checked only for length, so any text longer than 11 characters
        // passes.
        assertTrue(text(row(log, 0), R.id.textview3).length() > 11);
        // The empty-log text is hidden once calls are logged.
        assertEquals(View.GONE, activity.findViewById(R.id.textview).getVisibility());
    }

    @Test
    public void otherNumbersAndStatesAreLeftAlone() {
        database.insertBlockedContact("Spam", "9876543210");

        // An unlisted number ringing, and a listed number going off-hook or idle, must neither end
        // a call nor add a log row.
        ring(TelephonyManager.EXTRA_STATE_RINGING, "9000000000");
        ring(TelephonyManager.EXTRA_STATE_OFFHOOK, "9876543210");
        ring(TelephonyManager.EXTRA_STATE_IDLE, "9876543210");

        assertEquals(0, device.endedCalls);
        assertEquals(0, database.queryCallLog().getCount());
    }
}
