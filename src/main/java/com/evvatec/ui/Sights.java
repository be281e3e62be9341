/*
 * Shows the sight list that Home stored in the shared application object before starting this
 * screen, and hands the tapped sight to a details screen under the extra key "sight". Back starts
 * a new Home, since Home finished itself before opening this list.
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
import com.evvatec.data.Sight;
import com.evvatec.data.adapter.SightAdapter;

import java.util.List;

public class Sights extends Activity implements AdapterView.OnItemClickListener {

	private static SharedData mSharedData;
	private static List<Sight> dbSights;
	private SightAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		// Set the Content View
		setContentView(R.layout.activity_sights);
		mSharedData = (SharedData) getApplication();
		// The static list is replaced at each creation and shared by all instances. The adapter
		// gets the same list, so click positions index it directly.
		dbSights = mSharedData.getSights();
		// Sight list
		ListView sightList = (ListView) findViewById(R.id.sights);
		sightList.setOnItemClickListener(this);
		// Create the Adapter
		adapter = new SightAdapter(this, dbSights);
		// Set the Adapter
		sightList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Sight sight = dbSights.get(position);
		finish();
		Intent sightDetailsIntent = new Intent(this, SightDetails.class);
		sightDetailsIntent.putExtra("sight", sight);
		startActivity(sightDetailsIntent);
	}
	
	 @Override
	 public void onBackPressed() {
		 // Both branches start Home; the catch covers default back handling that throws.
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
