/*
 * Stand-in for the support library's FragmentActivity, called here under its shrunk names.
 * The framework's Activity and FragmentManager do the work.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /** The fragment manager. */
    public FragmentManager l() {
        return new FragmentManager(getFragmentManager());
    }
}
