/*
 * Reads all drink categories, ordered by name, on a background thread behind a "To Drink" progress
 * dialog. The background step copies the database asset, opens it, runs the query and closes the
 * helper; on IOException it logs and returns null. onPostExecute only dismisses the dialog.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.DrinkCategory;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class DrinkCategoryLoader extends AsyncTask<Void, Void, List<DrinkCategory>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public DrinkCategoryLoader(Activity parent) {
		// Creating the helper deletes the existing database file, forcing a fresh copy in
		// doInBackground.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("To Drink");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<DrinkCategory> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<DrinkCategory> allCategories = dbHelper.loadDrinkCategories();
			dbHelper.close();
			return allCategories;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("DrinkCategoryLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<DrinkCategory> allCategories) {
		dialog.dismiss();
	}
}
