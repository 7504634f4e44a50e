/*
 * Stand-in for the support library's FragmentActivity. The framework's Activity and
 * FragmentManager do the work.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
