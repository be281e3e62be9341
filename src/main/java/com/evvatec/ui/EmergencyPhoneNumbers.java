/*
 * Shows the emergency phone numbers from SharedData in a read-only list; no click listener is
 * registered. Back returns to ToKnowMenu, even when the default back handling throws.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.data.adapter.EmergencyPhoneNumberAdapter;

import java.util.List;

public class EmergencyPhoneNumbers extends Activity	{

	private EmergencyPhoneNumberAdapter adapter;
	private static SharedData sharedData;

	/**
	 * Static, so it is replaced by each newly created instance.
	 */
	private static List<EmergencyPhoneNumber> dbEmergencyPhoneNumbers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		setContentView(R.layout.activity_emergency_phone_numbers);

		sharedData = (SharedData) getApplication();
		dbEmergencyPhoneNumbers = sharedData.getEmergencyPhoneNumbers();

		ListView emergencyPhoneNumbersList = (ListView)findViewById(R.id.emergencyPhoneNumbers);

		// The adapter alone decides how each number is rendered.
		adapter = new EmergencyPhoneNumberAdapter(this, dbEmergencyPhoneNumbers);
		emergencyPhoneNumbersList.setAdapter(adapter);
	}
	
	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
			finish();
			Intent i = new Intent(EmergencyPhoneNumbers.this, ToKnowMenu.class);
			startActivity(i);
		} catch (Exception e) {
			Intent i = new Intent(EmergencyPhoneNumbers.this, ToKnowMenu.class);
			startActivity(i);		
		}
	}
}
