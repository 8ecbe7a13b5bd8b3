/*
 * Start screen for the second game: in full-screen it loads a banner ad, fades in the button panel
 * and wires three buttons. Play opens the game2 activity, and ShareMyApp sends a plain-text
 * message with the app's store link through the system chooser. Facebook opens the URL kept in a
 * string resource. Back leaves for MainActivity on a fresh task instead of returning to whatever
 * came before.
 */
package com.Dorrolix.Games.GirlsGameson.game2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

public class home2 extends Activity
{
	ImageView Play,ShareMyApp,Facebook;
	LinearLayout control;

	private Animation fade;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, which is why these window
		// calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home2);

		AdRequest adRequest = new AdRequest.Builder().build();
		final AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(adRequest);

		Play=findViewById(R.id.Play);
		ShareMyApp=findViewById(R.id.ShareMyApp);
		Facebook=findViewById(R.id.Facebook);
		control=findViewById(R.id.control);
		fade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);
		control.startAnimation(fade );
		Play.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				Intent i=new Intent(getApplicationContext(),game2.class);
				startActivity(i);
			}
		});
		ShareMyApp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v)
			{
				String appName = getPackageName();

				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The store link ends in getPackageName(), so it follows whatever id the app is
				// installed under.
				shareIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.Share_my_app_text)+"   "+"https://play.google.com/store/apps/details?id=" + appName);
				startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});
		Facebook.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v)
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.Facebook_page_Url)));
				startActivity(browserIntent);

			}
		});

	}

	public void onBackPressed()
	{
		super.onBackPressed();
		Intent intents=new Intent(home2.this,MainActivity.class);
		// NEW_TASK together with CLEAR_TASK discards every activity in the current task, so
		// MainActivity starts alone in a fresh one.
		intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intents);
		finish();


	}



	
}
