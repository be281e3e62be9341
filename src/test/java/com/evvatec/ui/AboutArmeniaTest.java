/*
 * Opens About Armenia through To Know and checks its facts, the flag's meaning dialog, the anthem
 * button toggling between play and pause along with its image, and that back reopens ToKnowMenu.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AboutArmeniaTest extends AppTest {

	private MediaPlayer anthem;

	@Test
	public void factsFlagMeaningAndAnthemPlayer() throws Exception {
		// Registers the anthem resource with a 60000 ms length and no preparation delay, so the
		// shadow player can prepare and play it.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.evvatec/" + R.raw.anthem),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Keeps the player the screen creates, so its state can be checked after each click.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> anthem = player);
		// Home row 0 opens To Know, whose row 0 opens this screen.
		AboutArmenia about = (AboutArmenia) open(open(startHome(), R.id.menu, 0),
				R.id.toKnowMenuItems, 0);

		assertEquals("Capital", text(about, R.id.capital_field));
		assertEquals("Yerevan", text(about, R.id.capital_value));
		assertEquals(".am", text(about, R.id.internet_tld_value));
		assertEquals("+374", text(about, R.id.calling_code_value));

		click(about, R.id.Armenia_img);
		assertEquals(about.getString(R.string.flag_meaning),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		assertEquals(R.drawable.play, image(about, R.id.anthem_button));
		click(about, R.id.anthem_button);
		assertTrue(anthem.isPlaying());
		assertEquals(R.drawable.pause, image(about, R.id.anthem_button));
		click(about, R.id.anthem_button);
		assertFalse(anthem.isPlaying());
		assertEquals(R.drawable.play, image(about, R.id.anthem_button));

		about.onBackPressed();
		assertTrue(next(about) instanceof ToKnowMenu);
	}
}
