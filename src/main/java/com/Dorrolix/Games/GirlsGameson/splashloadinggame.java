/*
 * Shows a loading layout for SPLASH_TIME_OUT milliseconds, then reads the int extra "id" from the
 * launching intent and opens home1, home2, home3 or home4 for the values 0 to 3. Any other value
 * opens nothing after the delay.
 */
package com.Dorrolix.Games.GirlsGameson;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.Dorrolix.Games.GirlsGameson.game2.home2;
import com.Dorrolix.Games.GirlsGameson.game3.home3;
import com.Dorrolix.Games.GirlsGameson.game4.home4;
import com.google.android.gms.ads.InterstitialAd;

public class splashloadinggame extends AppCompatActivity
{
	/**
	 * 2000 ms; public and static, so every instance shares the delay and it can be changed from
	 * elsewhere before onCreate posts the runnable.
	 */
	public static int SPLASH_TIME_OUT = 2000;
	InterstitialAd mInterstitialAd;
	Handler handler = new Handler();

	private int position;
	@Override
	 protected void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.activity_splashloadinggame);
	  handler.postDelayed(new Runnable()
	  {
	@Override
	public void run()
	{
		Intent im=getIntent();
		// The extra is read when the delay ends, not in onCreate, so the caller must put "id" into
		// the launching intent.
		position= im.getExtras().getInt("id");
		if(position==0)
		{
			Intent i1 = new Intent(splashloadinggame.this,home1.class);
		    startActivity(i1);
		}
		if(position==1)
		{
			Intent i1 = new Intent(splashloadinggame.this,home2.class);
		    startActivity(i1);
		}
		if(position==2)
		{
			Intent i1 = new Intent(splashloadinggame.this,home3.class);
		    startActivity(i1);
		}
		if(position==3)
		{
			Intent i1 = new Intent(splashloadinggame.this,home4.class);
		    startActivity(i1);
		}
	   }
	   }, SPLASH_TIME_OUT);
	}

	@Override
	protected void onDestroy()
	{
	  super.onDestroy();
	  // A splash that is left before the time is up opens nothing.
	  handler.removeCallbacksAndMessages(null);
	}



}
