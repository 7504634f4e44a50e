/*
 * Screen that shows STD codes as pages in a ViewPager fed by StdCodePagerAdapter, and loads a
 * StartApp ad on creation. It also passes the back press to that ad.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import amazing.night.caller.loaction.tracker.riders.adapter.StdCodePagerAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Rider_STDCodeActivity extends FragmentActivity {

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rider_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        // If the pager or adapter setup throws, the error is ignored and the screen stays without
        // pages.
        try {
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            // The adapter uses the support fragment manager, which is why the class extends
            // FragmentActivity.
            StdCodePagerAdapter adapter = new StdCodePagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);
        } catch (Exception e) {

        }

    }
}
