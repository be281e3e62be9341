package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.evvatec.R;

public class SplashScreen extends Activity {
	
	/**
	 * Inside the thread, this refers to the Thread, so the Intent uses this reference to the
	 * activity.
	 */
	private final SplashScreen me = this;
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_screen);
		
		//Create a thread to perform some background work
		  Thread background = new Thread() {
		  //Run method contains the work that is performed
		  public void run() {
			int waited = 0;
			try {
				// Wait one second in steps of 100 ms
				while (waited < 1000) {
					// Ten sleeps of 100 ms bring waited to 1000, about one second.
					sleep(100);
					waited += 100;
				}
			   } catch (InterruptedException e) {
				   // Interrupted: launch Home right away
			 } finally {
				 //Close the activity whether or not the wait completed
			    finish();
			    //Launch Home activity
			    Intent i = new Intent(me, Home.class);
			    // Any extra makes Home use its fadein/fadeout transition.
			    i.putExtra("splash", "splash");
				startActivity(i);
			 }
		  }
	  };
	  //Start the thread
	  background.start();
	 }
}
