// Stand-in for Google Mobile Ads' banner AdView: an ad service that is not served here. It is a
// plain View that layouts inflate; loading fetches nothing, so the banner shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the real AdView, requests no banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
