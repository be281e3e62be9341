/*
 * Drives the food details screen's share button under Robolectric and checks what reaches the log
 * tag "Facebook", the toast and any alert dialog. Both tests reach the same details screen through
 * khorovats, which opens Home's third menu row and then the first food. The first test lets the
 * stubbed Facebook log the post, and the second removes the active network before the click.
 */
package com.evvatec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.evvatec.AppTest;
import com.evvatec.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppTest {

	private static Activity khorovats() throws InterruptedException {
		// Opens menu position 2 on Home, then position 0 of the foods list, and returns the
		// resulting details screen.
		return open(open(startHome(), R.id.menu, 2), R.id.foods, 0);
	}

	@Test
	public void foodIsPostedWithItsNameDetailsAndLink() throws Exception {
		Activity details = khorovats();
		click(details, R.id.shareOnFacebook);
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		// The post is read as the second line under the tag, because the stubbed authorize writes
		// a login line before dialog logs the post.
		String post = ShadowLog.getLogsForTag("Facebook").get(1).msg;
		assertTrue(post, post.startsWith("stream.publish") && post.contains("name=Khorovats")
				&& post.contains("message=" + text(details, R.id.foodDetails))
				&& post.contains("link=https://en.wikipedia.org/wiki/Khorovats"));
	}

	@Test
	public void withoutNetworkAskToConnectAndPostNothing() throws Exception {
		Activity details = khorovats();
		ConnectivityManager connectivity =
				(ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity check fail, so the share is refused before
		// anything is posted.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		click(details, R.id.shareOnFacebook);
		assertEquals("Please connect to the internet.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Neither a log line nor a toast may appear, which shows that no login and no post
		// happened.
		assertTrue(ShadowLog.getLogsForTag("Facebook").isEmpty());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
