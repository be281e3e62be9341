package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.Consulate;
import com.evvatec.data.Embassy;
import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.data.adapter.ToKnowMenuAdapter;
import com.evvatec.service.ConsulateLoader;
import com.evvatec.service.EmbassyLoader;
import com.evvatec.service.EmergencyPhoneNumbersLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * To Know sub-menu. The list position picks the screen, so the name order in to_know_menu_items
 * must match the switch cases.
 */
public class ToKnowMenu extends Activity implements
	AdapterView.OnItemClickListener {

	private ToKnowMenuAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Animation
		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		// Set the Content View
		setContentView(R.layout.activity_to_know_menu);
		// ToKnow list
		ListView toKnowMenuList = (ListView) findViewById(R.id.toKnowMenuItems);
		toKnowMenuList.setOnItemClickListener(this);
		// Get data from to_know_menu_items resource
		String[] tokens = getResources().getString(R.string.to_know_menu_items)
				.split(",");
		// Create array list of To Know menu items objects to populate adapter
		List<com.evvatec.data.ToKnowMenu> menuItems = new ArrayList<com.evvatec.data.ToKnowMenu>();
		// Parse menu item names
		for (String menuItem : tokens) {
			// Create and populate each individual menu item
			com.evvatec.data.ToKnowMenu item = new com.evvatec.data.ToKnowMenu();
			// Each comma-separated name becomes one item, and every item uses the same "to_know"
			// image.
			item.setName(menuItem);
			item.setImage("to_know");
			menuItems.add(item);
		}
		// Create the Adapter
		adapter = new ToKnowMenuAdapter(this, menuItems);
		// Set the Adapter
		toKnowMenuList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		EmergencyPhoneNumbersLoader emergencyPhoneNumbersLoader;
		EmbassyLoader embassyLoader;
		ConsulateLoader consulateLoader;
		final SharedData mSharedData = (SharedData) getApplication();
		// Cases follow the list position.
		switch (position) {
		// Armenia Information
		case 0:
			// Cases 0 to 3 finish this menu before opening the next screen, and those screens'
			// back handling starts this menu again.
			finish();
			Intent armenia = new Intent(this, AboutArmenia.class);
			startActivity(armenia);
			break;
		// Embassies
		case 1:
			// The loader runs in the background behind its dialog, so the menu stays responsive.
			// Its onPostExecute stores the list and opens the screen once the load ends.
			embassyLoader = new EmbassyLoader(this) {
				@Override
				public void onPostExecute(List<Embassy> embassies) {
					super.onPostExecute(embassies);
					// The destination screen reads its list from SharedData, so it must be
					// stored before the screen starts.
					mSharedData.setEmbassies(embassies);
					finish();
					Intent emIntent = new Intent(ToKnowMenu.this, Embassies.class);
					startActivity(emIntent);
				}
			};
			embassyLoader.execute();
			break;
		// Consulates
		case 2:
			consulateLoader = new ConsulateLoader(this) {
				@Override
				public void onPostExecute(List<Consulate> consulates) {
					super.onPostExecute(consulates);
					mSharedData.setConsulates(consulates);
					finish();
					Intent coIntent = new Intent(ToKnowMenu.this, Consulates.class);
					startActivity(coIntent);
				}
			};
			consulateLoader.execute();
			break;
		// Emergency phone numbers
		case 3:
			emergencyPhoneNumbersLoader = new EmergencyPhoneNumbersLoader(this) {
				@Override
				public void onPostExecute(List<EmergencyPhoneNumber> emergencyPhoneNumbers) {
					super.onPostExecute(emergencyPhoneNumbers);
					mSharedData.setEmergencyPhoneNumbers(emergencyPhoneNumbers);
					finish();
					Intent ePIntent = new Intent(ToKnowMenu.this, EmergencyPhoneNumbers.class);
					startActivity(ePIntent);
				}
			};
			emergencyPhoneNumbersLoader.execute();
			break;
		// Mobile phone providers load their own list, and their back returns to this menu
		case 4:
			startActivity(new Intent(this, MobilePhoneProviders.class));
			break;
		default:
			break;
		}
	}
	
	 @Override
	 public void onBackPressed() {
		 try{
			 // Home finished before opening this menu, so back starts it again, even when the
			 // default handling throws.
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
