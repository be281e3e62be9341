/*
 * Loads every embassy in ID order on a background thread while an "Embassies" progress dialog is
 * shown. doInBackground copies, opens, queries and closes the database, or logs an IOException and
 * returns null. onPostExecute dismisses the dialog without using the list.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Embassy;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class EmbassyLoader extends AsyncTask<Void, Void, List<Embassy>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public EmbassyLoader(Activity parent) {
		// The helper deletes the database file on construction, so each run recopies the asset.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("Embassies");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Embassy> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Embassy> allEmbassies = dbHelper.loadEmbassies();
			dbHelper.close();
			return allEmbassies;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("EmbassyLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Embassy> allEmbassies) {
		dialog.dismiss();
	}
}
