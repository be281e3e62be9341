/*
 * Shows the embassies held in SharedData as a list. Tapping a row opens a non-cancelable dialog
 * with the embassy's name, address and one or two phone numbers. The static dbEmbassies list feeds
 * both the adapter and the tap handler, so positions index it directly. Back returns to
 * ToKnowMenu.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.Embassy;
import com.evvatec.data.adapter.EmbassyAdapter;

import java.util.List;

public class Embassies extends Activity implements AdapterView.OnItemClickListener	{

	/**
	 * The static fields below are overwritten on every onCreate, so they follow the most recently
	 * created instance.
	 */
	private EmbassyAdapter adapter;
	private static SharedData sharedData;

	private static List<Embassy> dbEmbassies;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);

		setContentView(R.layout.activity_embassies);
		sharedData = (SharedData) getApplication();
		dbEmbassies = sharedData.getEmbassies();

		ListView embassyList = (ListView)findViewById(R.id.sights);
		embassyList.setOnItemClickListener(this);

		adapter = new EmbassyAdapter(this, dbEmbassies);
		embassyList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// Relies on the adapter presenting dbEmbassies one row per element in list order.
		Embassy selectedEmbassy = dbEmbassies.get(position);
		StringBuilder info = new StringBuilder("");
		info.append("Address: " + selectedEmbassy.getAddress());
		info.append("\n\n");

		// With phone2 null, one "Phone:" line is written; otherwise "Phone 1:" and "Phone 2:". For
		// example, phones "A" and "B" give "Address: …\n\nPhone 1: A\nPhone 2: B\n".
		if(selectedEmbassy.getPhone2()!=null)
		{
			info.append("Phone 1: " + selectedEmbassy.getPhone1());
			info.append("\n");
			info.append("Phone 2: " + selectedEmbassy.getPhone2());
			info.append("\n");
		}
		else
		{
			info.append("Phone: " + selectedEmbassy.getPhone1());
			info.append("\n");
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(selectedEmbassy.getName());

		// Not cancelable, so only the "Cancel" button closes the dialog.
		builder.setMessage(info.toString())
		.setCancelable(false)
		.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}
	
	/**
	 * Whether or not the default back handling throws, ToKnowMenu is started.
	 */
	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
			finish();
			Intent i = new Intent(Embassies.this, ToKnowMenu.class);
			startActivity(i);
		} catch (Exception e) {
			Intent i = new Intent(Embassies.this, ToKnowMenu.class);
			startActivity(i);
		}
	}
}
