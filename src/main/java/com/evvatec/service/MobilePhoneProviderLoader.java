/*
 * Reads all mobile phone providers, ordered by name, on a background thread, showing no progress
 * dialog and overriding no completion callback. doInBackground copies the bundled database, opens
 * it, runs the query and closes it; an IOException is logged and yields null.
 */
package com.evvatec.service;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.MobilePhoneProvider;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class MobilePhoneProviderLoader extends AsyncTask<Void, Void, List<MobilePhoneProvider>> {
	private DBHelper dbHelper;

	public MobilePhoneProviderLoader(Activity parent) {
		// Constructing the helper deletes the database file, forcing a fresh copy.
		dbHelper = new DBHelper(parent);		
	}
	
	@Override
	protected List<MobilePhoneProvider> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<MobilePhoneProvider> allProviders = dbHelper.loadAllMobilePhoneProviders();
			dbHelper.close();
			return allProviders;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("MobilePhoneProviderLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}
}
