/*
 * Walks each Home menu row in turn, sights, foods, drink categories, videos, the Vernissage market
 * and phrase categories, checking list order, row icons, the details each row opens and where back
 * leads. Sights and phrase words load behind a dialog first, so those taps go through
 * openAfterLoading, while the others open at once.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HomeListsTest extends AppTest {

	/**
	 * The player class that a started video intent names when the YouTube app takes it.
	 */
	private static final String YOUTUBE = "com.google.android.youtube.PlayerActivity";

	private static Intent started(Activity screen) {
		// Takes the next recorded start off the queue, so each call sees a new one.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void sightsByNameOpenDetailsWithMapYoutubeAndShare() throws Exception {
		Activity sights = openAfterLoading(startHome(), R.id.menu, 1);
		// Sight names come sorted by name; Foods below keeps id order instead.
		assertEquals(Arrays.asList("Cascade", "Dilijan", "Etchmiadzin Cathedral"),
				texts(sights, R.id.sights, R.id.title).subList(0, 3));
		// The row shows cascade_icn while the details screen shows cascade.
		assertEquals(R.drawable.cascade_icn, image(rows(sights, R.id.sights).get(0), R.id.image));

		Activity details = open(sights, R.id.sights, 0);
		assertTrue(details instanceof SightDetails);
		assertEquals("Cascade", details.getTitle());
		assertEquals("Cascade", text(details, R.id.sightName));
		assertTrue(text(details, R.id.sightDetails).startsWith("A giant white stone stairway"));
		assertEquals(R.drawable.cascade, image(details, R.id.sightImage));

		click(details, R.id.viewOnMap);
		// The Cascade coordinates 40.1910 and 44.5152, joined unparsed into the geo URI.
		assertEquals(Uri.parse("geo:40.1910,44.5152"), started(details).getData());
		click(details, R.id.watchYoutube);
		Intent video = started(details);
		assertEquals(YOUTUBE, video.getComponent().getClassName());
		assertEquals("https://www.youtube.com/results?search_query=Yerevan+Cascade",
				video.getDataString());
		click(details, R.id.shareOnFacebook);
		// The toast comes from the post dialog's callback and needs a non-empty result, so the
		// whole login and post chain has to finish within the click.
		assertEquals("Done", ShadowToast.getTextOfLatestToast());

		details.onBackPressed();
		assertTrue(next(details) instanceof Sights);
	}

	@Test
	public void foodsInIdOrderOpenDetailsAndComeBack() throws Exception {
		Activity foods = open(startHome(), R.id.menu, 2);
		assertEquals(Arrays.asList("Khorovats", "Dolma", "Harissa", "Khash", "Ghapama",
				"Sevan trout", "Borsh", "Desserts", "Other dishes"),
				texts(foods, R.id.foods, R.id.title));
		assertEquals(R.drawable.dolma_icon, image(rows(foods, R.id.foods).get(1), R.id.image));

		Activity details = open(foods, R.id.foods, 1);
		assertEquals("Dolma", text(details, R.id.foodName));
		assertEquals(R.drawable.dolma, image(details, R.id.foodImage));
		details.onBackPressed();
		assertTrue(next(details) instanceof Foods);
	}

	@Test
	public void drinkCategoriesByNameOpenTheirDetailsImage() throws Exception {
		Activity drinks = open(startHome(), R.id.menu, 3);
		assertEquals(Arrays.asList("Alcoholic drinks", "Non-alcoholic drinks"),
				texts(drinks, R.id.drinkCategories, R.id.title));
		assertEquals(R.drawable.alcoholic_icon,
				image(rows(drinks, R.id.drinkCategories).get(0), R.id.image));

		Activity details = open(drinks, R.id.drinkCategories, 1);
		assertEquals("Non-alcoholic drinks", text(details, R.id.drinkCategoryName));
		assertEquals(R.drawable.non_alcoholic, image(details, R.id.drinkCategoryImage));
		details.onBackPressed();
		assertTrue(next(details) instanceof DrinkCategories);
	}

	@Test
	public void videosOpenInYoutubeOrElseAnyViewer() throws Exception {
		Activity movies = open(startHome(), R.id.menu, 4);
		assertEquals("Yerevan travel guide", texts(movies, R.id.movies, R.id.title).get(0));
		assertEquals(5, rows(movies, R.id.movies).size());
		// With the YouTube app present, row 1 is started straight at its player.
		tap(movies, R.id.movies, 1);
		Intent video = started(movies);
		assertEquals(YOUTUBE, video.getComponent().getClassName());
		assertEquals("https://www.youtube.com/results?search_query=Armenia+drone",
				video.getDataString());

		// Without the YouTube app, the link goes to whatever views it.
		Intent view = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/results?search_query=Yerevan+travel"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "a.browser";
		browser.activityInfo.name = "a.browser.View";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(view, browser);
		// With activity checks on, a start that nothing resolves fails; only the browser view is
		// registered, so the YouTube start fails and the code falls back to the plain view intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(movies, R.id.movies, 0);
		video = started(movies);
		// A null component shows the fallback names no app and leaves the choice to the system.
		assertEquals(null, video.getComponent());
		assertEquals(view.getData(), video.getData());
	}

	@Test
	public void marketShowsTheVernissageWithMapYoutubeAndBackHome() throws Exception {
		Activity market = open(startHome(), R.id.menu, 5);
		assertTrue(market instanceof Market);
		assertEquals("Vernissage", text(market, R.id.marketName));
		assertEquals(market.getString(R.string.about_vernissage), text(market, R.id.marketDetails));
		assertEquals(R.drawable.vernissage, image(market, R.id.marketImage));
		click(market, R.id.viewOnMap);
		// The Vernissage coordinates come from string resources, as Market.sight sets them.
		assertEquals(Uri.parse("geo:40.1776,44.5126"), started(market).getData());
		click(market, R.id.watchYoutube);
		assertEquals("https://www.youtube.com/results?search_query=Vernissage+Yerevan",
				started(market).getDataString());
		market.onBackPressed();
		assertTrue(next(market) instanceof Home);
	}

	@Test
	public void phraseCategoryOpensItsWordsThatExpandToArmenian() throws Exception {
		Activity categories = open(startHome(), R.id.menu, 6);
		assertEquals(Arrays.asList("Greetings", "Numbers", "Food and Drink", "Directions",
				"Shopping", "Emergency"), texts(categories, R.id.wordCategories, R.id.title));
		assertEquals(R.drawable.to_say, image(rows(categories, R.id.wordCategories).get(0), R.id.image));

		Activity words = openAfterLoading(categories, R.id.wordCategories, 0);
		assertEquals("Greetings", words.getTitle());
		ExpandableListView list = words.findViewById(R.id.expandable_list);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(5, adapter.getGroupCount());
		// The group row shows the English phrase; expanding it shows its one Armenian child.
		assertEquals("Hello", text(adapter.getGroupView(0, false, null, list), R.id.list_item_text_view));
		list.expandGroup(0);
		assertEquals(1, adapter.getChildrenCount(0));
		assertEquals("Barev (Բարև)",
				text(adapter.getChildView(0, 0, true, null, list), R.id.list_item_text_child));

		// Opened with no extras while the words are loaded, it still lists them.
		Activity again = Robolectric.buildActivity(CategoryWords.class).setup().get();
		assertFalse(again.isFinishing());
		list = again.findViewById(R.id.expandable_list);
		// Five groups, the Greetings words loaded earlier in this test.
		assertEquals(5, list.getExpandableListAdapter().getGroupCount());
	}
}
