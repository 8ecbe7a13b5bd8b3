/*
 * Runs a one-screen game where the player builds a picture from stacked image layers, and each
 * layer has its own button that steps through six pictures. onCreate wires every view and
 * listener, and one int counter per layer holds the next picture to show. Done switches to a
 * finish background and hides the controls, New1 brings them back and counts rounds, and New
 * empties the layers while play goes on. A looping background MediaPlayer follows the soundon flag
 * through the lifecycle callbacks. Interstitial ads are requested when the screen opens, on Done,
 * on some restarts and on certain picture steps.
 */
package com.Dorrolix.Games.GirlsGameson.game4;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Dorrolix.Games.GirlsGameson.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class game4 extends Activity {

	/**
	 * Image views for the current picture of each layer; New1 is the restart button, visible only
	 * on the finish screen.
	 */
	ImageView Biscuit, Cream, Fruit, Accessory, Decoration, Plate, Card, New1;
	/**
	 * Buttons that each advance their matching layer to the next picture.
	 */
	ImageView Changecream, Changeaccessory, Changefruit, Changedecoration, Changeplate, Changecard, Changebiscuit;
	ImageView FinalPic_Background, New, Done, Sound;
	/**
	 * Next picture index per layer, always 1 to 6; after 6 it wraps to 1. Neither New nor New1
	 * resets these, so after a reset a layer continues its cycle where it stopped.
	 */
	int iChangeplate = 1, iChangefruit = 1, iChangedecoration = 1, iChangecream = 1, iChangecard = 1, iChangebiscuit = 1,
			iChangeaccessory = 1;
	/**
	 * mp plays the background music for the activity's lifetime and is released in onDestroy;
	 * soundbtn holds only the most recent click-sound player.
	 */
	MediaPlayer mp, soundbtn;
	private Animation show;
	RelativeLayout Items, Control;
	// advertise
	AdRequest adRequest;
	InterstitialAd interstitial;

	/**
	 * Starts at 1 and is changed only by New1, which increments it before testing it for an ad.
	 */
	int round = 1;
	/**
	 * soundon changes only through the Sound button; it gates click sounds and the music start and
	 * pause in the lifecycle callbacks.
	 */
	boolean touched = false, soundon = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game4);
		// ------------------------- music----------------------
		mp = MediaPlayer.create(this, R.raw.bg_sound);
		mp.start();
		// Looping is set after start; the running player then repeats the track instead of
		// stopping at its end.
		mp.setLooping(true);
		// The same Animation instance runs on both Items and Control, so the two panels animate
		// together; its listener callbacks do nothing.
		show = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show);
		show.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		Items = findViewById(R.id.Items);
		Control = findViewById(R.id.Control);
		Items.startAnimation(show);
		Control.startAnimation(show);
		// First interstitial request as the screen opens; it shows itself once loaded.
		requestInterstitial();
		// This local request serves only the banner; the adRequest field is set separately inside
		// requestInterstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(adRequest);
		Changefruit = findViewById(R.id.Changefruit);
		Changedecoration = findViewById(R.id.Changedecoration);
		Changecream = findViewById(R.id.Changecream);
		Changecard = findViewById(R.id.Changecard);
		Changebiscuit = findViewById(R.id.Changebiscuit);
		Changeaccessory = findViewById(R.id.Changeaccessory);
		Changeplate = findViewById(R.id.Changeplate);
		Decoration = findViewById(R.id.Decoration);
		Plate = findViewById(R.id.Plate);
		Card = findViewById(R.id.Card);
		Biscuit = findViewById(R.id.Biscuit);
		Cream = findViewById(R.id.Cream);
		Fruit = findViewById(R.id.Fruit);
		Accessory = findViewById(R.id.Accessory);
		Done = findViewById(R.id.Done);
		New = findViewById(R.id.New);
		New1 = findViewById(R.id.new1);
		Sound = findViewById(R.id.Sound);
		FinalPic_Background = findViewById(R.id.FinalPic_Background);
		Done.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Layers keep their pictures; only the background changes and New1 appears, which
				// after this is the only visible way back to editing.
				FinalPic_Background.setImageResource(R.drawable.bgfinish4);
				New1.setVisibility(View.VISIBLE);
				if (soundon == true) {
					soundbtn();
				}

				New.setVisibility(View.GONE);
				Done.setVisibility(View.GONE);
				Sound.setVisibility(View.GONE);
				Changefruit.setVisibility(View.GONE);
				Changedecoration.setVisibility(View.GONE);
				Changecream.setVisibility(View.GONE);
				Changecard.setVisibility(View.GONE);
				Changebiscuit.setVisibility(View.GONE);
				Changeaccessory.setVisibility(View.GONE);
				Changeplate.setVisibility(View.GONE);
				requestInterstitial();
			}
		});
		New.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Optional layers are emptied, but plate and biscuit go back to plate2 and
				// biscuit2, the pictures their counters show at value 2. Counters stay as they
				// are: if iChangebiscuit is 4, the next biscuit click shows biscuit4.
				Decoration.setImageURI(null);
				Plate.setImageResource(R.drawable.plate2);
				Card.setImageURI(null);
				Biscuit.setImageResource(R.drawable.biscuit2);
				Cream.setImageURI(null);
				Fruit.setImageURI(null);
				Accessory.setImageURI(null);
			}
		});
		New1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				round++;
				Decoration.setImageURI(null);
				Plate.setImageResource(R.drawable.plate2);
				Card.setImageURI(null);
				Biscuit.setImageResource(R.drawable.biscuit2);
				Cream.setImageURI(null);
				Fruit.setImageURI(null);
				Accessory.setImageURI(null);
				// Restores the play background that Done replaced.
				FinalPic_Background.setImageResource(R.drawable.gamebackground4);
				New1.setVisibility(View.GONE);
				// round is bumped before this test, so the first restart sees 2. An ad is requested
				// on every second restart up to the eighth (round 2, 4, …, 16). From round 17 on,
				// restarts request no ad.
				if (round == 2 || round == 6 || round == 10 || round == 14 || round == 4 || round == 8 || round == 12
						|| round == 16) {
					requestInterstitial();
				}
				if (soundon == true) {
					soundbtn();
				}
				// Shows again every control that Done hid.
				New.setVisibility(View.VISIBLE);
				Done.setVisibility(View.VISIBLE);
				Sound.setVisibility(View.VISIBLE);
				Changefruit.setVisibility(View.VISIBLE);
				Changedecoration.setVisibility(View.VISIBLE);
				Changecream.setVisibility(View.VISIBLE);
				Changecard.setVisibility(View.VISIBLE);
				Changebiscuit.setVisibility(View.VISIBLE);
				Changeaccessory.setVisibility(View.VISIBLE);
				Changeplate.setVisibility(View.VISIBLE);
			}
		});
		Sound.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The branch follows the player's real state, not soundon. Muting also sets
				// soundon false, which silences click sounds and stops onResume from restarting
				// the music.
				if (mp.isPlaying()) {
					mp.pause();
					Sound.setImageResource(R.drawable.soundoff4);
					soundon = false;
				} else {
					mp.start();
					Sound.setImageResource(R.drawable.soundon4);
					soundon = true;
				}
			}
		});
		Changefruit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Six clicks from 1 show fruit1 through fruit6 and leave the counter at 1. The
				// fourth click of each cycle also requests an interstitial.
				switch (iChangefruit) {
				case 1:
					Fruit.setImageResource(R.drawable.fruit1);
					iChangefruit++;
					break;
				case 2:
					Fruit.setImageResource(R.drawable.fruit2);
					iChangefruit++;
					break;
				case 3:
					Fruit.setImageResource(R.drawable.fruit3);
					iChangefruit++;
					break;
				case 4:
					Fruit.setImageResource(R.drawable.fruit4);
					iChangefruit++;
					requestInterstitial();
					break;
				case 5:
					Fruit.setImageResource(R.drawable.fruit5);
					iChangefruit++;
					break;
				case 6:
					Fruit.setImageResource(R.drawable.fruit6);
					iChangefruit = 1;
					break;
				}
			}
		});
		Changedecoration.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Same six-step cycle as fruit, with no ad request.
				switch (iChangedecoration) {
				case 1:
					Decoration.setImageResource(R.drawable.decoration1);
					iChangedecoration++;
					break;
				case 2:
					Decoration.setImageResource(R.drawable.decoration2);
					iChangedecoration++;
					break;
				case 3:
					Decoration.setImageResource(R.drawable.decoration3);
					iChangedecoration++;
					break;
				case 4:
					Decoration.setImageResource(R.drawable.decoration4);
					iChangedecoration++;
					break;
				case 5:
					Decoration.setImageResource(R.drawable.decoration5);
					iChangedecoration++;
					break;
				case 6:
					Decoration.setImageResource(R.drawable.decoration6);
					iChangedecoration = 1;
					break;
				}
			}
		});
		Changecream.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Same six-step cycle as fruit, with an ad request on picture 4.
				switch (iChangecream) {
				case 1:
					Cream.setImageResource(R.drawable.cream1);
					iChangecream++;
					break;
				case 2:
					Cream.setImageResource(R.drawable.cream2);
					iChangecream++;
					break;
				case 3:
					Cream.setImageResource(R.drawable.cream3);
					iChangecream++;
					break;
				case 4:
					Cream.setImageResource(R.drawable.cream4);
					iChangecream++;
					requestInterstitial();
					break;
				case 5:
					Cream.setImageResource(R.drawable.cream5);
					iChangecream++;
					break;
				case 6:
					Cream.setImageResource(R.drawable.cream6);
					iChangecream = 1;
					break;
				}
			}
		});
		Changecard.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Same six-step cycle with no ad request.
				switch (iChangecard) {
				case 1:
					Card.setImageResource(R.drawable.card1);
					iChangecard++;
					break;
				case 2:
					Card.setImageResource(R.drawable.card2);
					iChangecard++;
					break;
				case 3:
					Card.setImageResource(R.drawable.card3);
					iChangecard++;
					break;
				case 4:
					Card.setImageResource(R.drawable.card4);
					iChangecard++;
					break;
				case 5:
					Card.setImageResource(R.drawable.card5);
					iChangecard++;
					break;
				case 6:
					Card.setImageResource(R.drawable.card6);
					iChangecard = 1;
					break;
				}
			}
		});
		Changebiscuit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// The cycle includes biscuit2, the picture New and New1 reset to. An ad is
				// requested on picture 4.
				switch (iChangebiscuit) {
				case 1:
					Biscuit.setImageResource(R.drawable.biscuit1);
					iChangebiscuit++;
					break;
				case 2:
					Biscuit.setImageResource(R.drawable.biscuit2);
					iChangebiscuit++;
					break;
				case 3:
					Biscuit.setImageResource(R.drawable.biscuit3);
					iChangebiscuit++;
					break;
				case 4:
					Biscuit.setImageResource(R.drawable.biscuit4);
					iChangebiscuit++;
					requestInterstitial();
					break;
				case 5:
					Biscuit.setImageResource(R.drawable.biscuit5);
					iChangebiscuit++;
					break;
				case 6:
					Biscuit.setImageResource(R.drawable.biscuit6);
					iChangebiscuit = 1;
					break;
				}
			}
		});
		Changeaccessory.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Same six-step cycle with no ad request.
				switch (iChangeaccessory) {
				case 1:
					Accessory.setImageResource(R.drawable.accessory1);
					iChangeaccessory++;
					break;
				case 2:
					Accessory.setImageResource(R.drawable.accessory2);
					iChangeaccessory++;
					break;
				case 3:
					Accessory.setImageResource(R.drawable.accessory3);
					iChangeaccessory++;
					break;
				case 4:
					Accessory.setImageResource(R.drawable.accessory4);
					iChangeaccessory++;
					break;
				case 5:
					Accessory.setImageResource(R.drawable.accessory5);
					iChangeaccessory++;
					break;
				case 6:
					Accessory.setImageResource(R.drawable.accessory6);
					iChangeaccessory = 1;
					break;
				}
			}
		});
		Changeplate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon == true) {
					soundbtn();
				}
				// Unlike the other layers, plate requests an interstitial on both picture 3 and
				// picture 4, so two consecutive clicks each start an ad load.
				switch (iChangeplate) {
				case 1:
					Plate.setImageResource(R.drawable.plate1);
					iChangeplate++;
					break;
				case 2:
					Plate.setImageResource(R.drawable.plate2);
					iChangeplate++;
					break;
				case 3:
					Plate.setImageResource(R.drawable.plate3);
					iChangeplate++;
					requestInterstitial();
					break;
				case 4:
					Plate.setImageResource(R.drawable.plate4);
					iChangeplate++;
					requestInterstitial();
					break;
				case 5:
					Plate.setImageResource(R.drawable.plate5);
					iChangeplate++;
					break;
				case 6:
					Plate.setImageResource(R.drawable.plate6);
					iChangeplate = 1;
					break;
				}
			}
		});
	}

	public void soundbtn() {
		// Each click creates a new player for the button sound, which releases itself once the
		// sound ends. The field keeps only the latest one.
		soundbtn = MediaPlayer.create(game4.this, R.raw.btnsound);
		// The listener releases the player it is handed, not the field, so each click's player is
		// freed even after a later click has replaced the field.
		soundbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		soundbtn.start();
	}

	/**
	 * Each call builds a fresh InterstitialAd and replaces the field. Showing is tied to
	 * onAdLoaded, so the ad appears whenever loading finishes, without waiting for the caller.
	 */
	private void requestInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// The ad unit id comes from a string resource.
		interstitial.setAdUnitId(getResources().getString(R.string.Intertial_game4));

		// Create ad request.
		adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		// Show the interstitial as soon as it has loaded
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	/**
	 * The isLoaded guard means show is called only for an ad that has finished loading.
	 */
	private void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Music restarts only if the player left sound on, so a muted game stays silent on return.
		if (soundon == true) {
			mp.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// When sound is off, mp was already paused by the Sound button, so only the on case needs
		// pausing.
		if (soundon == true) {
			mp.pause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Same rule as onPause, applied again when the activity stops.
		if (soundon == true) {
			mp.pause();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called. Instead the music stops, home4 is started and this
		// activity finishes, so back always leads to that screen.
		if (mp.isPlaying()) {
			mp.pause();
		}
		Intent i = new Intent(this, home4.class);
		startActivity(i);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the background player last; mp cannot be used after this.
		mp.release();
	}
}
