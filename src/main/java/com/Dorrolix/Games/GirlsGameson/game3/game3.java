/*
 * Runs the third game screen: each of ten *_items buttons cycles the image of its matching view
 * through a fixed series, driven by its own counter field. A looping background track starts in
 * onCreate and follows the soundon flag through the sound button and the resume, pause and stop
 * callbacks. While soundon is set, each tap also plays a short click. Interstitial ads are
 * requested on certain steps of three item cycles and on the second reset press, and each is shown
 * as soon as it loads. Back stops the music and returns to home3.
 */
package com.Dorrolix.Games.GirlsGameson.game3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Dorrolix.Games.GirlsGameson.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class game3 extends Activity
{
	/**
	 * Background track: created in onCreate, paused and resumed with the lifecycle, stopped on
	 * Back and released in onDestroy.
	 */
	MediaPlayer mp;
	ImageView a,b,c,d,e,f,g,h,i,j,sound,a_items,b_items,c_items,d_items,e_items,f_items,g_items,h_items,i_items,j_items,girl,reset;
	/**
	 * Tracks whether the user wants sound; the lifecycle callbacks only touch mp when this is
	 * true, so music muted with the sound button stays paused when the screen comes back.
	 */
	boolean soundon=true;
	LinearLayout control;
	MediaPlayer soundbtn;
	private Animation fade;
	/**
	 * Each counter holds the number of the image the next tap shows, from 1 up to 6 (up to 4 for
	 * j). a and b start at 2, so their first tap shows a2 or b2; the rest start at 1.
	 */
	int achange=2;
	int bchange=2;
	int cchange=1;
	int dchange=1;
	int echange=1;
	int fchange=1;
	int gchange=1;
	int hchange=1;
	int ichange=1;
	int jchange=1;
	/**
	 * 1: the next reset press hides the control panel and shows the girl view; 2: it clears the
	 * items and brings the panel back.
	 */
	int resetStep=1;
	/**
	 * Replaced by requestInterstitial on every request; only the newest instance is checked when
	 * an ad reports it has loaded.
	 */
	private InterstitialAd interstitial;

	 @Override
	 protected void onCreate(Bundle savedInstanceState)
	 {
		 super.onCreate(savedInstanceState);
		 // requestWindowFeature has to run before setContentView, or the platform throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     setContentView(R.layout.game3);

		 AdRequest adRequest = new AdRequest.Builder().build();
		 final AdView mAdView = findViewById(R.id.adView);
		 mAdView.loadAd(adRequest);

		 mp = MediaPlayer.create(this, R.raw.bg_sound);
		 mp.start();
		 mp.setLooping(true);


		control=findViewById(R.id.control);
		fade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);
		control.startAnimation(fade );
		// One interstitial is requested as soon as the screen opens, besides those that taps
		// trigger later.
		requestInterstitial();

		
		final ImageView a =findViewById(R.id.a);
		final ImageView b =findViewById(R.id.b);
		final ImageView c =findViewById(R.id.c);
		final ImageView d =findViewById(R.id.d);
		final ImageView e =findViewById(R.id.e);
		final ImageView f =findViewById(R.id.f);
		final ImageView j =findViewById(R.id.j);
		final ImageView h =findViewById(R.id.h);
		final ImageView i =findViewById(R.id.i);
		final ImageView g =findViewById(R.id.g);
		
		final ImageView a_items =findViewById(R.id.a_items);
		final ImageView b_items =findViewById(R.id.b_items);
		final ImageView c_items =findViewById(R.id.c_items);
		final ImageView d_items =findViewById(R.id.d_items);
		final ImageView e_items =findViewById(R.id.e_items);
		final ImageView f_items =findViewById(R.id.f_items);
		final ImageView g_items =findViewById(R.id.g_items);
		final ImageView h_items =findViewById(R.id.h_items);
		final ImageView i_items =findViewById(R.id.i_items);
		final ImageView j_items =findViewById(R.id.j_items);
		
		final ImageView sound =findViewById(R.id.sound);
		final ImageView reset =findViewById(R.id.reset);
		final ImageView girl =findViewById(R.id.girl);
		


	 		sound.setOnClickListener(new OnClickListener()
	 		{
	 			
	 		  		@Override
	 		  		public void onClick(View v)
	 		  		{
	 		  			// The branch follows the player's actual state rather than soundon, so a
	 		  			// tap always flips what is heard and then brings soundon and the icon into
	 		  			// line.
	 		  			if (mp.isPlaying())
	 		  			{
		  				    mp.pause();
		  				    sound.setImageResource(R.drawable.soundoff3);
		  				    soundon=false;
	 		  			}
	 		  			else
	 		  			{
	 		  				mp.start();
     		  				sound.setImageResource(R.drawable.soundon3);
     		  				soundon=true;
	 		  			    
                        
	 		  			}
	 		  		}
	 		  	});
	 		
	 		
	 		
	 		
	    	a_items.setOnClickListener(new OnClickListener()
	    	{
	  			
	  		  		@Override
	  		  		public void onClick(View v)
	  		  		{
	  		  		    // The click only plays while soundon is true, so muting the music also
	  		  		    // mutes taps.
	  		  		    if(soundon==true){soundbtn();}
		  		  		// Example: achange starts at 2, so the first tap shows a2 and stores 3;
		  		  		// the fifth tap shows a6 and sets it back to 1, so the sixth shows a1.
		  		  		switch(achange)
						{
							case 1:
							a.setImageResource(R.drawable.a1);
							achange++;
							break;
							case 2:
							a.setImageResource(R.drawable.a2);
							achange++;
							break;
							case 3:
							a.setImageResource(R.drawable.a3);
							achange++;
							break;
							case 4:
							a.setImageResource(R.drawable.a4);
							achange++;
							// Reaching a4 also requests an interstitial, so each pass through a's
							// cycle triggers one ad.
							requestInterstitial();
							break;
							case 5:
							a.setImageResource(R.drawable.a5);
							achange++;
							break;
							case 6:
							a.setImageResource(R.drawable.a6);
							achange=1;

						}
	  		  		}
	  		  	});
	    	b_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
	  		  		public void onClick(View v)
	  		  		{
	  		  		    if(soundon==true){soundbtn();}
	  		  			// Same six-step cycle as a, with no ad request.
	  		  			switch(bchange)
						{
							case 1:
							b.setImageResource(R.drawable.b1);
							bchange++;
							break;
							case 2:
							b.setImageResource(R.drawable.b2);
							bchange++;
							break;
							case 3:
							b.setImageResource(R.drawable.b3);
							bchange++;
							break;
							case 4:
							b.setImageResource(R.drawable.b4);
							bchange++;
							break;
							case 5:
							b.setImageResource(R.drawable.b5);
							bchange++;
							break;
							case 6:
							b.setImageResource(R.drawable.b6);
							bchange=1;

						}
  		  		   }
	  		});
	    	
	    	c_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(cchange)
						{
							case 1:
							c.setImageResource(R.drawable.c1);
							cchange++;
							break;
							case 2:
							c.setImageResource(R.drawable.c2);
							cchange++;
							break;
							case 3:
							c.setImageResource(R.drawable.c3);
							cchange++;
							break;
							case 4:
							c.setImageResource(R.drawable.c4);
							cchange++;
							break;
							case 5:
							c.setImageResource(R.drawable.c5);
							cchange++;
							break;
							case 6:
							c.setImageResource(R.drawable.c6);
							cchange=1;

						}
  		  		   }
	  		});
	    	
	    	d_items.setOnClickListener(new OnClickListener()
	    	{
	    		
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(dchange)
						{
							case 1:
							d.setImageResource(R.drawable.d1);
							dchange++;
							// d requests an interstitial on its first image, once per cycle.
							requestInterstitial();
							break;
							case 2:
							d.setImageResource(R.drawable.d2);
							dchange++;
							break;
							case 3:
							d.setImageResource(R.drawable.d3);
							dchange++;
							break;
							case 4:
							d.setImageResource(R.drawable.d4);
							dchange++;
							break;
							case 5:
							d.setImageResource(R.drawable.d5);
							dchange++;
							break;
							case 6:
							d.setImageResource(R.drawable.d6);
							dchange=1;

						}
  		  		   }
	  		});
	    	
	    	e_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
	    			if(soundon==true){soundbtn();}
	    			switch(echange)
						{
							case 1:
							e.setImageResource(R.drawable.e1);
							echange++;
							break;
							case 2:
							e.setImageResource(R.drawable.e2);
							echange++;
							break;
							case 3:
							e.setImageResource(R.drawable.e3);
							echange++;
							break;
							case 4:
							e.setImageResource(R.drawable.e4);
							echange++;
							break;
							case 5:
							e.setImageResource(R.drawable.e5);
							echange++;
							break;
							case 6:
							e.setImageResource(R.drawable.e6);
							echange=1;

						}
  		  		   	}
	  		});
	    	
	    	f_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(fchange)
						{
							case 1:
							f.setImageResource(R.drawable.f1);
							fchange++;
							break;
							case 2:
							f.setImageResource(R.drawable.f2);
							fchange++;
							break;
							case 3:
							f.setImageResource(R.drawable.f3);
							fchange++;
							break;
							case 4:
							f.setImageResource(R.drawable.f4);
							fchange++;
							break;
							case 5:
							f.setImageResource(R.drawable.f5);
							fchange++;
							break;
							case 6:
							f.setImageResource(R.drawable.f6);
							fchange=1;

						}
  		  		   }
	  		});
	    	
	    	g_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(gchange)
						{
							case 1:
							g.setImageResource(R.drawable.g1);
							gchange++;
							break;
							case 2:
							g.setImageResource(R.drawable.g2);
							gchange++;
							break;
							case 3:
							g.setImageResource(R.drawable.g3);
							gchange++;
							break;
							case 4:
							g.setImageResource(R.drawable.g4);
							gchange++;
							break;
							case 5:
							g.setImageResource(R.drawable.g5);
							gchange++;
							break;
							case 6:
							g.setImageResource(R.drawable.g6);
							gchange=1;

						}
  		  		   }
	  		});
	    	
	    	i_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(ichange)
					{
						case 1:
						i.setImageResource(R.drawable.i1);
						ichange++;
						break;
						case 2:
						i.setImageResource(R.drawable.i2);
						ichange++;
						break;
						case 3:
						i.setImageResource(R.drawable.i3);
						ichange++;
						break;
						case 4:
						i.setImageResource(R.drawable.i4);
						ichange++;
						break;
						case 5:
						i.setImageResource(R.drawable.i5);
						ichange++;
						// i requests an interstitial when it reaches i5.
						requestInterstitial();
						break;
						case 6:
						i.setImageResource(R.drawable.i6);
						ichange=1;

					}
  		  		   }
	  		});
	    	
	    	j_items.setOnClickListener(new OnClickListener()
	    	{
	    		 
	    		@Override
  		  		public void onClick(View v)
  		  		{
	  		  		if(soundon==true){soundbtn();}
	  		  		// j has only four images: after j4 the counter goes back to 1.
	  		  		switch(jchange)
						{
							case 1:
							j.setImageResource(R.drawable.j1);
							jchange++;
							break;
							case 2:
							j.setImageResource(R.drawable.j2);
							jchange++;
							break;
							case 3:
							j.setImageResource(R.drawable.j3);
							jchange++;
							break;
							case 4:
							j.setImageResource(R.drawable.j4);
							jchange=1;

						}
  		  		   }
	  		});
	    	
	    	h_items.setOnClickListener(new OnClickListener()
	    	{
	    		@Override
  		  		public void onClick(View v)
  		  		{
  		  		    if(soundon==true){soundbtn();}
  		  			switch(hchange)
						{
							case 1:
							h.setImageResource(R.drawable.h1);
							hchange++;
							break;
							case 2:
							h.setImageResource(R.drawable.h2);
							hchange++;
							break;
							case 3:
							h.setImageResource(R.drawable.h3);
							hchange++;
							break;
							case 4:
							h.setImageResource(R.drawable.h4);
							hchange++;
							break;
							case 5:
							h.setImageResource(R.drawable.h5);
							hchange++;
							break;
							case 6:
							h.setImageResource(R.drawable.h6);
							hchange=1;

						}
  		  		   }
	  		});
	    	
	    	reset.setOnClickListener(new OnClickListener()
	    	{

				@Override
			    public void onClick(View v)
				{
					if(soundon==true){soundbtn();}
					// Example: the first press hides control, shows girl, swaps the icon to
					// resetbtn3 and sets resetStep to 2; the second press clears the items and
					// sets it back to 1, so presses alternate.
					switch(resetStep)
					{
						case 1:
						{
							control.setVisibility(View.GONE);
							girl.setVisibility(View.VISIBLE);
							resetStep=resetStep+1;
							reset.setImageResource(R.drawable.resetbtn3);
							break;
						}
						case 2:
						{
							// Resets a and b to their first images and clears c to j with resource
							// 0, which leaves those views empty. The counters are not touched, so
							// the next tap on an item carries on from where its cycle stood.
							a.setImageResource(R.drawable.a1);
							b.setImageResource(R.drawable.b1);
							c.setImageResource(0);
							d.setImageResource(0);
							e.setImageResource(0);
							f.setImageResource(0);
							g.setImageResource(0);
							h.setImageResource(0);
							i.setImageResource(0);
							j.setImageResource(0);
							
							// The icon becomes donebtn3 here, while the first press sets
							// resetbtn3, so it changes on every press.
							reset.setImageResource(R.drawable.donebtn3);
							
	                        girl.setVisibility(View.GONE);
	                        control.setVisibility(View.VISIBLE);
							
							requestInterstitial();	
	                        
							resetStep=1;
						}
					}
	
				 }
				
			});
	  }
	
	
	
	
	@Override
	public void onResume()
	{
	    super.onResume();
	    // Also runs right after onCreate, where mp is already playing; start on a playing player
	    // just keeps it going.
	    if(soundon==true)
	    {
	    mp.start();
	    }
	}
	
	@Override
	public void onPause() 
	{
	    super.onPause();
	    // Pausing here and again in onStop is harmless, since pause on an already paused player
	    // leaves it paused.
	    if(soundon==true)
	    {
	    mp.pause();
	    }
	}
	@Override
	protected void onStop()
	{
	      super.onStop();
	      if(soundon==true)
		    {
	      mp.pause();
		    }
	}
	
	/**
	 * Called by every click listener while soundon is true.
	 */
	public void soundbtn()
	{
	// Builds a new player on every click, which releases itself once the sound ends. The field
	// keeps only the latest one.
	soundbtn = MediaPlayer.create(this, R.raw.btnsound);
	soundbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
	{
		@Override
		public void onCompletion(MediaPlayer player)
		{
			player.release();
		}
	});
	soundbtn.start(); 
	}
	public void displayInterstitial()
	{
		// Runs from onAdLoaded but reads the field, so if a newer request has replaced it
		// meanwhile, the newer ad's state decides and the older loaded ad is not shown.
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}
	/**
	 * Each call builds a fresh InterstitialAd from the game3 ad unit id in resources and loads it;
	 * the listener then shows it without waiting for any user action.
	 */
	private void requestInterstitial()
	{

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.Intertial_game3));

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest1);

		// Show the ad as soon as it has loaded.
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});
	}
	 /**
	  * Does not call super; it stops the music, opens home3 and finishes this screen so Back does
	  * not return here.
	  */
	 public void  onBackPressed()
		{
			mp.stop();
			Intent i = new Intent(this,home3.class);
		    startActivity(i);
	        finish();
		}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Frees the player's native resources; mp must not be used after this.
		mp.release();
	}
	
	

	

}
