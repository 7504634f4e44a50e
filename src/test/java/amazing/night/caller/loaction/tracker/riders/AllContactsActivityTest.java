/*
 * Checks the contacts screen with Robolectric. Each test seeds contacts through the inherited
 * phone helper, opens Rider_All_ContactsActivity, and reads rows by asking the list adapter for
 * fresh views rather than relying on laid-out children. The two static helpers assume a fixed
 * setup: 9876543210 on the screen or in row 0, and a nameless 5550001111 in row 1. Any test that
 * builds that setup can call them. Started intents are read in order from the shadow's queue, so
 * each check consumes the intent of the action just before it.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AllContactsActivityTest extends InstalledApp {

    /** A context menu item; the app tells them apart by title. */
    private static RoboMenuItem menu(String title) {
        RoboMenuItem item = new RoboMenuItem();
        item.setTitle(title);
        return item;
    }

    /** The detail screen's call and message buttons, for the number 9876543210. */
    static void assertCallAndMessageButtons(Activity activity) {
        // Each getNextStartedActivity takes the oldest intent not yet read, so every click is
        // checked right after it and before the next click is made.
        activity.findViewById(R.id.call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());
        activity.findViewById(R.id.msg).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        // The message screen is chosen by MIME type, with the number in the address extra, not by
        // a data URI as the call is.
        assertEquals("vnd.android-dir/mms-sms", message.getType());
        assertEquals("9876543210", message.getStringExtra("address"));
    }

    /** The long-press menu on row 0, Asha at 9876543210, and row 1, 5550001111 with no name. */
    static void assertMenuCallsMessagesAndBlocks(Activity activity, ListView list) {
        // A long press on position 0, with a null row view, selects the row that the following
        // menu items act on.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        activity.onContextItemSelected(menu("Call"));
        assertEquals("tel:9876543210", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onContextItemSelected(menu("Message"));
        assertEquals("9876543210", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
        activity.onContextItemSelected(menu("Add to Block list"));
        // Selecting row 1 before blocking again makes the second insert use that row. Its stored
        // name is expected to be Unknown, even though the contact's name is the number.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        activity.onContextItemSelected(menu("Add to Block list"));

        // Reads back through a separate CallDatabase connection. Columns 1 and 2 are name and
        // number, and rows come in the order they were blocked.
        Cursor blocked = new CallDatabase(RuntimeEnvironment.getApplication()).open().queryBlockedContacts();
        assertEquals(2, blocked.getCount());
        blocked.moveToFirst();
        assertEquals("Asha", blocked.getString(1));
        assertEquals("9876543210", blocked.getString(2));
        blocked.moveToNext();
        assertEquals("Unknown", blocked.getString(1));
        assertEquals("5550001111", blocked.getString(2));
    }

    @Test
    public void listsEachContactWithOperatorStateAndLogo() {
        // Four number forms: +91 with a space and a hyphen, a leading 0, a four-digit number, and
        // ten digits starting with 91.
        phone.addContact("Asha", "+91 98765-43210");
        phone.addContact("Ravi", "09820012345");
        phone.addContact("Tom", "5551");
        phone.addContact("Mira", "9198201234");

        Rider_All_ContactsActivity activity = open(Rider_All_ContactsActivity.class);

        ListView list = (ListView) activity.findViewById(R.id.calllog_listview);
        assertEquals(4, list.getAdapter().getCount());
        View asha = list.getAdapter().getView(0, null, list);
        assertEquals("Asha", text(asha, R.id.tv1));
        // The row shows the digits only, with the country code kept: +91 98765-43210 becomes
        // 919876543210.
        assertEquals("919876543210", text(asha, R.id.tv2));
        assertEquals("Airtel", text(asha, R.id.tv4));
        assertEquals("Punjab", text(asha, R.id.tv5));
        assertEquals(R.drawable.airtel, logo(asha, R.id.icon));
        View ravi = list.getAdapter().getView(1, null, list);
        assertEquals("Vodafone", text(ravi, R.id.tv4));
        assertEquals("Maharashtra", text(ravi, R.id.tv5));
        View tom = list.getAdapter().getView(2, null, list);
        // An unmatched number gets both the not-found text and the invalid logo.
        assertEquals("Number not found.", text(tom, R.id.tv4));
        assertEquals(R.drawable.invalid, logo(tom, R.id.icon));
        // Ten digits that start with 91 carry no country code: their prefix is 9198, not 9820.
        assertEquals("Number not found.", text(list.getAdapter().getView(3, null, list), R.id.tv4));
        // Every cursor the phone helper gave out must be closed by the time the screen is built.
        for (Cursor cursor : phone.handedOut) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void clickOpensTheContactsDetailsWithCallAndMessage() {
        phone.addContact("Asha", "9876543210");
        Rider_All_ContactsActivity contacts = open(Rider_All_ContactsActivity.class);
        ListView list = (ListView) contacts.findViewById(R.id.calllog_listview);

        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Rider_Contact_CallActivity.class.getName(), details.getComponent().getClassName());

        // The details screen is built from the exact intent the list started, so its extras carry
        // the contact into it.
        Rider_Contact_CallActivity activity = Robolectric.buildActivity(Rider_Contact_CallActivity.class, details).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("Asha", text(screen, R.id.tv1));
        assertEquals("9876543210", text(screen, R.id.tv2));
        assertEquals("Airtel", text(screen, R.id.tv3));
        assertEquals("Punjab", text(screen, R.id.tv4));
        assertEquals(R.drawable.airtel, logo(screen, R.id.icon));

        assertCallAndMessageButtons(activity);
    }

    @Test
    public void longPressMenuCallsMessagesAndBlocks() {
        phone.addContact("Asha", "9876543210");
        phone.addContact("5550001111", "5550001111");
        Rider_All_ContactsActivity activity = open(Rider_All_ContactsActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.calllog_listview);

        assertMenuCallsMessagesAndBlocks(activity, list);
    }

    @Test
    public void noContactsShowsTheEmptyMessage() {
        // No contacts are seeded, so the list is empty and the info text appears.
        Rider_All_ContactsActivity activity = open(Rider_All_ContactsActivity.class);

        TextView info = (TextView) activity.findViewById(R.id.info);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("NO CONTACTS EXISTS.", info.getText().toString());
    }
}
