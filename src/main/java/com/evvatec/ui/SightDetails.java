/*
 * Displays one Sight and acts on it: onCreate asks views() for the layout and view ids and sight()
 * for the data, both of which subclasses such as Market replace, and the button handlers then read
 * the stored sight. Sharing is a chain of callbacks: socializeSight checks the network,
 * shareOnFacebook asks for login with this activity as listener, onComplete calls doShare, and the
 * post dialog's own listener shows and closes the progress dialog and toasts the result. Back
 * always starts the screen that back() names.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvatec.R;
import com.evvatec.data.Sight;
import com.evvatec.util.EvvaTecUtil;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Shows one sight, opens its place on the map and its YouTube link, and shares it on Facebook. The
 * activity itself receives the login result.
 */
public class SightDetails extends Activity implements
		com.facebook.android.Facebook.DialogListener {

	/**
	 * Set once in onCreate; every handler below reads it, so none works before onCreate has run.
	 */
	private Sight sight;

	private ProgressDialog mProgress;

	private Facebook facebookClient;
	private static final String[] PERMISSIONS = new String[] { "publish_stream"};

	//facebook app id used for sharing
	private final String APP_API_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * there.
	 */
	private Handler mRunOnUi = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		// Indexes 0 to 3 must hold the layout, image, name and details ids in that order, as read
		// below.
		int[] views = views();
		setContentView(views[0]);

		// Read before setTitle and the views below, which all depend on it.
		sight = sight();
		setTitle(sight.getName());

		ImageView sightImage = (ImageView) findViewById(views[1]);
		// The stored image name is turned into a drawable id.
		sightImage.setImageDrawable(getResources().getDrawable(EvvaTecUtil.getDrawableResourceId(sight.getImage())));

		TextView sightName = (TextView) findViewById(views[2]);
		sightName.setText(sight.getName());

		TextView sightDetails = (TextView) findViewById(views[3]);
		sightDetails.setText(sight.getDetails());
	}

	/**
	 * The layout, then its image, name and details views. Market shows the Vernissage in its own.
	 */
	protected int[] views() {
		return new int[] { R.layout.activity_sight_details, R.id.sightImage, R.id.sightName,
				R.id.sightDetails };
	}

	/**
	 * Requires the "sight" extra holding a Sight, set by Sights. Without extras this throws.
	 */
	protected Sight sight() {
		return (Sight) getIntent().getExtras().get("sight");
	}

	/**
	 * Where back goes: the Sights list, which finished itself when opening this screen.
	 */
	protected Class<? extends Activity> back() {
		return Sights.class;
	}

	public void viewOnMap(View v) {
		// A sight with latitude 40.1910 and longtitude 44.5152 opens geo:40.1910,44.5152; the
		// intent names no app, so any map handler may take it.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + sight.getLatitude() + ","
				+ sight.getLongtitude())));
	}

	public void watchYoutube(View v) {
		// The YouTube link, not link, is played here; link goes into the Facebook post.
		EvvaTecUtil.playYouTube(this, sight.getYoutubeLink());
	}

	public void socializeSight(View v) {
		//check if connected to the internet
		if (EvvaTecUtil.isNetworkAvailable(this)) {
			//share on facebook
			shareOnFacebook();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Not cancelable, so only the Ok button closes this dialog, and no share is tried.
			builder.setMessage("Please connect to the internet.")
			.setCancelable(false)
			.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	private void shareOnFacebook()
	{
		// A fresh client is built on every share, so each share starts with authorize.
		facebookClient = new Facebook(APP_API_ID);
		//login to facebook
		facebookClient.authorize(this,PERMISSIONS,Facebook.FORCE_DIALOG_AUTH,this);
	}

	/**
	 * Login errors and cancellation are ignored, and nothing is posted.
	 */
	@Override
	public void onError(DialogError e) {

	}

	@Override
	public void onFacebookError(FacebookError e) {

	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Bundle values) {
		doShare();
	}

	private void doShare() {
		// Created here but only shown once the post dialog completes.
		mProgress = new ProgressDialog(this);
		mProgress.setMessage("Posting ...");

		//prepare data for facebook post
		Bundle params = new Bundle();
		// The details text goes into message only, and the name fills both name and caption.
		params.putString("message",sight.getDetails());
		params.putString("name",sight.getName());
		params.putString("caption",sight.getName());
		// For Market this is the YouTube string, as its sight() sets both links to it.
		params.putString("link",sight.getLink());

		//prepare dialog
		facebookClient.dialog(this,"stream.publish",params,new Facebook.DialogListener() {

			// Post errors leave the progress dialog unshown, so nothing needs closing.
			@Override
			public void onFacebookError(FacebookError e) {
			}

			@Override
			public void onError(DialogError e) {
			}

			@Override
			public void onComplete(final Bundle values) {
				// It is shown, then closed on the next main loop pass. A non-empty result bundle
				// is taken as a successful post.
				mProgress.show();
				mRunOnUi.post(new Runnable() {
					public void run() {
						mProgress.cancel();
						//check if post is succedded, then show "Done"
						if (values.size() > 0)
							Toast.makeText(SightDetails.this,"Done",Toast.LENGTH_SHORT).show();
					}
				});

			}

			@Override
			public void onCancel() {
				// Cancelling the post closes mProgress, which has not been shown at this point.
				mProgress.cancel();
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default handling has already finished the screen; a new instance of back() is
		// started because the screen that opened this one finished itself and is gone from the
		// back stack.
		finish();
		Intent intent = new Intent(SightDetails.this, back());
		startActivity(intent);
	}
}
