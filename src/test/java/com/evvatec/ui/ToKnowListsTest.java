/*
 * Opens each To Know list from Home and checks its rows, images and detail views in their stored
 * order. Embassies and consulates share the list id sights and show an alert dialog on tap, which
 * the dialog helper turns into "title|message". Mobile providers open a details screen whose share
 * goes through the asynchronous Graph request, so that test waits on the main looper before it
 * checks the toast and the log.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ToKnowListsTest extends AppTest {

	private static Activity toKnow() throws InterruptedException {
		return open(startHome(), R.id.menu, 0);
	}

	/**
	 * Taps the given row and reads back the dialog that the tap raised, for example "Embassy of
	 * France|Address: ...".
	 */
	private static String dialog(Activity screen, int position) {
		tap(screen, R.id.sights, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
	}

	@Test
	public void embassiesListInIdOrderAndShowOneOrTwoPhones() throws Exception {
		Activity embassies = open(toKnow(), R.id.toKnowMenuItems, 1);
		assertTrue(embassies instanceof Embassies);
		assertEquals(Arrays.asList("Embassy of France", "Embassy of Russia",
				"Embassy of the United States", "Embassy of Germany", "Embassy of the United Kingdom",
				"Embassy of Italy"), texts(embassies, R.id.sights, R.id.title));
		assertEquals(R.drawable.france, image(rows(embassies, R.id.sights).get(0), R.id.image));
		// With two phones the lines are labelled "Phone 1" and "Phone 2", while a single phone is
		// labelled just "Phone"; the message always ends in a newline.
		assertEquals("Embassy of Germany|Address: 29 Charents Street, Yerevan 0025\n\n"
				+ "Phone 1: +374 10 523279\nPhone 2: +374 10 586591\n", dialog(embassies, 3));
		assertEquals("Embassy of France|Address: 8 Grigor Lusavorich Street, Yerevan 0015\n\n"
				+ "Phone: +374 10 591950\n", dialog(embassies, 0));
	}

	@Test
	public void consulatesListInIdOrderAndShowTheirDialog() throws Exception {
		Activity consulates = open(toKnow(), R.id.toKnowMenuItems, 2);
		assertEquals(Arrays.asList("Consulate General of Russia in Gyumri",
				"Consulate General of Iran in Kapan", "Honorary Consulate of Austria",
				"Honorary Consulate of Slovakia"), texts(consulates, R.id.sights, R.id.title));
		assertEquals(R.drawable.iran, image(rows(consulates, R.id.sights).get(1), R.id.image));
		// Only the prefix is checked, so the phone number itself can change without breaking the
		// test.
		assertTrue(dialog(consulates, 1).startsWith(
				"Consulate General of Iran in Kapan|Address: Kapan, Syunik Province, Armenia\n\nPhone: "));
	}

	@Test
	public void emergencyNumbersShowNameAndNumber() throws Exception {
		Activity numbers = open(toKnow(), R.id.toKnowMenuItems, 3);
		assertEquals(Arrays.asList("Fire service", "Police", "Ambulance", "Gas emergency service",
				"Rescue service", "Unified emergency number"),
				texts(numbers, R.id.emergencyPhoneNumbers, R.id.title));
		assertEquals(Arrays.asList("101", "102", "103", "104", "911", "112"),
				texts(numbers, R.id.emergencyPhoneNumbers, R.id.number));
	}

	@Test
	public void providersByNameOpenDetailsThatPostToTheFeed() throws Exception {
		Activity toKnow = toKnow();
		Activity providers = open(toKnow, R.id.toKnowMenuItems, 4);
		assertTrue(providers instanceof MobilePhoneProviders);
		// Unlike Home, To Know stays alive when one of its entries is opened.
		assertFalse(toKnow.isFinishing());
		assertEquals(Arrays.asList("Team Telecom Armenia", "Ucom", "Viva Armenia"),
				texts(providers, R.id.providers, R.id.title));
		assertEquals(R.drawable.am, image(rows(providers, R.id.providers).get(0), R.id.image));

		Activity details = open(providers, R.id.providers, 1);
		assertEquals("Ucom", text(details, R.id.providerName));
		assertTrue(text(details, R.id.providerDetails).startsWith("An Armenian telecommunications"));
		assertEquals(R.drawable.am, image(details, R.id.providerImage));

		click(details, R.id.shareOnFacebook);
		// The request runs on a background thread, so the loop polls up to 100 times, sleeping 20
		// ms each time (about 2 s in all). It idles the main looper on each pass so that a toast
		// posted back to the main thread actually shows.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(details.getMainLooper()).idle();
		}
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
		// The first line under the tag is the login, and the second is "POST me/feed" built from
		// the request's method and graph path.
		String post = ShadowLog.getLogsForTag("Facebook").get(1).msg;
		assertTrue(post, post.startsWith("POST me/feed") && post.contains("name=Ucom")
				&& post.contains("link=https://www.ucom.am"));
	}
}
