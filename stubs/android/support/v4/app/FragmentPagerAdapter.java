/*
 * Stand-in for the support library's FragmentPagerAdapter: the pages of a ViewPager, one fragment
 * each, added through the given fragment manager.
 */
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** Adds the fragment of each page to the container whose id it is given. */
    public void addPages(int[] containerIds) {
        android.app.FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < containerIds.length; i++) {
            transaction.add(containerIds[i], getItem(i));
        }
        transaction.commit();
    }
}
