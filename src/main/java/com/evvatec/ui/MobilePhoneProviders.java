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
import java.util.concurrent.ExecutionException;

/**
 * Lists providers loaded when the screen is created; tapping one opens its details.
 */
public class MobilePhoneProviders extends Activity implements
	AdapterView.OnItemClickListener {

	private static List<MobilePhoneProvider> providers;
	private static MobilePhoneProviderAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the Content View
		setContentView(R.layout.activity_providers);
		// Provider list
		ListView prividerList = (ListView) findViewById(R.id.providers);
		prividerList.setOnItemClickListener(this);
		MobilePhoneProviderLoader providerLoader = new MobilePhoneProviderLoader(
				this);
		providers = new ArrayList<MobilePhoneProvider>();
		try {
			// Waits for the loader. On interruption or failure onCreate returns with no adapter
			// set, so the list stays empty.
			providers = providerLoader.execute().get();
		} catch (InterruptedException e) {
			return;
		} catch (ExecutionException e) {
			return;
		}
		// Create the Adapter
		adapter = new MobilePhoneProviderAdapter(this, providers);
		// Set the Adapter
		prividerList.setAdapter(adapter);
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
