/*
 * Robolectric tests for the cake game game4 and its home page: seven Change buttons each step one
 * layer through six drawables, Done and New/New1 end and restart a round, and the music and click
 * sounds follow the sound toggle and pause/resume.
 */
package com.Dorrolix.Games.GirlsGameson.game4;

import static com.Dorrolix.Games.GirlsGameson.Screens.assertBackToMenu;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertOpens;
import static com.Dorrolix.Games.GirlsGameson.Screens.drawable;
import static com.Dorrolix.Games.GirlsGameson.Screens.shown;
import static com.Dorrolix.Games.GirlsGameson.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Game4Test {

	/**
	 * Each name yields three ids: the layer view (Fruit), its button "Change" plus the lowercase
	 * name (Changefruit) and drawables lowercase plus k (fruit1 to fruit6).
	 */
	private static final String[] LAYERS = {"Fruit", "Decoration", "Cream", "Card", "Biscuit", "Accessory", "Plate"};

	private ActivityController<game4> controller;
	private game4 game;

	@Before
	public void open() {
		Screens.knowMedia();
		controller = Robolectric.buildActivity(game4.class).setup();
		game = controller.get();
	}

	@Test
	public void home4PlayAndBack() {
		home4 home = Robolectric.buildActivity(home4.class).setup().get();
		home.Play.performClick();
		assertOpens(home, game4.class);
		assertBackToMenu(home);
	}

	@Test
	public void eachChangeButtonCyclesItsLayer() {
		for (String layer : LAYERS) {
			ImageView button = view(game, "Change" + layer.toLowerCase());
			// Seven taps from a fresh game show 1 to 6 and then 1 again on every layer, even Plate
			// and Biscuit, which start on plate2 and biscuit2.
			for (int k : new int[] {1, 2, 3, 4, 5, 6, 1}) {
				button.performClick();
				assertEquals(layer + k, drawable(game, layer.toLowerCase() + k), shown(view(game, layer)));
			}
		}
	}

	@Test
	public void doneNewAndNew1PlayARound() {
		for (String layer : LAYERS) {
			view(game, "Change" + layer.toLowerCase()).performClick();
		}
		game.Done.performClick();
		assertEquals(R.drawable.bgfinish4, shown(game.FinalPic_Background));
		assertEquals(View.VISIBLE, game.New1.getVisibility());
		// Done hides all ten controls; New1 then shows them all again.
		assertControls(View.GONE);

		game.New1.performClick();
		assertPlainCake();
		assertEquals(R.drawable.gamebackground4, shown(game.FinalPic_Background));
		assertEquals(View.GONE, game.New1.getVisibility());
		assertControls(View.VISIBLE);
		assertEquals(2, game.round);

		game.Changefruit.performClick();
		game.New.performClick();
		assertPlainCake();
		// New1 and New leave the counters alone: this is Changefruit's third tap (fruit1 before
		// Done, fruit2 before New), so it shows fruit3.
		game.Changefruit.performClick();
		assertEquals(R.drawable.fruit3, shown(game.Fruit));
	}

	private void assertControls(int visibility) {
		for (View control : new View[] {game.New, game.Done, game.Sound, game.Changefruit, game.Changedecoration,
				game.Changecream, game.Changecard, game.Changebiscuit, game.Changeaccessory, game.Changeplate}) {
			assertEquals(visibility, control.getVisibility());
		}
	}

	private void assertPlainCake() {
		// A plain cake keeps plate2 and biscuit2 and no drawable at all on the other five layers.
		assertEquals(R.drawable.plate2, shown(game.Plate));
		assertEquals(R.drawable.biscuit2, shown(game.Biscuit));
		for (ImageView layer : new ImageView[] {game.Decoration, game.Card, game.Cream, game.Fruit, game.Accessory}) {
			assertNull(layer.getDrawable());
		}
	}

	@Test
	public void soundTogglesTheMusicAndTheLifecycleFollowsIt() {
		assertTrue(game.mp.isPlaying());
		assertTrue(game.mp.isLooping());
		game.Sound.performClick();
		assertFalse(game.mp.isPlaying());
		assertEquals(R.drawable.soundoff4, shown(game.Sound));
		// While muted, pause and resume must leave the music off.
		controller.pause().resume();
		assertFalse(game.mp.isPlaying());

		game.Sound.performClick();
		assertTrue(game.mp.isPlaying());
		assertEquals(R.drawable.soundon4, shown(game.Sound));
		game.Done.performClick();
		// Done also plays the click; its player, taken right after the tap, must be released (END)
		// within a second.
		MediaPlayer click = game.soundbtn;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
		// With sound back on, pause stops and resume restarts the music.
		controller.pause();
		assertFalse(game.mp.isPlaying());
		controller.resume();
		assertTrue(game.mp.isPlaying());
	}

	@Test
	public void backPausesTheMusicAndOpensHome4() {
		game.onBackPressed();
		// Back only pauses the player, as in game2, rather than stopping it as game3 does.
		assertFalse(game.mp.isPlaying());
		assertOpens(game, home4.class);
		assertTrue(game.isFinishing());
	}
}
