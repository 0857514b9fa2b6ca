/*
 * Base activity that, on each creation, builds an interstitial ad from the key string resource,
 * requests it and registers itself as its listener. When the ad arrives, onReceiveAd shows it at
 * once. The other callbacks are empty, so a failed or dismissed ad has no further effect.
 */
package dog.pup.jig.base;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.jaumape.streetbasket.R;

public class BaseActivity extends Activity implements AdListener {

	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// ADMOB
		interstitial = new InterstitialAd(this, getString(R.string.key_admob_interstitial));
	    AdRequest adRequest = new AdRequest();
	    adRequest.addTestDevice("8489C49A2D4B7016C950653B30B5A8CF");
	    interstitial.loadAd(adRequest);
	    interstitial.setAdListener(this);	
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Show the interstitial as soon as it has loaded
		if (ad == interstitial) {
	        // The reference comparison limits showing to the interstitial created in onCreate.
	        interstitial.show();
	      }
		
	}
	
	
}
