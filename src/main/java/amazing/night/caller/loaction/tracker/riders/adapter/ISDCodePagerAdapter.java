/*
 * Builds the two pages of a pager. Position 0 gets a new CountryCodeFragment and any other
 * position a new IsdCodeFragment, so getCount must stay at 2 for each page to get its own
 * fragment.
 */
package amazing.night.caller.loaction.tracker.riders.adapter;

import amazing.night.caller.loaction.tracker.riders.CountryCodeFragment;
import amazing.night.caller.loaction.tracker.riders.IsdCodeFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the ISD code screen: country to code, then code to countries.
 */
public class ISDCodePagerAdapter extends FragmentPagerAdapter {

	public ISDCodePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new CountryCodeFragment() : new IsdCodeFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
