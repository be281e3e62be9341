/*
 * Loads the words of one category off the main thread while a progress dialog titled "Loading..."
 * shows the category name. The background step copies the bundled database, opens it, queries the
 * words for categoryId and closes it; an IOException is logged and yields null. onPostExecute only
 * dismisses the dialog and does not use the list.
 */
package com.evvatec.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.evvatec.data.Word;
import com.evvatec.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class CategoryWordsLoader extends AsyncTask<Void, Void, List<Word>> {
	private DBHelper dbHelper;
	private ProgressDialog dialog;	
	private Integer categoryId;

	public CategoryWordsLoader(Activity parent, Integer categoryId, String categoryName) {
		// Building the helper deletes the database file, so each task copies the asset again.
		dbHelper = new DBHelper(parent);		
		dialog = new ProgressDialog(parent);
		dialog.setTitle("Loading...");
		dialog.setMessage(categoryName);
		this.categoryId = categoryId;
	}
	
	@Override
	public void onPreExecute() {
		dialog.show();
	}
	
	@Override
	protected List<Word> doInBackground(Void... params) {		
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			List<Word> categoryWords = dbHelper.loadWordsForCategory(categoryId);
			dbHelper.close();
			return categoryWords;
		} catch(IOException ioe) {			
			// The caller gets null, and the reason stays in the log.
			Log.e("CategoryWordsLoader", "Could not copy or open the database", ioe);
		}
		
		return null;
	}

	@Override
	public void onPostExecute(List<Word> categoryWords) {
		dialog.dismiss();
	}
}
