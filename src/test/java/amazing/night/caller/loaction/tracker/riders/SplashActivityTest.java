/*
 * The splash screen's first-run and later-run behaviour is tested. These tests do not extend
 * InstalledApp, so only the splash itself can install the database. The splash opens home through
 * work posted from another thread, so each test waits with Waits.until before checking anything.
 * The first two tests start from empty preferences; the last sets the first-run flag in advance.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchInstallsTheDatabaseAndOpensHome() {
        Rider_SplashActivity splash = Robolectric.buildActivity(Rider_SplashActivity.class).setup().get();

        // Polls until an activity start is recorded; until() returns that first non-null intent.
        Intent home = Waits.until(() -> shadowOf(splash).getNextStartedActivity());

        assertEquals(Rider_HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The flag the splash sets after installing, which the last test sets beforehand to skip
        // installing.
        assertTrue(splash.myPrefs.getBoolean("isOlddata2", false));
        // Prefix 9876 gives Airtel and Punjab, the same answer the search and call-details tests
        // expect.
        List records = new CallerDatabaseHelper(splash).findRecordsByNumber("9876");
        CityCode record = (CityCode) records.get(0);
        assertEquals("Airtel", record.getName());
        assertEquals("Punjab", record.getRegion());
    }

    @Test
    public void firstLaunchImportsTheSpreadsheetCities() {
        Rider_SplashActivity splash = Robolectric.buildActivity(Rider_SplashActivity.class).setup().get();
        Waits.until(() -> shadowOf(splash).getNextStartedActivity());

        // Nine STD codes after the import, from which three cities are looked up through the
        // STD-code screen.
        assertEquals(9, new CallerDatabaseHelper(splash).getAllStdCodes().size());
        Rider_STDCodeActivity codes = Robolectric.buildActivity(Rider_STDCodeActivity.class).setup().get();
        String[][] spreadsheet = {{"Ahmedabad", "079"}, {"Jaipur", "0141"}, {"Lucknow", "0522"}};
        for (String[] city : spreadsheet) {
            CodesTest.submit(codes, R.id.autoCompleteTvCity, R.id.submit, city[0]);
            // Each city must show its code, with the leading zero kept as text.
            assertEquals(city[1], InstalledApp.text(codes.getWindow().getDecorView(), R.id.stdcodeVal));
        }
    }

    @Test
    public void laterLaunchOpensHomeWithoutCopying() {
        Context context = RuntimeEnvironment.getApplication();
        // Same preferences file and key the first test reads from splash.myPrefs, so this launch
        // counts as a later one.
        context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOlddata2", true).commit();

        Rider_SplashActivity splash = Robolectric.buildActivity(Rider_SplashActivity.class).setup().get();

        Intent home = Waits.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Rider_HomeActivity.class.getName(), home.getComponent().getClassName());
        // No database file was created, so nothing was copied on this launch.
        assertFalse(context.getDatabasePath("calleridtracker").exists());
    }
}
