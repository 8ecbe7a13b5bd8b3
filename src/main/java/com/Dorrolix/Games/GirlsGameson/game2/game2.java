/*
 * Runs one dress-up screen. onCreate starts looping background music, starts a blink loop on a
 * Handler, loads a banner and an interstitial ad, binds every view and wires the click listeners.
 * Six menu icons each show one item list and hide the other five, and item taps swap the image in
 * the matching worn-slot view. Done and Save switch to the finish background and reveal New1,
 * which resets the outfit, restores the panel and counts rounds that pace further interstitials.
 * The soundon flag, set only by the Sound button, gates every click sound, and onDestroy ends the
 * blink loop and frees the music player.
 */
package com.Dorrolix.Games.GirlsGameson.game2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Dorrolix.Games.GirlsGameson.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * All screen state lives in fields, so the anonymous listeners built in onCreate share it; every
 * view field stays null until onCreate binds it.
 */
public class game2 extends Activity {
	// interstitial object
	private InterstitialAd interstitial;
	/**
	 * New1 rebuilds this on each qualifying round, and displayInterstitial2 reads the field at
	 * call time, so it always acts on the one built last.
	 */
	private InterstitialAd interstitial2;
	// counts new rounds, used to pace the interstitial ads
	int round = 1;
	boolean touched = false;
	// boolean to trigger the sound
	// sound will be on by default
	// It will be off when user tap on sound button
	// and will be on if user tap again
	boolean soundon = true;
	int eyeanimaint = 0;
	// state of the eye blink animation loop
	int blinkStep = 1;
	// Button sound declaration
	MediaPlayer soundbtn;
	/**
	 * Each name must match an id in the game2 layout, because findViewById returns null for an id
	 * the layout lacks and the first call on it would then fail.
	 */
	RelativeLayout clothesMenu, Control, FinalPic;
	LinearLayout HairIteam, TrouserIteam, ShoeIteam, DressItem, AccesoireIteam,
			LinearLayout2, ShirtItem;
	/**
	 * Each category has one worn-slot view (Hair, Shirt, Dress, Trouser, Shoe, Accesoire) that
	 * shows the current choice, plus six picker views numbered 1 to 6 whose taps set it; the rest
	 * are menu icons and control buttons.
	 */
	ImageView FinalPic_Background, Hair, Shirt, Trouser, Shoe, Accesoire,
			HairMenu, ShirtMenu, TrouserMenu, ShoeMenu, AccesoireMenu, Done,
			New, Save, Sound, DressMenu, Dress, Hair1, Shirt1, Trouser1,
			Trouser2, Trouser3, Trouser4, Trouser5, Trouser6, Dress1, Dress2,
			Dress3, Dress4, Dress5, Dress6, Shirt2, Shirt3, Shirt4, Shirt5,
			Shirt6, Hair2, Hair3, Hair4, Hair5, Hair6, Shoe1, Shoe2, Shoe3,
			Shoe4, Shoe5, Shoe6, Accesoire1, Accesoire2, Accesoire3, Accesoire4,
			Accesoire5, Accesoire6;
	ImageView eyeanima, New1;
	/**
	 * Loaded once and played on both Control and clothesMenu when the screen opens.
	 */
	private Animation show;
	/**
	 * Background music player, created in onCreate and released in onDestroy; Sound, onStop and
	 * onBackPressed pause or restart it in between.
	 */
	MediaPlayer mp;
	/**
	 * Made on the main thread in onCreate, so the blink Runnable runs there and may touch eyeanima
	 * directly.
	 */
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which is why the window setup
		// comes first in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game2);

		handler = new Handler();

