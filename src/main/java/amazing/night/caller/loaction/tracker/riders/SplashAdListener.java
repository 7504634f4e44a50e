/*
 * Interstitial ad callbacks for the splash screen. A loaded ad is shown once: the activity's
 * adLoaded flag must be set and is cleared before showing. Closing the ad opens the home screen,
 * and a load failure does nothing here.
 */
package amazing.night.caller.loaction.tracker.riders;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
	
	
    final Rider_SplashActivity activity;
	SplashAdListener(Rider_SplashActivity activity) {
		
		this.activity=activity;	
		
	}
	
	@Override
	 public void onAdFailedToLoad(int errorCode)
	 {
	 }
	@Override
	 public void onAdClosed()
	 {
		activity.openHome();
	 }
    
 
    // When an interstitial has loaded, display it
    
	  @Override
	    public void onAdLoaded() 
	    {
	    	if ((activity.fullScreenAd.isLoaded())&& (activity.adLoaded)) {
	    	    // Show ad
	    		activity.adLoaded=false;
	    		activity.fullScreenAd.show();
	    	   
	    	    }
	    	}  
  
}
