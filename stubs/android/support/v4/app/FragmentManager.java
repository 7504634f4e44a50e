/*
 * Stand-in for the support library's FragmentManager: hands on to the framework's one.
 */
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Finds a fragment by its view id. */
    public Fragment a(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
