/*
 * Shows a screen that plays an anthem clip behind a play/pause toggle, explains the flag in a
 * dialog and offers sharing on Facebook. onCreate wires the toggle and builds the MediaPlayer. The
 * toggle, the completion listener and onStop keep the button icon in step with the player, and
 * onDestroy releases the player. Sharing runs in two stages: socializeSight checks connectivity,
 * shareOnFacebook logs in with this activity as listener, and that listener's onComplete calls
 * doShare, which opens a publish dialog with its own listener. Back navigation stops playback and
 * opens ToKnowMenu.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evvatec.R;
import com.evvatec.util.EvvaTecUtil;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class AboutArmenia extends Activity implements
		com.facebook.android.Facebook.DialogListener {

	/**
	 * Created in onCreate and released in onDestroy; the click, completion, back and stop handlers
	 * all read it, so they rely on onCreate having assigned it.
	 */
	private MediaPlayer mediaPlayer;
	private ImageView anthemButton;

	private ProgressDialog mProgress;

	private Facebook facebookClient;
	/**
	 * Permission list requested at login so that the later publish dialog can post.
	 */
	private static final String[] PERMISSIONS = new String[] { "publish_stream"};
	
	//facebook app id used for sharing
	private final String APP_API_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * Built while the activity is constructed on the main thread, so runnables posted to it run on
	 * the UI thread, where dialogs and toasts may be touched.
	 */
	private Handler mRunOnUi = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		setContentView(R.layout.activity_about_armenia);

		anthemButton = (ImageView) findViewById(R.id.anthem_button);

		// The listener reads mediaPlayer only when tapped, by which time the lines below have
		// assigned it.
		anthemButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon shows what the next tap will do: while stopped or paused, a tap starts
				// playback and shows pause; while playing, a tap pauses and shows play.
				if (!mediaPlayer.isPlaying()) {
					mediaPlayer.start();
					anthemButton.setImageDrawable(getResources().getDrawable(
							R.drawable.pause));
				}
				// pause
				else {
					mediaPlayer.pause();
					anthemButton.setImageDrawable(getResources().getDrawable(
							R.drawable.play));
				}
			}
		});

		// init media player
		mediaPlayer = MediaPlayer.create(this, R.raw.anthem);

		// Once the clip ends, isPlaying is false, so the next tap takes the start branch;
		// resetting the icon to play keeps it consistent with that.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				anthemButton.setImageDrawable(getResources().getDrawable(
						R.drawable.play));
			}
		});
	}

	/**
	 * The single View parameter is the signature the platform needs for a handler named in a
	 * layout's onClick attribute.
	 */
	public void showFlagMeaning(View view) {
		// Not cancelable, so only the button closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.flag_meaning))
		.setCancelable(false)
		.setPositiveButton("Wow!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Offers the share only when EvvaTecUtil reports a network; otherwise a non-cancelable dialog
	 * asks the user to connect.
	 */
	public void socializeSight(View v) {
		//check if connected to the internet
		if (EvvaTecUtil.isNetworkAvailable(this)) {
			//share on facebook
			shareOnFacebook();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
		// A fresh client on every share; FORCE_DIALOG_AUTH makes login use the web dialog, and
		// this activity receives the result through the callbacks below.
		facebookClient = new Facebook(APP_API_ID);
		//login to facebook
		facebookClient.authorize(this,PERMISSIONS,Facebook.FORCE_DIALOG_AUTH,this);
	}

	/**
	 * The login error and cancel callbacks are empty, so a failed or abandoned login simply ends
	 * the flow with no message.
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

	/**
	 * Called once login succeeds; only then is the publish dialog opened.
	 */
	@Override
	public void onComplete(Bundle values) {
		doShare();
	}

	/**
	 * Builds the post parameters and shows the publish dialog; mProgress is created here, so it is
	 * null until the first share reaches this point.
	 */
	private void doShare() {
		mProgress = new ProgressDialog(this);
		mProgress.setMessage("Posting ...");

		//prepare data for facebook post
		Bundle params = new Bundle();
		params.putString("caption","About Armenia");
		params.putString("link", "http://en.wikipedia.org/wiki/Armenia");

		//prepare dialog
		facebookClient.dialog(this,"stream.publish",params,new Facebook.DialogListener() {

			@Override
			public void onFacebookError(FacebookError e) {
			}

			@Override
			public void onError(DialogError e) {
			}

			@Override
			public void onComplete(final Bundle values) {
				// The progress dialog appears only after the publish dialog completes, and the
				// posted runnable cancels it on the next pass of the UI loop, so it shows only
				// briefly. The toast appears only when the result bundle is non-empty.
				mProgress.show();
				mRunOnUi.post(new Runnable() {
					public void run() {
						mProgress.cancel();
						//check if post is succedded, then show "Done"
						if (values.size() > 0)
							Toast.makeText(AboutArmenia.this,"Done",Toast.LENGTH_SHORT).show();
					}
				});

			}

			@Override
			public void onCancel() {
				mProgress.cancel();
			}
		});
	}

	/**
	 * super.onBackPressed finishes the activity; the player is then stopped and ToKnowMenu
	 * started. If isPlaying or stop throws IllegalStateException because of the player's state,
	 * the catch still opens ToKnowMenu.
	 */
	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();

			// stop player if playing
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			finish();
			Intent i = new Intent(AboutArmenia.this, ToKnowMenu.class);
			startActivity(i);
		} catch (IllegalStateException e) {
			Intent i = new Intent(AboutArmenia.this, ToKnowMenu.class);
			startActivity(i);
		}
	}
	
	/**
	 * Pauses instead of stopping so the clip can resume from the same point when the user returns,
	 * and resets the icon to play to match.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		// pause player if playing
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			anthemButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
		}
	};

	/**
	 * The screen is gone for good, so the player's resources are released.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mediaPlayer.release();
	}
}
