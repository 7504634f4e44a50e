/*
 * Stand-in for the support library's Fragment, called here under its shrunk names; the
 * framework's Fragment does the work.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** The hosting activity. */
    public Activity s() {
        return getActivity();
    }

    /** Creates the fragment's view; onCreateView hands on to it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Called each time the fragment comes back to the front. */
    public void b() {
    }

    @Override
    public void onResume() {
        super.onResume();
        b();
    }
}