		// The loop is posted before eyeanima is bound further down, which works because the first
		// run comes only after onCreate has returned and the 1000 ms delay has passed.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The eye image toggles on each run: hidden when blinkStep is 1, shown when it is
				// 2. With the 1000 ms repost this gives a 2 second blink cycle, and the first run
				// after 1 second hides it.
				switch (blinkStep) {
				case 1:
					eyeanima.setVisibility(View.GONE);
					blinkStep = blinkStep + 1;
					break;
				case 2:
					eyeanima.setVisibility(View.VISIBLE);
					blinkStep = 1;
					break;
				}
				// Reposting itself keeps the loop alive until onDestroy removes the callback.
				handler.postDelayed(this, 1000); // 1 sec delay loop
			}
		}, 1000);

		// MediaPlayer.create returns an already prepared player, so start can follow at once;
		// looping set right after start still applies to the playback in progress.
		mp = MediaPlayer.create(this, R.raw.bg_sound);
		// music is played
		mp.start();
		mp.setLooping(true);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Set up and load the ad in an Ad View.
		AdView mAdView = findViewById(R.id.adView);
		// The banner uses the same empty request object as the first interstitial below.
		mAdView.loadAd(adRequest);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.Intertial_game2));
		interstitial.loadAd(adRequest);
		// The listener shows the interstitial as soon as it loads, so one ad appears shortly after
		// the screen opens, without waiting for a tap.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		Shirt = findViewById(R.id.Shirt);
		Hair = findViewById(R.id.Hair);
		Trouser = findViewById(R.id.Trouser);
		Dress = findViewById(R.id.Dress);
		Shoe = findViewById(R.id.Shoe);
		Accesoire = findViewById(R.id.Accesoire);

		// image view for final pic
		// final pic = relative layout + image view
		FinalPic = findViewById(R.id.FinalPic);
		Control = findViewById(R.id.Control);

		/*
		 * Imageview for showing menu item Clothesmenu = relative layout contains
		 * Menu items
		 */
		clothesMenu = findViewById(R.id.clothesMenu);

		HairMenu = findViewById(R.id.HairMenu);
		ShirtMenu = findViewById(R.id.ShirtMenu);
		TrouserMenu = findViewById(R.id.TrouserMenu);
		ShoeMenu = findViewById(R.id.ShoeMenu);
		AccesoireMenu = findViewById(R.id.AccesoireMenu);

		HairIteam = findViewById(R.id.HairIteam);
		ShirtItem = findViewById(R.id.ShirtItem);
		TrouserIteam = findViewById(R.id.TrouserIteam);
		LinearLayout2 = findViewById(R.id.LinearLayout2);
		ShoeIteam = findViewById(R.id.ShoeIteam);
		DressItem = findViewById(R.id.DressItem);
		AccesoireIteam = findViewById(R.id.AccesoireIteam);

		Done = findViewById(R.id.Done);
		New = findViewById(R.id.New);
		New1 = findViewById(R.id.new1);
		Save = findViewById(R.id.Save);
		Sound = findViewById(R.id.Sound);
		DressMenu = findViewById(R.id.DressMenu);
		FinalPic_Background = findViewById(R.id.FinalPic_Background);
		// For Hair

		Hair1 = findViewById(R.id.Hair1);
		Hair2 = findViewById(R.id.Hair2);
		Hair3 = findViewById(R.id.Hair3);
		Hair4 = findViewById(R.id.Hair4);
		Hair5 = findViewById(R.id.Hair5);
		Hair6 = findViewById(R.id.Hair6);

		// For Shirt

		Shirt1 = findViewById(R.id.Shirt1);
		Shirt2 = findViewById(R.id.Shirt2);
		Shirt3 = findViewById(R.id.Shirt3);
		Shirt4 = findViewById(R.id.Shirt4);
		Shirt5 = findViewById(R.id.Shirt5);
		Shirt6 = findViewById(R.id.Shirt6);

		// For Dress

		Dress1 = findViewById(R.id.Dress1);
		Dress2 = findViewById(R.id.Dress2);
		Dress3 = findViewById(R.id.Dress3);
		Dress4 = findViewById(R.id.Dress4);
		Dress5 = findViewById(R.id.Dress5);
		Dress6 = findViewById(R.id.Dress6);

		// For Trouser

		Trouser1 = findViewById(R.id.Trouser1);
		Trouser2 = findViewById(R.id.Trouser2);
		Trouser3 = findViewById(R.id.Trouser3);
		Trouser4 = findViewById(R.id.Trouser4);
		Trouser5 = findViewById(R.id.Trouser5);
		Trouser6 = findViewById(R.id.Trouser6);

		// For Shoe

		Shoe1 = findViewById(R.id.Shoe1);
		Shoe2 = findViewById(R.id.Shoe2);
		Shoe3 = findViewById(R.id.Shoe3);
		Shoe4 = findViewById(R.id.Shoe4);
		Shoe5 = findViewById(R.id.Shoe5);
		Shoe6 = findViewById(R.id.Shoe6);

		// For Accesoire

		Accesoire1 = findViewById(R.id.Accesoire1);
		Accesoire2 = findViewById(R.id.Accesoire2);
		Accesoire3 = findViewById(R.id.Accesoire3);
		Accesoire4 = findViewById(R.id.Accesoire4);
		Accesoire5 = findViewById(R.id.Accesoire5);
		Accesoire6 = findViewById(R.id.Accesoire6);
		eyeanima = findViewById(R.id.eyeanima);

		// Animating the control panel and the clothes menu
		show = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.show);

		// Both panels share the one Animation object, so they play the same entrance together.
		Control.startAnimation(show);
		clothesMenu.startAnimation(show);
		// When user tap on any menu icon than that Menu's item list is shown

		HairMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each of the six menu listeners makes its own list VISIBLE and sets the other
				// five to GONE, so after any menu tap exactly one item list is showing.
				HairIteam.setVisibility(View.VISIBLE);
				ShirtItem.setVisibility(View.GONE);
				TrouserIteam.setVisibility(View.GONE);
				ShoeIteam.setVisibility(View.GONE);
				DressItem.setVisibility(View.GONE);
				AccesoireIteam.setVisibility(View.GONE);
				if (soundon) {
					soundbtn();
				}
			}
		});

		ShirtMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShirtItem.setVisibility(View.VISIBLE);

				HairIteam.setVisibility(View.GONE);
				TrouserIteam.setVisibility(View.GONE);
				ShoeIteam.setVisibility(View.GONE);
				DressItem.setVisibility(View.GONE);
				AccesoireIteam.setVisibility(View.GONE);
				if (soundon) {
					soundbtn();

				}
			}
		});

		DressMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DressItem.setVisibility(View.VISIBLE);
				ShirtItem.setVisibility(View.GONE);
				HairIteam.setVisibility(View.GONE);
				TrouserIteam.setVisibility(View.GONE);
				ShoeIteam.setVisibility(View.GONE);
				AccesoireIteam.setVisibility(View.GONE);
				if (soundon) {
					soundbtn();

				}
			}
		});

		TrouserMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TrouserIteam.setVisibility(View.VISIBLE);

				ShirtItem.setVisibility(View.GONE);
				HairIteam.setVisibility(View.GONE);
				ShoeIteam.setVisibility(View.GONE);
				DressItem.setVisibility(View.GONE);
				AccesoireIteam.setVisibility(View.GONE);
				if (soundon) {
					soundbtn();

				}
			}
		});

		ShoeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShoeIteam.setVisibility(View.VISIBLE);

				TrouserIteam.setVisibility(View.GONE);
				ShirtItem.setVisibility(View.GONE);
				HairIteam.setVisibility(View.GONE);
				DressItem.setVisibility(View.GONE);
				AccesoireIteam.setVisibility(View.GONE);
				if (soundon) {
					soundbtn();

				}
			}
		});

		AccesoireMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShoeIteam.setVisibility(View.GONE);

				TrouserIteam.setVisibility(View.GONE);
				ShirtItem.setVisibility(View.GONE);
				HairIteam.setVisibility(View.GONE);
				DressItem.setVisibility(View.GONE);
				// The order differs from the other menu listeners, but the result is the same:
				// only AccesoireIteam stays visible.
				AccesoireIteam.setVisibility(View.VISIBLE);
				if (soundon) {
					soundbtn();

				}
			}
		});

		// Operating other button like Done New and Save here
		Done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// control panel is hidden
				LinearLayout2.setVisibility(View.GONE);
				// setting the background of Final Pic
				FinalPic_Background.setImageResource(R.drawable.bgfinish);
				// Done leaves the chosen outfit in place; only New1 brings back the game
				// background and the panel.
				New1.setVisibility(View.VISIBLE);

				if (soundon) {
					soundbtn();
				}

			}
		});

		New.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// setting default images
				// null values are to ensure the newly selected objects is
				// removed from the background
				// Hair gets its default value and others are null

				Hair.setImageResource(R.drawable.hair1);
				// Unlike New1, New keeps the finish background and the panel as they are and does
				// not raise round, so it never leads to an interstitial.
				Dress.setImageResource(0);
				Shirt.setImageResource(0);
				Trouser.setImageResource(0);
				Shoe.setImageResource(0);
				Accesoire.setImageResource(0);

				if (soundon) {
					soundbtn();

				}

			}
		});
		// New1 starts the next round. Unlike New, it also restores the game background and the
		// control panel, hides itself again and counts the round.
		New1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				round++;

				Hair.setImageResource(R.drawable.hair1);
				Dress.setImageResource(0);
				Shirt.setImageResource(0);
				Trouser.setImageResource(0);
				Shoe.setImageResource(0);
				Accesoire.setImageResource(0);
				// Undoes what Done and Save changed: gamebackground replaces bgfinish and the
				// panel comes back, ready for a fresh outfit.
				FinalPic_Background.setImageResource(R.drawable.gamebackground);
				LinearLayout2.setVisibility(View.VISIBLE);
				New1.setVisibility(View.GONE);

				// Together with the branch below this fires on every even round from 2 to 16. round
				// starts at 1 and is raised before the test, so New1 taps 1, 3, 5 … 15 (round 2, 4,
				// 6 … 16) each load a fresh interstitial, and from tap 16 on no more are
				// requested.
				if (round == 2 || round == 6 || round == 10 || round == 14) {
					// Each qualifying round makes a new InterstitialAd and request, and its
					// listener shows it on load, so the ad appears a moment after the tap rather
					// than at it.
					AdRequest adRequest = new AdRequest.Builder().build();

					interstitial2 = new InterstitialAd(game2.this);
					interstitial2.setAdUnitId(getString(R.string.Intertial_game2));
					interstitial2.loadAd(adRequest);

					interstitial2.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							displayInterstitial2();
						}
					});
				} else if (round == 4 || round == 8 || round == 12 || round == 16) {

					// Create an ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Builds and shows an ad exactly as the branch above does; the two branches
					// differ only in which round values reach them.
					interstitial2 = new InterstitialAd(game2.this);
					interstitial2.setAdUnitId(getString(R.string.Intertial_game2));
					interstitial2.loadAd(adRequest);

					interstitial2.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							displayInterstitial2();
						}
					});

				}

				// The click sound plays after the reset and any ad request, on every New1 tap
				// whatever the round.
				if (soundon) {
					soundbtn();

				}

			}
		});

		Save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The finish background is set and the panel hidden before the capture below, so
				// the saved image shows the finished look.
				FinalPic_Background.setImageResource(R.drawable.bgfinish);

				LinearLayout2.setVisibility(View.GONE);
				Calendar cal = Calendar.getInstance();

				// The bitmap takes FinalPic's current on-screen size, so a 720 by 1080 view gives
				// a 720 by 1080 PNG; FinalPic.draw then paints the view and its children onto it.
				Bitmap bitmap = Bitmap.createBitmap(FinalPic.getWidth(),
						FinalPic.getHeight(), Bitmap.Config.ARGB_8888);
				bitmap = ThumbnailUtils.extractThumbnail(bitmap,
						FinalPic.getWidth(), FinalPic.getHeight());
				Canvas canvas = new Canvas(bitmap);
				FinalPic.draw(canvas);
				// The file goes straight into the root of external storage; mkdirs runs only when
				// that directory is reported missing.
				File dir = Environment.getExternalStorageDirectory();
				if (!dir.exists())
					dir.mkdirs();
				// The name joins app_name with the current time in milliseconds, so a value of
				// 1234 gives app_name followed by 1234.png, and saves made in different
				// milliseconds get different files.
				String Imagename = getResources().getString(
						R.string.app_name)
						+ cal.getTimeInMillis() + ".png";
				File file = new File(dir, Imagename);
				OutputStream output = null;
				// A failure while opening, compressing or flushing shows the failure toast in
				// place of the success one, and finally closes the stream whenever it was opened.
				try {
					output = new FileOutputStream(file);

					// PNG is lossless, so the quality value of 100 does not change the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
					output.flush();
					Toast.makeText(game2.this, "Image Saved successfully",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(game2.this, "Image not saved",
							Toast.LENGTH_LONG).show();
				} finally {
					try {
						if (output != null)
							output.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// New1 appears whether the save worked or not, so the player can always move on to
				// the next round.
				New1.setVisibility(View.VISIBLE);

				if (soundon) {
					soundbtn();

				}

			}
		});

		// setting up functionality of Sound button
		Sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toggle follows the music state, not soundon, so after onStop has paused the
				// music the next tap starts it again and sets soundon to true.
				if (mp.isPlaying()) {

					mp.pause();
					Sound.setImageResource(R.drawable.soundoff2);
					soundon = false;

				} else {
					mp.start();
					Sound.setImageResource(R.drawable.soundon2);
					soundon = true;
				}

			}
		});

		// For Hair
		
		Hair1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Picker taps only set the worn-slot image, so a new choice replaces the old one
				// in that slot; whether the sound plays before or after the swap makes no visible
				// difference.
				if (soundon) {
					soundbtn();
				}
				Hair.setImageResource(R.drawable.hair1);
			}
		});
		Hair2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();
				}
				Hair.setImageResource(R.drawable.hair2);
			}
		});
		Hair3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Hair.setImageResource(R.drawable.hair3);
			}
		});
		Hair4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Hair.setImageResource(R.drawable.hair4);
			}
		});
		Hair5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Hair.setImageResource(R.drawable.hair5);
			}
		});
		Hair6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Hair.setImageResource(R.drawable.hair6);
			}
		});

		// For Shirts
		
		Shirt1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shirt and Dress are separate slots, so choosing one does not clear the other,
				// and both stay drawn until changed or reset by New or New1.
				Shirt.setImageResource(R.drawable.shirt1);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shirt2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Shirt.setImageResource(R.drawable.shirt2);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shirt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Shirt.setImageResource(R.drawable.shirt3);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shirt4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Shirt.setImageResource(R.drawable.shirt4);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shirt5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Shirt.setImageResource(R.drawable.shirt5);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shirt6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Shirt.setImageResource(R.drawable.shirt6);
				if (soundon) {
					soundbtn();

				}
			}
		});

		// For Dress
		
		Dress1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dress choices fill their own slot and leave Shirt and Trouser untouched.
				Dress.setImageResource(R.drawable.dress1);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Dress2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dress.setImageResource(R.drawable.dress2);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Dress3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dress.setImageResource(R.drawable.dress3);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Dress4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dress.setImageResource(R.drawable.dress4);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Dress5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dress.setImageResource(R.drawable.dress5);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Dress6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dress.setImageResource(R.drawable.dress6);
				if (soundon) {
					soundbtn();

				}
			}
		});

		// For Trouser

		Trouser1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trouser images have their own slot, which New and New1 both clear by setting the
				// resource to 0.
				Trouser.setImageResource(R.drawable.trouser1);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Trouser2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Trouser.setImageResource(R.drawable.trouser2);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Trouser3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Trouser.setImageResource(R.drawable.trouser3);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Trouser4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Trouser.setImageResource(R.drawable.trouser4);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Trouser5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Trouser.setImageResource(R.drawable.trouser5);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Trouser6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Trouser.setImageResource(R.drawable.trouser6);
				if (soundon) {
					soundbtn();

				}
			}
		});

		// For Shoe

		Shoe1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener sets the image before the sound, while Shoe2 to Shoe6 play the
				// sound first; the end result is the same.
				Shoe.setImageResource(R.drawable.shoe1);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Shoe2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Shoe.setImageResource(R.drawable.shoe2);
			}
		});
		Shoe3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Shoe.setImageResource(R.drawable.shoe3);
			}
		});
		Shoe4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Shoe.setImageResource(R.drawable.shoe4);
			}
		});
		Shoe5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Shoe.setImageResource(R.drawable.shoe5);
			}
		});
		Shoe6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundon) {
					soundbtn();

				}
				Shoe.setImageResource(R.drawable.shoe6);
			}
		});

		// For Accesoire

		Accesoire1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Accesoire is the last slot that New and New1 clear, so a chosen accessory lasts
				// until one of them is tapped.
				Accesoire.setImageResource(R.drawable.accesoire1);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Accesoire2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Accesoire.setImageResource(R.drawable.accesoire2);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Accesoire3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Accesoire.setImageResource(R.drawable.accesoire3);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Accesoire4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Accesoire.setImageResource(R.drawable.accesoire4);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Accesoire5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Accesoire.setImageResource(R.drawable.accesoire5);
				if (soundon) {
					soundbtn();

				}
			}
		});
		Accesoire6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Accesoire.setImageResource(R.drawable.accesoire6);
				if (soundon) {
					soundbtn();

				}
			}
		});
	}

	/**
	 * Called from onAdLoaded, and the isLoaded check makes sure show runs only on an ad that is
	 * ready.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Reads interstitial2 when called, so if a later round has already replaced the field, it
	 * checks the newer ad rather than the one whose listener fired.
	 */
	public void displayInterstitial2() {
		if (interstitial2.isLoaded()) {
			interstitial2.show();

		}

	}

	/**
	 * Each call builds a new player for the click sound, which releases itself once the sound
	 * ends. The field only refers to the most recent one.
	 */
	public void soundbtn() {
		soundbtn = MediaPlayer.create(this, R.raw.btnsound);
		soundbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		soundbtn.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The music pauses and the off icon shows, but soundon stays as it was, so click sounds
		// keep following the last Sound tap until Sound is tapped again.
		mp.pause();
		Sound.setImageResource(R.drawable.soundoff2);
	}

	@Override
	public void onBackPressed() {
		// The isPlaying check avoids pausing a stopped player; home2 is then opened and this
		// activity finished, which leads to onDestroy freeing the music player.
		if (mp.isPlaying()){
			mp.pause();
		}
		Intent intent = new Intent(this, home2.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the eye blink loop and frees the music player with the screen.
		handler.removeCallbacksAndMessages(null);
		mp.release();
	}

}
