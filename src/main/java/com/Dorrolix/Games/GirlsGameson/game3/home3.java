/*
 * Start screen for the third game: in full-screen it loads a banner ad, fades in the button panel
 * and wires three buttons. Play opens game3, ShareMyApp sends a plain-text message with the app's
 * store link through the system chooser, and Rate opens the app's store page. Back replaces the
 * whole task with MainActivity.
 */
package com.Dorrolix.Games.GirlsGameson.game3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Dorrolix.Games.GirlsGameson.MainActivity;
import com.Dorrolix.Games.GirlsGameson.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class home3 extends Activity

{
	ImageView Rate,ShareMyApp,Play;
    LinearLayout control;

	private Animation fade;
	private InterstitialAd interstitial;
	boolean recieved=false;

	@Override
	protected  void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home3);

		AdRequest adRequest = new AdRequest.Builder().build();
		final AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(adRequest);

	
		Play=findViewById(R.id.Play);
		ShareMyApp=findViewById(R.id.ShareMyApp);
		Rate=findViewById(R.id.Rate);
		control=findViewById(R.id.control);
		fade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);
		control.startAnimation(fade );
		// Each Play tap starts a new game3 activity on top of this screen.
		Play.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent i=new Intent(getApplicationContext(),game3.class);
				startActivity(i);

			}
		});
		ShareMyApp.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				String appName = getPackageName();
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Same text and link that home2 builds, ending in this app's package name.
				shareIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.Share_my_app_text)+"   "+"https://play.google.com/store/apps/details?id=" + appName);
				startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});

		Rate.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				// Gives a short vibration as tap feedback before leaving the screen.
				v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				String appName = getPackageName();
				// The market: scheme needs an installed store app; when no activity handles it,
				// ActivityNotFoundException sends the same listing to a browser over http instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
				}
			}
		});

	}


	
	public void displayInterstitial()
    {
	 recieved=true;
    }

 
	
	public void   onBackPressed()
	{
		super.onBackPressed();
	    Intent intents=new Intent(home3.this,MainActivity.class);
	    // CLEAR_TASK together with NEW_TASK discards every activity in the current task, so
	    // MainActivity starts alone in a fresh one.
	    intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intents);
	    finish();
		
		
	}
	
	
	
	
	

	
}
