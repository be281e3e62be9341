/*
 * Fetches the emergency phone numbers in ID order off the main thread, showing a progress dialog
 * titled "Loading..." with "Emergency Phone Numbers" as its message. The background step copies
 * the bundled database, opens it, reads the numbers and closes it; a logged IOException gives null
 * instead. onPostExecute just dismisses the dialog.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class EmergencyPhoneNumbersLoader extends AsyncTask<Void, Void, List<EmergencyPhoneNumber>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public EmergencyPhoneNumbersLoader(Activity parent) {
		// Constructing the helper deletes the database file, so doInBackground always copies the
		// asset anew.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("Emergency Phone Numbers");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<EmergencyPhoneNumber> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<EmergencyPhoneNumber> emergencyPhoneNumbers = dbHelper.loadEmergencyPhoneNumbers();
			dbHelper.close();
			return emergencyPhoneNumbers;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("EmergencyPhoneNumbersLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<EmergencyPhoneNumber> emergencyPhoneNumbers) {
		dialog.dismiss();
	}
}
