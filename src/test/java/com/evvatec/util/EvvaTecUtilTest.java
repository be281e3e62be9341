/*
 * Tests EvvaTecUtil's helpers against real app resources and Robolectric shadows: looking up a
 * drawable id by name, reading the device density, checking the network and decoding an image from
 * a file URL.
 */
package com.evvatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.evvatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EvvaTecUtilTest {

	@Test
	public void drawableIdByNameOrNull() {
		assertEquals(Integer.valueOf(R.drawable.vernissage),
				EvvaTecUtil.getDrawableResourceId("vernissage"));
		// An unknown name gives null rather than 0.
		assertNull(EvvaTecUtil.getDrawableResourceId("no_such_image"));
	}

	@Test
	public void densityAndNetworkOfAnActivity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A null activity gives null instead of throwing.
		assertNull(EvvaTecUtil.getDeviceDensity(null));
		assertEquals(Integer.valueOf(activity.getResources().getDisplayMetrics().densityDpi),
				EvvaTecUtil.getDeviceDensity(activity));
		// A freshly built Robolectric activity reports a network, so the test has to clear it to
		// see false.
		assertTrue(EvvaTecUtil.isNetworkAvailable(activity));
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(EvvaTecUtil.isNetworkAvailable(activity));
	}

	@Test
	public void imageFromAFileUrl() throws Exception {
		Bitmap header = EvvaTecUtil.loadImage(
				new File("src/main/res/drawable/header_main.png").toURI().toString());
		assertEquals(240, header.getWidth());
		assertEquals(48, header.getHeight());
	}
}
