/*
 * Robolectric tests for the dress-up game game2 and its home page, covering menus, item layers,
 * rounds, saving, sound, Back and the eye blink. They read game2's fields directly (mp, soundbtn,
 * round and the views), so renaming those fields breaks them; each test starts from a fresh game
 * built in open().
 */
package com.Dorrolix.Games.GirlsGameson.game2;

import static com.Dorrolix.Games.GirlsGameson.Screens.assertBackToMenu;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertOpens;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertShares;
import static com.Dorrolix.Games.GirlsGameson.Screens.drawable;
import static com.Dorrolix.Games.GirlsGameson.Screens.shown;
import static com.Dorrolix.Games.GirlsGameson.Screens.started;
import static com.Dorrolix.Games.GirlsGameson.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.Dorrolix.Games.GirlsGameson.R;
import com.Dorrolix.Games.GirlsGameson.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Game2Test {

	/**
	 * LAYERS[m] and LISTS[m] go together: the menu view LAYERS[m] + "Menu" must show exactly
	 * LISTS[m]; both spell the ids as the layout does.
	 */
	private static final String[] LAYERS = {"Hair", "Shirt", "Trouser", "Dress", "Shoe", "Accesoire"};
	private static final String[] LISTS = {"HairIteam", "ShirtItem", "TrouserIteam", "DressItem", "ShoeIteam", "AccesoireIteam"};

	private ActivityController<game2> controller;
	private game2 game;

	@Before
	public void open() {
		// The music player exists and plays right after setup(), so the media provider is set
		// before the activity is built.
		Screens.knowMedia();
		controller = Robolectric.buildActivity(game2.class).setup();
		game = controller.get();
	}

	@Test
	public void home2LinksAndBack() {
		home2 home = Robolectric.buildActivity(home2.class).setup().get();
		home.Play.performClick();
		assertOpens(home, game2.class);
		assertShares(home);
		home.Facebook.performClick();
		Intent page = started(home);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(Uri.parse(home.getString(R.string.Facebook_page_Url)), page.getData());
		assertBackToMenu(home);
	}

	@Test
	public void eachMenuShowsOnlyItsList() {
		for (int m = 0; m < LAYERS.length; m++) {
			view(game, LAYERS[m] + "Menu").performClick();
			for (int l = 0; l < LISTS.length; l++) {
				// For example after ShirtMenu (m = 1), ShirtItem must be VISIBLE and the other
				// five lists GONE; the list name is the failure message.
				assertEquals(LISTS[l], l == m ? View.VISIBLE : View.GONE, view(game, LISTS[l]).getVisibility());
			}
		}
	}

	@Test
	public void eachItemPutsItsDrawableOnItsLayer() {
		for (String layer : LAYERS) {
			for (int k = 1; k <= 6; k++) {
				ImageView item = view(game, layer + k);
				item.performClick();
				// Item Shoe3 maps to drawable shoe3, which both the tapped item and the Shoe layer
				// must show.
				int expected = drawable(game, layer.toLowerCase() + k);
				assertEquals(layer + k, expected, shown(item));
				assertEquals(layer + k, expected, shown(view(game, layer)));
			}
		}
	}

	@Test
	public void doneNewAndNew1PlayARound() {
		// Two items are put on first, so the reset after New1 has layers to clear.
		game.Dress3.performClick();
		game.Hair4.performClick();
		game.Done.performClick();
		assertEquals(View.GONE, game.LinearLayout2.getVisibility());
		assertEquals(R.drawable.bgfinish, shown(game.FinalPic_Background));
		assertEquals(View.VISIBLE, game.New1.getVisibility());

		game.New1.performClick();
		assertPlainOutfit();
		assertEquals(R.drawable.gamebackground, shown(game.FinalPic_Background));
		assertEquals(View.VISIBLE, game.LinearLayout2.getVisibility());
		assertEquals(View.GONE, game.New1.getVisibility());
		// round counts started rounds: New1 after the first Done makes it 2.
		assertEquals(2, game.round);

		game.Shoe2.performClick();
		game.Accesoire5.performClick();
		// New is tapped mid-round, without Done, and must still give the plain outfit.
		game.New.performClick();
		assertPlainOutfit();
	}

	/**
	 * Plain means hair1 on Hair and no drawable at all on the other five layers.
	 */
	private void assertPlainOutfit() {
		assertEquals(R.drawable.hair1, shown(game.Hair));
		for (ImageView layer : new ImageView[] {game.Dress, game.Shirt, game.Trouser, game.Shoe, game.Accesoire}) {
			assertNull(layer.getDrawable());
		}
	}

	@Test
	public void saveWritesAPngOfThePicture() {
		File root = Environment.getExternalStorageDirectory();
		long before = System.currentTimeMillis();
		game.Save.performClick();

		String prefix = game.getString(R.string.app_name);
		// The file name is app_name, digits and ".png"; the digits, cut out by dropping the prefix
		// and the four-character suffix, must lie between the clock readings taken around the
		// click.
		File[] saved = root.listFiles((dir, name) -> name.matches(prefix + "\\d+\\.png"));
		assertEquals(1, saved.length);
		long time = Long.parseLong(saved[0].getName().substring(prefix.length(), saved[0].getName().length() - 4));
		assertTrue(time >= before && time <= System.currentTimeMillis());
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		assertNotNull(picture);
		assertEquals(game.FinalPic.getWidth(), picture.getWidth());
		assertEquals(game.FinalPic.getHeight(), picture.getHeight());
		assertEquals("Image Saved successfully", ShadowToast.getTextOfLatestToast());
		// A save ends the round as Done does: the panel hides and New1 shows.
		assertEquals(View.VISIBLE, game.New1.getVisibility());
		assertEquals(View.GONE, game.LinearLayout2.getVisibility());
	}

	@Test
	public void saveThatCannotWriteDoesNotSaySaved() throws IOException {
		// External storage now points at an ordinary file, so nothing can be written under it and
		// the toast must report the failure.
		ShadowEnvironment.setExternalStorageDirectory(Files.createTempFile("notadir", ""));
		game.Save.performClick();
		assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundTogglesTheLoopingMusicAndTheClicks() {
		assertTrue(game.mp.isPlaying());
		assertTrue(game.mp.isLooping());
		game.HairMenu.performClick();
		// The click player taken right after the tap must be in END, released, one second later.
		MediaPlayer click = game.soundbtn;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());

		game.Sound.performClick();
		assertFalse(game.mp.isPlaying());
		assertEquals(R.drawable.soundoff2, shown(game.Sound));
		// Clearing soundbtn and finding it still null shows that a menu tap with the music off
		// creates no click player.
		game.soundbtn = null;
		game.ShirtMenu.performClick();
		assertNull(game.soundbtn);

		game.Sound.performClick();
		assertTrue(game.mp.isPlaying());
		assertEquals(R.drawable.soundon2, shown(game.Sound));

		// Stopping the activity pauses the music and also switches the icon to soundoff2.
		controller.pause().stop();
		assertFalse(game.mp.isPlaying());
		assertEquals(R.drawable.soundoff2, shown(game.Sound));
	}

	@Test
	public void backPausesTheMusicAndOpensHome2() {
		game.onBackPressed();
		assertFalse(game.mp.isPlaying());
		assertOpens(game, home2.class);
		assertTrue(game.isFinishing());
		// Back only pauses mp; the destroy step must still release it into END.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp).getState());
	}

	@Test
	public void eyeBlinksEverySecond() {
		assertEquals(View.VISIBLE, game.eyeanima.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, game.eyeanima.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, game.eyeanima.getVisibility());
		// After two seconds the eye is VISIBLE again; without destroy the next second would hide
		// it, so still VISIBLE shows the blink stops on destroy.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, game.eyeanima.getVisibility());
	}
}
