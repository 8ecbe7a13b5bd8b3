// Stand-in for Google Mobile Ads' AdListener: an ad service that is not served here. The app
// overrides onAdLoaded; InterstitialAd calls it once its load finishes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
