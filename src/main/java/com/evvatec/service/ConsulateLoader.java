/*
 * Reads every consulate on a background thread while a "Consulates" progress dialog is shown.
 * doInBackground copies the bundled database, opens it, loads the rows and closes it, returning
 * null if an IOException is logged. The dialog is dismissed in onPostExecute, which leaves the
 * list unused.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Consulate;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class ConsulateLoader extends AsyncTask<Void, Void, List<Consulate>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public ConsulateLoader(Activity parent) {
		// The helper constructor deletes the database file, so the asset is recopied on every run.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("Consulates");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Consulate> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Consulate> allConsulates = dbHelper.loadConsulates();
			dbHelper.close();
			return allConsulates;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("ConsulateLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Consulate> allConsulates) {
		dialog.dismiss();
	}
}
