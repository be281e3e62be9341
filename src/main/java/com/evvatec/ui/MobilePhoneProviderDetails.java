package com.evvatec.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvatec.R;
import com.evvatec.data.MobilePhoneProvider;
import com.evvatec.util.EvvaTecUtil;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Shows one provider passed in the "provider" extra and can share it to the user's Facebook feed.
 */
public class MobilePhoneProviderDetails extends Activity implements
	Facebook.DialogListener {

	private ProgressDialog mProgress;
	// FACEBOOK
	private Facebook facebookClient;
	private final String APP_API_ID = "YOUR_FACEBOOK_APP_ID"; // Facebook Application
															// ID
	private static final String[] PERMISSIONS = new String[] {
			"publish_stream", "read_stream", "offline_access", "friends_about_me", "friends_birthday",
			"friends_location"
	};
	// A handler to run code on the UI thread
	private Handler mRunOnUi = new Handler();

	private MobilePhoneProvider provider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the Content View
		setContentView(R.layout.activity_provider_details);
		// Get the Mobile Phone Provider object given as an extra to this
		// activity
		provider = (MobilePhoneProvider) getIntent().getExtras().get("provider");
		// Set Provider Image
		ImageView providerImage = (ImageView) findViewById(R.id.providerImage);
		providerImage.setImageDrawable(getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(provider.getImage())));
		// Set Provider Name
		TextView providerName = (TextView) findViewById(R.id.providerName);
		providerName.setText(provider.getName());
		// Set Provider Details
		TextView providerDetails = (TextView) findViewById(R.id.providerDetails);
		providerDetails.setText(provider.getDetails());
	}
	
	// FACEBOOK
	// Log the user in and share the provider
	public void socializeSight(View view) {
			// Try Facebook
			shareOnFacebook();
	}

	private void shareOnFacebook() {
		// A new client for each share. onComplete reads this field, so it must be set before
		// authorize can call back.
		facebookClient = new Facebook(APP_API_ID);
		facebookClient.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH,
				this);
	}

	/*This function is invoked when there is successful login in via the Facebook
	login aimed for posting */
	@Override
	public void onComplete(Bundle values) {
		// The dialog stays up until WallPostListener cancels it after the post completes.
		mProgress = new ProgressDialog(this);
		mProgress.setMessage("Posting ...");
		mProgress.show();
		AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
				facebookClient);
		Bundle params = new Bundle();
		// Details become the message, the name is used as both name and caption, and the provider
		// link is the shared link.
		params.putString("message", provider.getDetails());
		params.putString("name", provider.getName());
		params.putString("caption", provider.getName());
		params.putString("link", provider.getLink());
		mAsyncFbRunner.request("me/feed", params, "POST",
				new WallPostListener());
	}

	@Override
	public void onFacebookError(FacebookError e) {
	}

	@Override
	public void onError(DialogError e) {
	}

	@Override
	public void onCancel() {
	}

	// This handles the result of feeding information to the Facebook feed
	private final class WallPostListener extends BaseRequestListener {
		@Override
		public void onComplete(final String response) {
			// The request completes on AsyncFacebookRunner's background thread. Dialog and toast
			// changes are posted to mRunOnUi, created on the UI thread along with the activity.
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(MobilePhoneProviderDetails.this, "Posted to Facebook", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	 @Override
	 public void onBackPressed() {
		 super.onBackPressed();
		 finish();
	 }
}
