/*
 * Builds the two pages of a pager. Position 0 gets a new CityCodeFragment and any other position a
 * new SearchFragment; with getCount fixed at 2, position 1 is the only other page requested.
 */
package amazing.night.caller.loaction.tracker.riders.adapter;

import amazing.night.caller.loaction.tracker.riders.CityCodeFragment;
import amazing.night.caller.loaction.tracker.riders.SearchFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the STD code screen: city to code, then code to city.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new CityCodeFragment() : new SearchFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
