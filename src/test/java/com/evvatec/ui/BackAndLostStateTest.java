/*
 * Checks where back leads from a list, from the To Know row 1 screen and from a provider's
 * details, and that screens built without SplashScreen's loaded data finish and restart it in a
 * new task.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BackAndLostStateTest extends AppTest {

	@Test
	public void backFromListsAndDetailsGoesWhereTheCodeSays() throws Exception {
		Activity foods = open(startHome(), R.id.menu, 2);
		foods.onBackPressed();
		assertTrue(foods.isFinishing());
		assertTrue(next(foods) instanceof Home);

		Activity embassies = open(open(startHome(), R.id.menu, 0), R.id.toKnowMenuItems, 1);
		embassies.onBackPressed();
		assertTrue(next(embassies) instanceof ToKnowMenu);

		Activity provider = open(open(open(startHome(), R.id.menu, 0), R.id.toKnowMenuItems, 4),
				R.id.providers, 0);
		provider.onBackPressed();
		assertTrue(provider.isFinishing());
		// Unlike the other screens, a provider's details start nothing on back.
		assertEquals(null, shadowOf(provider).getNextStartedActivity());
	}

	@Test
	public void screensWithNoLoadedDataRestartTheSplashScreen() {
		// Built directly, so no loader has run and the screen finds no data.
		Activity foods = Robolectric.buildActivity(Foods.class).setup().get();
		assertTrue(foods.isFinishing());
		assertSplashRestarted();

		Activity words = Robolectric.buildActivity(CategoryWords.class,
				new Intent().putExtra("wordCategory", "Greetings")).setup().get();
		assertTrue(words.isFinishing());
		assertSplashRestarted();
	}

	private static void assertSplashRestarted() {
		// The restart goes through the application context, so it is recorded on the application,
		// not on the finished screen.
		Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
