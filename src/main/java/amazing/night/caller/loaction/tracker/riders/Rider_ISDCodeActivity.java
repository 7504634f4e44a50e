/*
 * Shows ISD codes in a ViewPager fed by ISDCodePagerAdapter, reusing the rider_stdcodes layout,
 * alongside StartApp interstitial ads. onCreate initialises the SDK with the ApplicationID string
 * and preloads an ad. Back both finishes the screen and passes the event to the ad object.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import amazing.night.caller.loaction.tracker.riders.adapter.ISDCodePagerAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Rider_ISDCodeActivity extends FragmentActivity {


    /**
     * Built with this when the instance is constructed, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Show an ad when back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        // A failure while setting up the pager is swallowed, leaving the pager without an adapter.
        try {
            ViewPager pager = (ViewPager) this.findViewById(R.id.pager);
            pager.setAdapter(new ISDCodePagerAdapter(this.getSupportFragmentManager()));

        } catch (Exception e) {
            ;
        }


    }
}
