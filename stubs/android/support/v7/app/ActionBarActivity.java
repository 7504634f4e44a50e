/*
 * Stand-in for the support library's ActionBarActivity.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

    /** The action bar; the framework's one does the work. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
