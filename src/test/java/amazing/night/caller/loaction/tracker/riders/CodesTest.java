/*
 * Checks the STD and ISD lookup screens and two database classes. Screen tests type into an
 * AutoCompleteTextView, press the button next to it, and then read either the result panel or the
 * field's error. Suggestion lists are read straight from each field's adapter. The later tests
 * call CallerDatabaseHelper and PrefixDatabaseManager directly against the bundled data, and the
 * expected counts and lists depend on its starting contents.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodesTest extends InstalledApp {

    /** Types into a fragment's field and presses that fragment's button. */
    static AutoCompleteTextView submit(Activity activity, int field, int button, String input) {
        AutoCompleteTextView view = (AutoCompleteTextView) activity.findViewById(field);
        // The button is found inside the field's parent, not the whole activity. Both ISD fields
        // submit with R.id.search, and an activity-wide lookup would return whichever matching
        // button it reaches first.
        view.setText(input);
        ((View) view.getParent()).findViewById(button).performClick();
        return view;
    }

    private static String error(AutoCompleteTextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    private static List<Object> suggestions(Activity activity, int field) {
        // The screens must set an adapter even when it has no items, since an empty code table is
        // checked through this call.
        ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(field)).getAdapter();
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void cityGivesItsStdCodeWithTheLeadingZero() {
        Rider_STDCodeActivity activity = open(Rider_STDCodeActivity.class);
        assertTrue(suggestions(activity, R.id.autoCompleteTvCity).containsAll(Arrays.asList("Delhi", "Mumbai", "Pune")));

        // Lower-case input is matched; the name is shown as typed and the code with its leading
        // zero, mumbai giving 022.
        submit(activity, R.id.autoCompleteTvCity, R.id.submit, "mumbai");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rellayout1).getVisibility());
        assertEquals("mumbai", text(activity.getWindow().getDecorView(), R.id.citynameVal));
        assertEquals("022", text(activity.getWindow().getDecorView(), R.id.stdcodeVal));

        // An unknown city sets the error and hides the earlier result panel.
        AutoCompleteTextView city = submit(activity, R.id.autoCompleteTvCity, R.id.submit, "Atlantis");
        assertEquals("Invalid City name.", error(city));
        assertEquals(View.GONE, activity.findViewById(R.id.rellayout1).getVisibility());
    }

    @Test
    public void stdCodeGivesItsCity() {
        Rider_STDCodeActivity activity = open(Rider_STDCodeActivity.class);
        assertTrue(suggestions(activity, R.id.autoCompleteTvStdCode).containsAll(Arrays.asList("11", "22", "80")));

        // Codes are entered without the leading zero: 80 gives Bangalore and is shown back as 80.
        submit(activity, R.id.autoCompleteTvStdCode, R.id.search1, "80");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rellayout2).getVisibility());
        assertEquals("Bangalore", text(activity.getWindow().getDecorView(), R.id.cityname1Val));
        assertEquals("80", text(activity.getWindow().getDecorView(), R.id.stdcode1Val));

        // An empty code and an unknown code get different messages.
        AutoCompleteTextView code = submit(activity, R.id.autoCompleteTvStdCode, R.id.search1, "");
        assertEquals("Enter any STD code.", error(code));
        code = submit(activity, R.id.autoCompleteTvStdCode, R.id.search1, "999");
        assertEquals("Invalid STD code.", error(code));
        assertEquals(View.GONE, activity.findViewById(R.id.rellayout2).getVisibility());
    }

    @Test
    public void countryGivesItsIsdCode() {
        Rider_ISDCodeActivity activity = open(Rider_ISDCodeActivity.class);
        assertTrue(suggestions(activity, R.id.autoCompleteTvCountry).containsAll(Arrays.asList("India", "Canada")));

        submit(activity, R.id.autoCompleteTvCountry, R.id.search, "Pakistan");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rellayout1).getVisibility());
        assertEquals("Pakistan", text(activity.getWindow().getDecorView(), R.id.countrynameVal));
        assertEquals("92", text(activity.getWindow().getDecorView(), R.id.isdcodeval));

        // An empty country gets the same message as an unknown one, unlike the code fields.
        AutoCompleteTextView country = submit(activity, R.id.autoCompleteTvCountry, R.id.search, "");
        assertEquals("Invalid Country name.", error(country));
        assertEquals(View.GONE, activity.findViewById(R.id.rellayout1).getVisibility());
    }

    @Test
    public void isdCodeListsEveryCountryThatHasIt() {
        Rider_ISDCodeActivity activity = open(Rider_ISDCodeActivity.class);
        assertTrue(suggestions(activity, R.id.autoCompleteTvIsdCode).containsAll(Arrays.asList("91", "1", "44")));

        // A code shared by several countries lists them all, here United States before Canada.
        submit(activity, R.id.autoCompleteTvIsdCode, R.id.search, "1");

        ListView countries = (ListView) activity.findViewById(R.id.isd_list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rellayout2).getVisibility());
        assertEquals(2, countries.getAdapter().getCount());
        View first = countries.getAdapter().getView(0, null, countries);
        assertEquals("United States", text(first, R.id.tv1));
        assertEquals("1", text(first, R.id.tv2));
        assertEquals("Canada", text(countries.getAdapter().getView(1, null, countries), R.id.tv1));

        AutoCompleteTextView code = submit(activity, R.id.autoCompleteTvIsdCode, R.id.search, "");
        assertEquals("Enter any ISD code.", error(code));
        code = submit(activity, R.id.autoCompleteTvIsdCode, R.id.search, "999");
        assertEquals("Invalid ISD code.", error(code));
        assertEquals(View.GONE, activity.findViewById(R.id.rellayout2).getVisibility());
    }

    @Test
    public void screensOpenWithNoSuggestionsWhenTheCodeTablesCannotBeRead() {
        CallerDatabaseHelper database = new CallerDatabaseHelper(RuntimeEnvironment.getApplication());
        // Dropping both code tables and closing the helper makes the screens open on a database
        // that lacks them.
        database.getWritableDatabase().execSQL("DROP TABLE stdcodes");
        database.getWritableDatabase().execSQL("DROP TABLE isdcodes");
        database.close();

        Rider_STDCodeActivity std = open(Rider_STDCodeActivity.class);
        assertTrue(suggestions(std, R.id.autoCompleteTvCity).isEmpty());
        assertTrue(suggestions(std, R.id.autoCompleteTvStdCode).isEmpty());
        Rider_ISDCodeActivity isd = open(Rider_ISDCodeActivity.class);
        assertTrue(suggestions(isd, R.id.autoCompleteTvCountry).isEmpty());
        assertTrue(suggestions(isd, R.id.autoCompleteTvIsdCode).isEmpty());
    }

    @Test
    public void recordCallsActOnTheBundledFile() {
        CallerDatabaseHelper database = new CallerDatabaseHelper(RuntimeEnvironment.getApplication());
        // The bundled file starts with six records, and the counts below are relative to that.
        assertEquals(6, database.getRecordCount());

        // The assertions fix how the constructor's arguments come back: the second through
        // getName, the third through getRegion, the fourth through getStdCode, the fifth through
        // getIsdCode and the sixth through getCityName.
        database.insertRecord(new CityCode(9999, "Idea", "Kerala", 8, "9.9312", "76.2673"));
        CityCode stored = database.findRecordByNumber(9999);
        assertEquals("Idea", stored.getName());
        assertEquals("Kerala", stored.getRegion());
        assertEquals(8, stored.getStdCode());
        assertEquals("76.2673", stored.getCityName());

        // Updating with the fifth and sixth arguments null changes one row but keeps the stored
        // 9.9312.
        assertEquals(1, database.updateRecord(new CityCode(9999, "Uninor", "Kerala", 19, null, null)));
        CityCode updated = (CityCode) database.findRecordsByNumber("9999").get(0);
        assertEquals("Uninor", updated.getName());
        assertEquals("9.9312", updated.getIsdCode());
        assertEquals(7, database.getAllRecords().size());

        // Deleting by the object found earlier takes the count back to six and removes the number
        // from lookups.
        database.deleteRecord(stored);
        assertEquals(6, database.getRecordCount());
        assertTrue(database.findRecordsByNumber("9999").isEmpty());

        // The two-argument form takes a country and an ISD code. getRegion returns the country,
        // and getAllCountries lists the new country last.
        database.insertIsdCode(new CityCode("Nepal", 977));
        assertEquals("Nepal", ((CityCode) database.getCountriesByIsdCode("977").get(0)).getRegion());
        assertEquals(Arrays.asList("India", "United States", "Canada", "Pakistan", "United Kingdom", "Nepal"),
                Arrays.asList(database.getAllCountries()));
    }

    @Test
    public void prefixDatabaseManagerFindsTheInstalledFileAndItsSymbols() {
        PrefixDatabaseManager manager = new PrefixDatabaseManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.databaseExists());
        // databaseExists tracks the calleridtracker file in the app's database folder, so deleting
        // that file turns it false.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("calleridtracker").delete());
        assertFalse(manager.databaseExists());

        // Copying from assets restores the file. openDatabase must come after the copy, and
        // closeDatabase after getSymbols has been read.
        manager.copyDatabaseFromAssets();
        String[] symbols = manager.openDatabase().getSymbols();
        manager.closeDatabase();

        assertTrue(manager.databaseExists());
        // Only the first four symbols are pinned, the fourth being null.
        assertEquals(Arrays.asList("BHARTIARTL", "IDEA", "MTNL", null), Arrays.asList(symbols).subList(0, 4));
    }
}
