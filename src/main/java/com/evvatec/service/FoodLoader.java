/*
 * Loads all foods in ID order on a background thread while a "To Eat" progress dialog is shown.
 * doInBackground copies the database asset, opens it, queries and closes it, returning null after
 * logging an IOException. onPostExecute only dismisses the dialog.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Food;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class FoodLoader extends AsyncTask<Void, Void, List<Food>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	

	public FoodLoader(Activity parent) {
		// The helper removes the database file here, so each task recopies it.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage("To Eat");
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Food> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Food> allFoods = dbHelper.loadAllFoods();
			dbHelper.close();
			return allFoods;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("FoodLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Food> allFoods) {
		dialog.dismiss();
	}
}
