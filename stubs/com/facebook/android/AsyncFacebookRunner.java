/*
 * Stand-in for the Facebook SDK's AsyncFacebookRunner (see Facebook.java): a Graph request runs on
 * a background thread, writes what it would post to the log and completes with the new id.
 */
package com.facebook.android;

import android.os.Bundle;

public class AsyncFacebookRunner {

	public interface RequestListener {
		void onComplete(String response);
	}

	public AsyncFacebookRunner(Facebook facebook) {
	}

	public void request(final String graphPath, final Bundle parameters, final String httpMethod,
			final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				// Only logs through Facebook.post; the SDK sends the request to the Graph API
				// instead.
				String id = Facebook.post(httpMethod + " " + graphPath, parameters);
				listener.onComplete("{\"id\":\"" + id + "\"}");
			}
		}.start();
	}
}
