/*
 * Helpers for Robolectric tests that drive the real app from its launcher screen: startHome waits
 * for SplashScreen to start Home, start builds whatever screen an intent names, and tap, open and
 * openAfterLoading click list rows and follow what opens. After each start or tap, settle waits
 * for queued AsyncTask work and runs what it posted to the main thread, so a screen's lists are
 * filled before rows, texts and image read them back.
 */
package com.evvatec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvatec.ui.Home;
import com.evvatec.ui.SplashScreen;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs the app as a user does: from the launcher activity, following each screen it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** Starts SplashScreen and waits for its thread to hand over to Home. */
	protected static Home startHome() throws InterruptedException {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent home = null;
		// Polls every 50 ms for at most 100 tries, about 5 seconds, stopping at the first recorded
		// start.
		for (int i = 0; i < 100 && home == null; i++) {
			Thread.sleep(50);
			home = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("SplashScreen started nothing", home);
		return (Home) start(home);
	}

	/** Creates, starts and resumes the activity that the intent names, with that intent. */
	protected static Activity start(Intent intent) {
		try {
			// Only explicit intents can be followed; an implicit one such as the geo or YouTube
			// view has no component and fails here with a NullPointerException.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// Passing the intent makes its extras, such as "sight", reach the screen through
			// getIntent().
			Activity screen = Robolectric.buildActivity(type, intent).setup().get();
			settle();
			return screen;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Waits for the loaders started so far (they run one after another on AsyncTask's serial
	 * executor), then runs what they post back to the main thread.
	 */
	protected static void settle() {
		FutureTask<Void> after = new FutureTask<Void>(() -> { }, null);
		// The serial executor runs tasks one at a time in order, so this empty task finishes only
		// after every loader queued before it; ten seconds without that fails the test.
		AsyncTask.SERIAL_EXECUTOR.execute(after);
		try {
			after.get(10, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		// Runs the onPostExecute calls and other work the loaders posted, filling the lists.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen that the given one started last. */
	protected static Activity next(Activity from) {
		// Each recorded start is taken out of the queue, so a second call without a new start
		// fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getLocalClassName() + " started nothing", intent);
		return start(intent);
	}

	/** Taps a row of a list, as the user does. */
	protected static void tap(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		shadowOf(list).performItemClick(position);
		settle();
	}

	/**
	 * Taps a row whose screen loads its data first: the tap returns at once, with the loading
	 * dialog up and nothing started, and the screen opens when the load ends.
	 */
	protected static Activity openAfterLoading(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		shadowOf(list).performItemClick(position);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// A null here proves the screen waits for its data before starting the next one.
		assertNull(shadowOf(screen).getNextStartedActivity());
		settle();
		assertFalse(loading.isShowing());
		return next(screen);
	}

	/** Taps a row and follows the screen it opens. */
	protected static Activity open(Activity screen, int listId, int position) {
		tap(screen, listId, position);
		return next(screen);
	}

	/** The row views that a list's adapter gives. */
	protected static List<View> rows(Activity screen, int listId) {
		ListView list = screen.findViewById(listId);
		ListAdapter adapter = list.getAdapter();
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build each row anew, the same path as a first
			// display.
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	/** The texts of one view of each row of a list. */
	protected static List<String> texts(Activity screen, int listId, int textId) {
		List<String> texts = new ArrayList<String>();
		for (View row : rows(screen, listId)) {
			texts.add(text(row, textId));
		}
		return texts;
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	protected static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** The drawable resource an ImageView shows. */
	protected static int image(View parent, int id) {
		// Compares by the resource id the drawable was loaded from, so tests can assert R.drawable
		// values.
		return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	protected static int image(Activity screen, int id) {
		return image(screen.getWindow().getDecorView(), id);
	}

	/** Clicks a button, whose android:onClick runs the activity's method. */
	protected static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs the main-thread work the click posted, such as SightDetails's posted close of the
		// progress dialog and its toast.
		shadowOf(screen.getMainLooper()).idle();
	}
}
