/*
 * Builds the two tabs of a pager: position 0 gets a new BlockNumbersFragment and any other
 * position a new CallLogFragment. FragmentPagerAdapter reuses fragments still held by its fragment
 * manager, so getItem runs only when a page has none.
 */
package amazing.night.caller.loaction.tracker.riders.pager;

import amazing.night.caller.loaction.tracker.riders.BlockNumbersFragment;
import amazing.night.caller.loaction.tracker.riders.CallLogFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Tabs of the call block screen: the block list, then the blocked-calls log.
 */
public class BlockTabsAdapter extends FragmentPagerAdapter {

	public BlockTabsAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new BlockNumbersFragment() : new CallLogFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
