/*
 * The call-popup settings are tested on two screens that share the default SharedPreferences keys
 * inChecked, outChecked and pos. Before each test the keys are given values unlike their likely
 * defaults, so each screen must read them rather than fall back. The first test changes every
 * control and checks what it wrote back; the second reads the same values from the preference
 * screen.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.widget.Spinner;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SharedPreferences prefs;

    @Before
    public void storeSettings() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the values are stored before either activity reads
        // them. The position is kept as the string "2", not an int.
        prefs.edit().putBoolean("inChecked", false).putBoolean("outChecked", true).putString("pos", "2").commit();
    }

    @Test
    public void settingsScreenShowsAndSavesEachSetting() {
        Rider_SettingActivity activity = Robolectric.buildActivity(Rider_SettingActivity.class).setup().get();
        // Lets any posted work, such as a spinner selection callback, run before the controls are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Switch incoming = (Switch) activity.findViewById(R.id.incoming);
        Switch outgoing = (Switch) activity.findViewById(R.id.outgoing);
        Spinner position = (Spinner) activity.findViewById(R.id.infoPos);

        assertFalse(incoming.isChecked());
        assertTrue(outgoing.isChecked());
        // Stored position "2" maps to the spinner entry BOTTOM.
        assertEquals("BOTTOM", position.getSelectedItem());

        // Each click flips its switch, so incoming becomes on and outgoing off.
        incoming.performClick();
        outgoing.performClick();
        position.setSelection(1);
        // The spinner's selection callback is posted; without idling, "pos" would still read "2".
        shadowOf(Looper.getMainLooper()).idle();

        // Each default is the opposite of the expected value, so a key that was never written
        // makes the assertion fail.
        assertTrue(prefs.getBoolean("inChecked", false));
        assertFalse(prefs.getBoolean("outChecked", true));
        // The position is saved back as a string, "1", matching how it was stored.
        assertEquals("1", prefs.getString("pos", null));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void preferenceScreenShowsTheSameThreeSettings() {
        PreferenceClass activity = Robolectric.buildActivity(PreferenceClass.class).setup().get();

        assertFalse(((SwitchPreference) activity.findPreference("inChecked")).isChecked());
        assertTrue(((SwitchPreference) activity.findPreference("outChecked")).isChecked());
        ListPreference position = (ListPreference) activity.findPreference("pos");
        // The list preference shows the entry for value "2", the same BOTTOM as the spinner.
        assertEquals("BOTTOM", position.getEntry().toString());
        // Exactly the three keys above make up the screen.
        assertEquals(3, activity.getPreferenceScreen().getPreferenceCount());
    }
}
