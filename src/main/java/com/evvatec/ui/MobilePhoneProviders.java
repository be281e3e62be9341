package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.data.MobilePhoneProvider;
import com.evvatec.data.adapter.MobilePhoneProviderAdapter;
import com.evvatec.service.MobilePhoneProviderLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists providers loaded when the screen is created; tapping one opens its details.
 */
public class MobilePhoneProviders extends Activity implements
	AdapterView.OnItemClickListener {

	private static List<MobilePhoneProvider> providers;
	private MobilePhoneProviderAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the Content View
		setContentView(R.layout.activity_providers);
		// Provider list
		final ListView providerList = (ListView) findViewById(R.id.providers);
		providerList.setOnItemClickListener(this);
		// The loader runs in the background, so the screen shows at once. Its onPostExecute keeps
		// the list and sets the adapter once the load ends; if the load fails, no adapter is set
		// and the list stays empty.
		MobilePhoneProviderLoader providerLoader = new MobilePhoneProviderLoader(
				this) {
			@Override
			protected void onPostExecute(List<MobilePhoneProvider> loaded) {
				providers = loaded;
				// Create the Adapter
				adapter = new MobilePhoneProviderAdapter(MobilePhoneProviders.this, providers);
				// Set the Adapter
				providerList.setAdapter(adapter);
			}
		};
		providers = new ArrayList<MobilePhoneProvider>();
		providerLoader.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes providers, the same list given to the adapter.
		MobilePhoneProvider provider = providers.get(position);
		// Go to Mobile Phone Provider details activity and pass the provider
		// object as an extra in the intent.
		Intent providerDetails = new Intent(this,
				MobilePhoneProviderDetails.class);
		providerDetails.putExtra("provider", provider);
		// This screen is not finished, so back from the details returns here.
		startActivity(providerDetails);
	}
	
	 @Override
	 public void onBackPressed() {
		 super.onBackPressed();
		 finish();
	 }
}
