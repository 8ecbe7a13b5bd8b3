/*
 * Robolectric tests for game3, whose layers change through per-layer cycle buttons, and for its
 * home page with Play, share, rate and Back. They also pin the two-step reset button and how the
 * looping music follows the sound toggle and pause/resume.
 */
package com.Dorrolix.Games.GirlsGameson.game3;

import static com.Dorrolix.Games.GirlsGameson.Screens.assertBackToMenu;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertOpens;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertShares;
import static com.Dorrolix.Games.GirlsGameson.Screens.drawable;
import static com.Dorrolix.Games.GirlsGameson.Screens.shown;
import static com.Dorrolix.Games.GirlsGameson.Screens.started;
import static com.Dorrolix.Games.GirlsGameson.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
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
public class Game3Test {

	private static final String STORE = "play.google.com/store/apps/details?id=com.Dorrolix.Games.GirlsGameson";

	private ActivityController<game3> controller;
	private game3 game;

	@Before
	public void open() {
		Screens.knowMedia();
		controller = Robolectric.buildActivity(game3.class).setup();
		game = controller.get();
	}

	@Test
	public void home3LinksAndBack() {
		home3 home = Robolectric.buildActivity(home3.class).setup().get();
		home.Play.performClick();
		assertOpens(home, game3.class);
		assertShares(home);
		home.Rate.performClick();
		Intent rate = started(home);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=com.Dorrolix.Games.GirlsGameson"), rate.getData());
		assertBackToMenu(home);
	}

	@Test
	public void rateFallsBackToTheStorePageWithoutAMarketApp() {
		home3 home = Robolectric.buildActivity(home3.class).setup().get();
		shadowOf(home.getApplication()).checkActivities(true);
		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.View";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(page, browser);

		home.Rate.performClick();
		// Only the data is compared, since the browser entry is made up and the started Intent
		// need not name it.
		assertEquals(page.getData(), started(home).getData());
	}

	@Test
	public void eachItemButtonCyclesItsLayer() {
		// a and b start at 2; j wraps after 4, the others after 6.
		String[] cycles = {"a:2345612", "b:2345612", "c:1234561", "d:1234561", "e:1234561", "f:1234561",
				"g:1234561", "h:1234561", "i:1234561", "j:12341"};
		// Each entry is a layer, a colon, then the drawable digit expected after each tap;
		// "j:12341" means five taps showing j1, j2, j3, j4, then j1.
		for (String cycle : cycles) {
			String layer = cycle.substring(0, 1);
			ImageView button = view(game, layer + "_items");
			for (char k : cycle.substring(2).toCharArray()) {
				button.performClick();
				assertEquals(layer + k, drawable(game, layer + k), shown(view(game, layer)));
			}
		}
	}

	@Test
	public void resetShowsThePreviewThenStartsOver() {
		ImageView reset = view(game, "reset");
		View control = view(game, "control");
		View girl = view(game, "girl");
		// Changing a and e first gives the second reset tap something to undo: a back to a1 and e
		// back to no drawable.
		view(game, "a_items").performClick();
		view(game, "e_items").performClick();

		// The first tap only previews the girl; the outfit is cleared and the controls return only
		// on the second tap.
		reset.performClick();
		assertEquals(View.GONE, control.getVisibility());
		assertEquals(View.VISIBLE, girl.getVisibility());
		assertEquals(R.drawable.resetbtn3, shown(reset));

		reset.performClick();
		assertEquals(R.drawable.a1, shown(view(game, "a")));
		assertEquals(R.drawable.b1, shown(view(game, "b")));
		for (String layer : new String[] {"c", "d", "e", "f", "g", "h", "i", "j"}) {
			assertNull(layer, ((ImageView) view(game, layer)).getDrawable());
		}
		assertEquals(R.drawable.donebtn3, shown(reset));
		assertEquals(View.GONE, girl.getVisibility());
		assertEquals(View.VISIBLE, control.getVisibility());
	}

	@Test
	public void soundTogglesTheMusicAndTheLifecycleFollowsIt() {
		ImageView sound = view(game, "sound");
		assertTrue(game.mp.isPlaying());
		assertTrue(game.mp.isLooping());
		// With sound on, pause stops the music and resume starts it again.
		controller.pause();
		assertFalse(game.mp.isPlaying());
		controller.resume();
		assertTrue(game.mp.isPlaying());

		sound.performClick();
		assertFalse(game.mp.isPlaying());
		assertEquals(R.drawable.soundoff3, shown(sound));
		// With sound off, pause and resume must not restart the music, so resume has to honour the
		// toggle.
		controller.pause().resume();
		assertFalse(game.mp.isPlaying());

		sound.performClick();
		assertTrue(game.mp.isPlaying());
		assertEquals(R.drawable.soundon3, shown(sound));
		// An item tap with sound on makes a click player that must be released (END) within a
		// second.
		view(game, "a_items").performClick();
		MediaPlayer click = game.soundbtn;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
		controller.pause().stop();
		assertFalse(game.mp.isPlaying());
	}

	@Test
	public void backStopsTheMusicAndOpensHome3() {
		game.onBackPressed();
		// Back here stops the player, STOPPED, where game2 and game4 only pause it.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(game.mp).getState());
		assertOpens(game, home3.class);
		assertTrue(game.isFinishing());
	}
}
