/*
 * Shows the food list that Home stored in the shared application object before starting this
 * screen, and opens a details screen for the tapped food. Back starts a new Home, since Home
 * finished itself on the way here.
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
import com.evvatec.data.Food;
import com.evvatec.data.adapter.FoodAdapter;

import java.util.List;

public class Foods extends Activity implements
	AdapterView.OnItemClickListener {

	private static SharedData mSharedData;
	private static List<Food> dbFoods;
	private FoodAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		// Set the Content View
		setContentView(R.layout.activity_foods);
		mSharedData = (SharedData) getApplication();
		// This list is read once at creation and the same list goes to the adapter, so a tap's
		// position indexes it directly.
		dbFoods = mSharedData.getFoods();
		// Food list
		ListView foodList = (ListView) findViewById(R.id.foods);
		foodList.setOnItemClickListener(this);
		// Create the Adapter
		adapter = new FoodAdapter(this, dbFoods);
		// Set the Adapter
		foodList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Food food = dbFoods.get(position);
		// This list is finished, not kept under the details screen.
		finish();
		Intent foodDetailsIntent = new Intent(this, FoodDetails.class);
		foodDetailsIntent.putExtra("food", food);
		startActivity(foodDetailsIntent);
	}
	
	 @Override
	 public void onBackPressed() {
		 // If the default back handling throws, the catch still starts Home.
		 try{
			 super.onBackPressed();
			 finish();
			 Intent i = new Intent(this, Home.class);
			 startActivity(i);
		 } catch (Exception e) {
			 Intent i = new Intent(this, Home.class);
			 startActivity(i);
		 }
	 }
}
