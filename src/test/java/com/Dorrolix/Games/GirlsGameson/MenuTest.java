/*
 * Robolectric checks of the path from the game list through the splash screen to the home pages,
 * plus home1's Back.
 */
package com.Dorrolix.Games.GirlsGameson;

import static com.Dorrolix.Games.GirlsGameson.Screens.assertBackToMenu;
import static com.Dorrolix.Games.GirlsGameson.Screens.assertOpens;
import static com.Dorrolix.Games.GirlsGameson.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.Dorrolix.Games.GirlsGameson.game2.home2;
import com.Dorrolix.Games.GirlsGameson.game3.home3;
import com.Dorrolix.Games.GirlsGameson.game4.home4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void tappingAGameStartsTheSplashWithItsPosition() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView games = menu.findViewById(R.id.games);
		assertEquals(4, games.getAdapter().getCount());

		// The listener receives position 2 directly, so the Intent must carry id 2 whatever the
		// row view is.
		games.performItemClick(games.getChildAt(2), 2, games.getItemIdAtPosition(2));

		Intent splash = started(menu);
		assertEquals(splashloadinggame.class.getName(), splash.getComponent().getClassName());
		assertEquals(2, splash.getIntExtra("id", -1));
	}

	@Test
	public void splashOpensTheChosenHomeAfterTwoSeconds() {
		Class<?>[] homes = {home1.class, home2.class, home3.class, home4.class};
		// id 4 is one past the last game: the splash must still start nothing after the full two
		// seconds.
		for (int id = 0; id <= 4; id++) {
			Intent intent = new Intent().putExtra("id", id);
			// Each pass builds a new splash; idleFor is relative, so every splash gets its own
			// 1900 and 100 ms.
			splashloadinggame splash = Robolectric.buildActivity(splashloadinggame.class, intent).setup().get();
			// 1900 ms then 100 more pin the delay: a start by 1900 ms, or none by 2000 ms, fails.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
			assertNull(started(splash));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (id < 4) {
				assertOpens(splash, homes[id]);
			} else {
				assertNull(started(splash));
			}
		}
	}

	@Test
	public void home1BackReturnsToTheMenu() {
		assertBackToMenu(Robolectric.buildActivity(home1.class).setup().get());
	}
}
