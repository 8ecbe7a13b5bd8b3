// Stand-in for Google Mobile Ads' AdRequest: an ad service that is not served here. It carries
// no targeting; it only lets the app's screens ask for ads.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
