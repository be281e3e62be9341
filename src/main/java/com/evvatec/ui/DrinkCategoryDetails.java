/*
 * Displays one drink category received as the "drinkCategory" extra (image, name and details) and
 * lets the user share it on Facebook. Sharing first logs in with this activity as listener. On
 * success, doShare opens a publish dialog filled from the category, and its listener shows a brief
 * progress dialog and a "Done" toast. Back reopens DrinkCategories.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvatec.R;
import com.evvatec.data.DrinkCategory;
import com.evvatec.util.EvvaTecUtil;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class DrinkCategoryDetails extends Activity implements
		com.facebook.android.Facebook.DialogListener {

	private DrinkCategory drinkCategory;

	private ProgressDialog mProgress;

	private Facebook facebookClient;
	private static final String[] PERMISSIONS = new String[] { "publish_stream"};

	//facebook app id used for sharing
	private final String APP_API_ID = "YOUR_FACEBOOK_APP_ID";

	private Handler mRunOnUi = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		setContentView(R.layout.activity_drink_category_details);

		// Expects the extra that DrinkCategories puts under "drinkCategory"; getExtras is used
		// without a null check.
		drinkCategory = (DrinkCategory) getIntent().getExtras().get("drinkCategory");
		setTitle(drinkCategory.getName());

		ImageView drinkCategoryImage = (ImageView) findViewById(R.id.drinkCategoryImage);
		// EvvaTecUtil.getDrawableResourceId turns the category's stored details-image value into a
		// drawable id.
		drinkCategoryImage.setImageDrawable(getResources().getDrawable(EvvaTecUtil.getDrawableResourceId(drinkCategory.getDetailsImage())));

		TextView drinkCategoryName = (TextView) findViewById(R.id.drinkCategoryName);
		drinkCategoryName.setText(drinkCategory.getName());

		TextView drinkCategoryDetails = (TextView) findViewById(R.id.drinkCategoryDetails);
		drinkCategoryDetails.setText(drinkCategory.getDetails());
	}

	/**
	 * Starts the share only with a network available; otherwise a non-cancelable dialog asks the
	 * user to connect.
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
		// A new client per share; the forced dialog login reports back through the callbacks
		// below.
		facebookClient = new Facebook(APP_API_ID);
		//login to facebook
		facebookClient.authorize(this,PERMISSIONS,Facebook.FORCE_DIALOG_AUTH,this);
	}

	@Override
	public void onError(DialogError e) {

	}

	@Override
	public void onFacebookError(FacebookError e) {

	}

	/**
	 * The null check is needed because mProgress is assigned only in doShare, so a cancel before
	 * any share would find it null.
	 */
	@Override
	public void onCancel() {
		if(mProgress!=null)
			mProgress.cancel();
	}

	@Override
	public void onComplete(Bundle values) {
		doShare();
	}

	/**
	 * mProgress is created here and read by the dialog listener's callbacks.
	 */
	private void doShare() {
		mProgress = new ProgressDialog(this);
		mProgress.setMessage("Posting ...");

		//prepare data for facebook post
		Bundle params = new Bundle();
		// details fill both message and description, and the name fills both name and caption.
		params.putString("message",drinkCategory.getDetails());
		params.putString("description",drinkCategory.getDetails());
		params.putString("name",drinkCategory.getName());
		params.putString("caption",drinkCategory.getName());
		params.putString("link",drinkCategory.getLink());

		//prepare dialog
		facebookClient.dialog(this,"stream.publish",params,new Facebook.DialogListener() {

			// Publish errors and cancellation cancel the progress dialog; onComplete is the only
			// callback that shows it.
			@Override
			public void onFacebookError(FacebookError e) {
				mProgress.cancel();
			}

			@Override
			public void onError(DialogError e) {
				mProgress.cancel();
			}

			@Override
			public void onComplete(final Bundle values) {
				// Shown and then cancelled in the next UI loop pass, so it only flashes; "Done"
				// appears only for a non-empty result bundle.
				mProgress.show();
				mRunOnUi.post(new Runnable() {
					public void run() {
						mProgress.cancel();
						//check if post is succedded, then show "Done"
						if (values.size() > 0)
							Toast.makeText(DrinkCategoryDetails.this,"Done",Toast.LENGTH_SHORT).show();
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
	 * After the default finish, DrinkCategories is started again, since it finished itself before
	 * opening this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		Intent intent = new Intent(DrinkCategoryDetails.this, DrinkCategories.class);
		startActivity(intent);
	}
}
