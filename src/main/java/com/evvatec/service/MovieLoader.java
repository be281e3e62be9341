/*
 * Loads the WATCH rows in ID order off the main thread while a "To Watch" progress dialog is
 * shown. The background step copies, opens, queries and closes the database, or logs an
 * IOException and returns null. onPostExecute only dismisses the dialog.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Watch;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class MovieLoader extends AsyncTask<Void, Void, List<Watch>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public MovieLoader(Activity parent) {
		// The helper deletes the database file when built, so every run recopies the asset.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("To Watch");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Watch> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Watch> allMovies = dbHelper.loadMovies();
			dbHelper.close();
			return allMovies;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("MovieLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Watch> allMovies) {
		dialog.dismiss();
	}
}
