/*
 * The number-search screen is tested for each country it offers. A search picks the country, types
 * the number, presses submit and runs the lookup task. The assertions then read the result panel,
 * the input's error and the marker placed on the activity's googleMap. The expected operators,
 * states and coordinates are those of the installed prefix database.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchCallActivityTest extends InstalledApp {
    /**
     * Positions in the country spinner, not country codes; position 2 is not used here.
     */
    private static final int INDIA = 0, USA = 1, PAKISTAN = 3;

    private Rider_Search_CallActivity activity;

    @Before
    public void openSearch() {
        activity = open(Rider_Search_CallActivity.class);
    }

    /**
     * Each call reuses the same activity, so a later search overwrites the panel, error and marker
     * of an earlier one.
     */
    private void search(int country, String number) {
        activity.countrySpinner.setSelection(country);
        // The spinner reports a selection through a posted callback; idling lets the country and
        // its hint switch before the number is typed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.numberInput.setText(number);
        activity.findViewById(R.id.submit).performClick();
        // Runs the lookup task and then its result on the main thread, so the views are final when
        // the method returns.
        runTasks();
    }

    private int shownLogo() {
        return logo(activity.getWindow().getDecorView(), R.id.operatorImage);
    }

    private String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private void assertMarker(double latitude, double longitude, String title) {
        // Checks that the search left exactly one marker and that the camera moved to its
        // latitude.
        MarkerOptions marker = activity.googleMap.markers.get(0);
        assertEquals(1, activity.googleMap.markers.size());
        // 1e-6 degrees allows for rounding of stored coordinates while still telling places apart.
        assertEquals(latitude, marker.position.latitude, 1e-6);
        assertEquals(longitude, marker.position.longitude, 1e-6);
        assertEquals(title, marker.title);
        assertEquals(latitude, activity.googleMap.camera.target.latitude, 1e-6);
    }

    @Test
    public void indianNumberShowsOperatorStateLogoCountryAndMarker() {
        search(INDIA, "9876543210");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainviewlay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.maplay).getVisibility());
        assertEquals("Airtel", text(R.id.operator));
        assertEquals("Punjab", text(R.id.state));
        assertEquals(R.drawable.airtel, shownLogo());
        assertEquals("INDIA", text(R.id.country));
        // With no contact matching the number, the name view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.name).getVisibility());
        assertMarker(30.7333, 76.7794, "Punjab");
    }

    @Test
    public void fourDigitPrefixOfAContactShowsTheContactsName() {
        // The contact's number is exactly the four digits searched, so the phone lookup by that
        // number finds it.
        phone.addContact("Asha", "9820");

        search(INDIA, "9820");

        assertEquals("Vodafone", text(R.id.operator));
        assertEquals(R.drawable.vodafone, shownLogo());
        assertEquals("Asha", text(R.id.name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.name).getVisibility());
        // When a name is found it takes the country's place: name shown, country hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.country).getVisibility());
    }

    @Test
    public void usaAreaCodeGivesItsStoredRow() {
        // Three digits are enough for a USA search, matching the hint checked below.
        search(USA, "212");

        assertEquals("Verizon Wireless", text(R.id.operator));
        assertEquals("New York", text(R.id.state));
        // The operator of this row has no logo of its own, so the invalid logo is shown.
        assertEquals(R.drawable.invalid, shownLogo());
        assertEquals("USA", text(R.id.country));
        assertMarker(40.7128, -74.0060, "New York");
    }

    @Test
    public void pakistaniNumberReadsTheOperatorFromItsFirstTwoDigits() {
        search(PAKISTAN, "3451234567");

        assertEquals("Telenor", text(R.id.operator));
        assertEquals("Pakistan", text(R.id.state));
        assertEquals(R.drawable.telenor, shownLogo());
        assertMarker(24.86, 67.01, "Pakistan");

        // A second search on the same screen, with a number the table does not know, sets the
        // error and hides the result panel the first search showed.
        search(PAKISTAN, "3912345678");
        assertEquals("Phone number not found.", activity.numberInput.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.mainviewlay).getVisibility());
    }

    @Test
    public void hintFollowsTheCountryPicked() {
        activity.countrySpinner.setSelection(USA);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First 3 or 10 digits.", activity.numberInput.getHint().toString());

        activity.countrySpinner.setSelection(INDIA);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First 4 or 10 digits.", activity.numberInput.getHint().toString());
    }

    @Test
    public void emptyShortAndUnknownNumbersSetTheirErrors() {
        // Checks run in order: empty input, then too few digits for the chosen country, then no
        // match in the table.
        search(INDIA, "");
        assertEquals("Please enter any number.", activity.numberInput.getError().toString());

        search(INDIA, "987");
        // Three digits are one short of the four India needs; two are one short of the three USA
        // needs.
        assertEquals("Please enter atlest 4 numbers.", activity.numberInput.getError().toString());

        search(USA, "21");
        assertEquals("Please enter atlest 3 numbers.", activity.numberInput.getError().toString());

        search(INDIA, "5555");
        assertEquals("Phone number not found.", activity.numberInput.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.mainviewlay).getVisibility());

        // A known prefix clears the error left by the previous search.
        search(INDIA, "9876");
        assertNull(activity.numberInput.getError());
    }
}
