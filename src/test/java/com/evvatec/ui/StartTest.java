/*
 * Starts the app through Home and checks the seven top-level menu entries with their images, then
 * the To Know submenu and the way back to Home. Screens are opened by tapping list rows through
 * the AppTest helpers, and each opened screen is read through its list's title and image views.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends AppTest {

	@Test
	public void splashHandsOverToHomeWithTheSevenEntries() throws Exception {
		Home home = startHome();
		// The "splash" extra shows that Home was started by the splash screen rather than
		// directly.
		assertEquals("splash", home.getIntent().getStringExtra("splash"));
		assertEquals(Arrays.asList("To Know", "To See", "To Eat", "To Drink", "To Watch", "To Buy",
				"To Say"), texts(home, R.id.menu, R.id.title));
		assertEquals(R.drawable.to_know, image(rows(home, R.id.menu).get(0), R.id.image));
		assertEquals(R.drawable.to_say, image(rows(home, R.id.menu).get(6), R.id.image));
		// Prints the titles to the test output.
		System.out.println("SplashScreen -> Home: " + texts(home, R.id.menu, R.id.title));
	}

	@Test
	public void toKnowMenuListsItsNamesWithOneImage() throws Exception {
		Home home = startHome();
		Activity toKnow = open(home, R.id.menu, 0);
		// Opening a menu row finishes Home, so the way back has to start Home again.
		assertTrue(home.isFinishing());
		assertEquals(Arrays.asList("Armenia Information", "Embassies", "Consulates",
				"Emergency Phone Numbers", "Mobile Phone Providers"),
				texts(toKnow, R.id.toKnowMenuItems, R.id.title));
		assertEquals(R.drawable.to_know, image(rows(toKnow, R.id.toKnowMenuItems).get(4), R.id.image));
		// Because Home was finished, pressing back on To Know must start a new Home, which is seen
		// as the next started activity.
		toKnow.onBackPressed();
		assertEquals(Home.class.getName(),
				shadowOf(toKnow).getNextStartedActivity().getComponent().getClassName());
	}
}
