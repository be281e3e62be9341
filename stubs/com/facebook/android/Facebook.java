/*
 * Stand-in for the Facebook SDK's Facebook class: sign-in and the feed dialog are an outside
 * sign-in service that is not rebuilt here. No network is used: login completes at once, and the
 * dialog writes what it would post to the log (tag "Facebook") and completes with the post's id.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Facebook {

	public static final int FORCE_DIALOG_AUTH = -1;

	static final String TAG = "Facebook";

	private static int posts;

	private final String appId;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public void authorize(Activity activity, String[] permissions, int activityCode,
			DialogListener listener) {
		// Completes at once with an empty Bundle, whereas the SDK shows a sign-in screen first.
		Log.i(TAG, "login to app " + appId + " for " + String.join(",", permissions));
		listener.onComplete(new Bundle());
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		// Completes at once with a counted post_id, whereas the SDK shows a feed dialog.
		Bundle values = new Bundle();
		values.putString("post_id", post(action, parameters));
		listener.onComplete(values);
	}

	/** Logs the action and every parameter, and returns the new post's id. */
	static synchronized String post(String action, Bundle parameters) {
		StringBuilder line = new StringBuilder(action);
		for (String key : parameters.keySet()) {
			line.append(' ').append(key).append('=').append(parameters.get(key));
		}
		Log.i(TAG, line.toString());
		// The counter is static, so ids increase across all instances and tests in one process.
		return String.valueOf(++posts);
	}
}
