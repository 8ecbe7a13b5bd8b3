/*
 * Shared helpers for the Robolectric tests: they look up views and drawables by resource name,
 * read the drawable an ImageView shows, take started Intents off an activity's shadow, and assert
 * the Back and share steps the home screens share.
 */
package com.Dorrolix.Games.GirlsGameson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share. */
public class Screens {

	/** Lets MediaPlayer.create find the app's raw sounds under Robolectric. */
	public static void knowMedia() {
		// Every data source gets a default MediaInfo, so creating a player for any sound succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/** The drawable resource that an ImageView shows, 0 when it shows none. */
	public static int shown(ImageView view) {
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	public static int drawable(Activity activity, String name) {
		// getIdentifier gives 0 for an unknown name, so a misspelled drawable expects 0, the same
		// value shown gives for an empty ImageView.
		return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
	}

	public static <T extends View> T view(Activity activity, String idName) {
		// T is inferred at the call, so a view of the wrong type fails there with a
		// ClassCastException.
		return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
	}

	public static Intent started(Activity activity) {
		// getNextStartedActivity removes what it returns and gives null once none are left, so
		// each call sees the next Intent and a null proves nothing more was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	public static void assertOpens(Activity activity, Class<?> screen) {
		assertEquals(screen.getName(), started(activity).getComponent().getClassName());
	}

	/** Back as the home screens do it: MainActivity as a new, cleared task, and this one finished. */
	public static void assertBackToMenu(Activity home) {
		home.onBackPressed();
		Intent intent = started(home);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
		// Masking ignores any other flags; the result equals the mask only when all three are set.
		assertEquals(flags, intent.getFlags() & flags);
		assertTrue(home.isFinishing());
	}

	/** ShareMyApp: a "Share via" chooser of a text/plain ACTION_SEND with the text and the store link. */
	public static void assertShares(Activity home) {
		ImageView share = view(home, "ShareMyApp");
		share.performClick();
		Intent chooser = started(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(home.getString(R.string.Share_my_app_text)
				+ "   https://play.google.com/store/apps/details?id=com.Dorrolix.Games.GirlsGameson",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
