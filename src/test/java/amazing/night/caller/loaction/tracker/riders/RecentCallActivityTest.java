/*
 * The recent-calls screen and the call-details screen it opens are exercised here. Calls come from
 * the fake call log, and operator and state from the installed prefix database. Each test adds
 * calls to the provider before the screen opens. open() then runs the loading tasks, so the list
 * is complete before any assertion.
 */
package amazing.night.caller.loaction.tracker.riders;

import static amazing.night.caller.loaction.tracker.riders.AllContactsActivityTest.assertCallAndMessageButtons;
import static amazing.night.caller.loaction.tracker.riders.AllContactsActivityTest.assertMenuCallsMessagesAndBlocks;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RecentCallActivityTest extends InstalledApp {
    /**
     * One day in milliseconds; call dates are multiples of it, counted from the epoch.
     */
    private static final long DAY = 86400000L;

    @Test
    public void listsEachCallWithTypeDateDurationOperatorAndState() {
        // 3725 seconds is 3600 + 120 + 5, which is expected as "1:2:5" below.
        phone.addCall("Asha", "+919444012345", CallLog.Calls.INCOMING_TYPE, 3 * DAY, 3725);
        // 65 seconds is one minute and five seconds, expected as "00:1:5"; a null cached name
        // makes the row show the number itself.
        phone.addCall(null, "+12125550100", CallLog.Calls.OUTGOING_TYPE, 2 * DAY, 65);
        // A four-digit number that matches no prefix, so the row shows the not-found text and the
        // invalid logo.
        phone.addCall(null, "0987", CallLog.Calls.MISSED_TYPE, DAY, 0);
        phone.addCall(null, "9198201234", CallLog.Calls.INCOMING_TYPE, DAY / 2, 0);

        // The calls were added newest first (3, 2, 1 and half a day). The positions checked below
        // therefore agree with both insertion order and newest-first order.
        Rider_Recent_CallActivity activity = open(Rider_Recent_CallActivity.class);

        ListView list = (ListView) activity.findViewById(R.id.calllog_listview);
        // One row per call added, with no grouping of calls.
        assertEquals(4, list.getAdapter().getCount());
        View asha = list.getAdapter().getView(0, null, list);
        assertEquals("Asha", text(asha, R.id.tv1));
        assertEquals("1:2:5", text(asha, R.id.tv2));
        // The expected date uses the default locale's date-time format, so the check holds in any
        // locale the tests run under.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(3 * DAY)), text(asha, R.id.tv3));
        // Operator, state and logo come from the installed prefix table, not from the call log,
        // which holds only name and number.
        assertEquals("BSNL GSM", text(asha, R.id.tv4));
        assertEquals("Tamil Nadu", text(asha, R.id.tv5));
        assertEquals(R.drawable.in, logo(asha, R.id.calltype));
        assertEquals(R.drawable.bsnlgsm, logo(asha, R.id.icon));
        View usa = list.getAdapter().getView(1, null, list);
        assertEquals("+12125550100", text(usa, R.id.tv1));
        assertEquals("00:1:5", text(usa, R.id.tv2));
        assertEquals("Verizon Wireless", text(usa, R.id.tv4));
        assertEquals(R.drawable.out, logo(usa, R.id.calltype));
        View shortNumber = list.getAdapter().getView(2, null, list);
        assertEquals("00:00:00", text(shortNumber, R.id.tv2));
        assertEquals("Number not found.", text(shortNumber, R.id.tv4));
        assertEquals(R.drawable.miscall, logo(shortNumber, R.id.calltype));
        assertEquals(R.drawable.invalid, logo(shortNumber, R.id.icon));
        // Ten digits that start with 91 carry no country code: their prefix is 9198, not 9820.
        assertEquals("Number not found.", text(list.getAdapter().getView(3, null, list), R.id.tv4));
    }

    @Test
    public void clickOpensTheCallsDetailsWithCallAndMessage() {
        phone.addCall("Asha", "9876543210", CallLog.Calls.INCOMING_TYPE, DAY, 42);
        Rider_Recent_CallActivity calls = open(Rider_Recent_CallActivity.class);
        ListView list = (ListView) calls.findViewById(R.id.calllog_listview);

        // Clicks position 0, the only call; the started intent is captured instead of being run.
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(calls).getNextStartedActivity();
        assertEquals(Rider_CallActivity.class.getName(), details.getComponent().getClassName());

        // The details screen is built from the very intent the click produced, so everything it
        // shows travels through that intent or is looked up from it.
        Rider_CallActivity activity = Robolectric.buildActivity(Rider_CallActivity.class, details).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("Asha", text(screen, R.id.tv1));
        assertEquals("9876543210", text(screen, R.id.tv2));
        assertEquals("Airtel", text(screen, R.id.tv3));
        assertEquals("Punjab", text(screen, R.id.tv4));
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(DAY)), text(screen, R.id.tv5));
        // 42 seconds, with no hours or minutes, is shown as "00:00:42".
        assertEquals("00:00:42", text(screen, R.id.tv6));
        assertEquals(R.drawable.in, logo(screen, R.id.calltype));

        // The same button checks are used for the all-contacts screen.
        assertCallAndMessageButtons(activity);
    }

    @Test
    public void longPressMenuCallsMessagesAndBlocks() {
        phone.addCall("Asha", "9876543210", CallLog.Calls.INCOMING_TYPE, 2 * DAY, 42);
        // A second call, with no cached name and a missed type, gives the menu check a second row
        // besides the named one.
        phone.addCall(null, "5550001111", CallLog.Calls.MISSED_TYPE, DAY, 0);
        Rider_Recent_CallActivity activity = open(Rider_Recent_CallActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.calllog_listview);

        assertMenuCallsMessagesAndBlocks(activity, list);
    }

    @Test
    public void noCallsShowsTheEmptyMessage() {
        // With no calls added, the calls table is empty and the screen shows its empty-list text
        // instead.
        Rider_Recent_CallActivity activity = open(Rider_Recent_CallActivity.class);

        TextView info = (TextView) activity.findViewById(R.id.info);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("NO CALL LOGS EXISTS.", info.getText().toString());
    }
}
