/*
 * Loads all sights, ordered by name, on a background thread while a "To See" progress dialog is
 * shown. doInBackground copies the bundled database, opens it, reads the sights and closes it; an
 * IOException is logged and null returned. onPostExecute dismisses the dialog without using the
 * list.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Sight;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class SightLoader extends AsyncTask<Void, Void, List<Sight>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public SightLoader(Activity parent) {
		// Building the helper deletes the database file, so each task copies the asset again.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("To See");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Sight> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Sight> allSights = dbHelper.loadAllSights();
			dbHelper.close();
			return allSights;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("SightLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Sight> allSights) {
		dialog.dismiss();
	}
}
