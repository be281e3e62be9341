/*
 * Reuses SightDetails for one fixed sight: it points the base screen at its own layout and view
 * ids, builds the Vernissage from string resources instead of reading an extra, and sends back to
 * Home. Map, YouTube and sharing run unchanged in the base class.
 */
package com.evvatec.ui;

import android.app.Activity;

import com.evvatec.R;
import com.evvatec.data.Sight;

/**
 * The Vernissage market, shown as a sight made from the strings: its image, name and details, the
 * map and YouTube buttons, and sharing on Facebook.
 */
public class Market extends SightDetails {

	@Override
	protected int[] views() {
		return new int[] { R.layout.activity_market_details, R.id.marketImage, R.id.marketName,
				R.id.marketDetails };
	}

	@Override
	protected Sight sight() {
		Sight vernissage = new Sight();
		vernissage.setName("Vernissage");
		vernissage.setImage("vernissage");
		vernissage.setDetails(getString(R.string.about_vernissage));
		vernissage.setLatitude(getString(R.string.vernissage_latitude));
		vernissage.setLongtitude(getString(R.string.vernissage_longtitude));
		vernissage.setYoutubeLink(getString(R.string.vernissage_youtube));
		// The post link reuses the YouTube string, so sharing links to the video.
		vernissage.setLink(getString(R.string.vernissage_youtube));
		return vernissage;
	}

	/**
	 * Back reopens Home, which finished itself when opening this screen.
	 */
	@Override
	protected Class<? extends Activity> back() {
		return Home.class;
	}
}
