/*
 * Lists the drink categories held in SharedData. Tapping one finishes this screen and opens
 * DrinkCategoryDetails, passing the chosen category as the "drinkCategory" extra. Back goes to
 * Home.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.DrinkCategory;
import com.evvatec.data.adapter.DrinkCategoryAdapter;

import java.util.List;

public class DrinkCategories extends Activity implements AdapterView.OnItemClickListener {

	private DrinkCategoryAdapter adapter;
	private static SharedData sharedData;

	/**
	 * Static, and replaced on each onCreate, so onItemClick reads whatever list the latest
	 * instance loaded.
	 */
	private static List<DrinkCategory> dbCategories;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		setContentView(R.layout.activity_drink_categories);

		sharedData = (SharedData) getApplication();
		dbCategories = sharedData.getDrinkCategories();

		ListView drinkCategoryList = (ListView) findViewById(R.id.drinkCategories);
		drinkCategoryList.setOnItemClickListener(this);

		adapter = new DrinkCategoryAdapter(this, dbCategories);
		drinkCategoryList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,long id) {
		// The row position is used directly as an index, so the adapter must keep dbCategories'
		// order.
		DrinkCategory drinkCategory = dbCategories.get(position);

		// Finishing first removes this screen from the back stack; DrinkCategoryDetails restarts
		// it explicitly on Back.
		finish();
		Intent drinkCategoryDetailsIntent = new Intent(DrinkCategories.this,DrinkCategoryDetails.class);
		// The category object itself travels in the intent, so DrinkCategory must be a type
		// Intent.putExtra accepts.
		drinkCategoryDetailsIntent.putExtra("drinkCategory",drinkCategory);
		startActivity(drinkCategoryDetailsIntent);
	}

	/**
	 * An exception during the default back handling still leads to Home.
	 */
	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
			finish();
			Intent i = new Intent(DrinkCategories.this, Home.class);
			startActivity(i);
		} catch (Exception e) {
			Intent i = new Intent(DrinkCategories.this, Home.class);
			startActivity(i);
		}
	}
}
