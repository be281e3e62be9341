/*
 * Fills a list view with one row per emergency phone number, showing its name and number in the
 * emergency_phone_number_row layout. getCount reports the list size, and getView reads the entry
 * at the same position. getItem and getItemId both hand back the position itself, not the element.
 * If reading the size throws, for example on a null list, the activity is closed, SplashScreen is
 * started instead, and zero rows are reported.
 */
package com.evvatec.data.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvatec.R;
import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.ui.SplashScreen;

import java.util.List;

public class EmergencyPhoneNumberAdapter extends BaseAdapter {

	private Activity activity;

	private List<EmergencyPhoneNumber> emergencyPhoneNumbers;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur EmergencyPhoneNumberAdapter.
	 * 
	 * @param activity
	 * @param emergencyPhoneNumbers
	 */
	public EmergencyPhoneNumberAdapter(Activity activity,
			List<EmergencyPhoneNumber> emergencyPhoneNumbers)
	{
		super();

		this.activity = activity;

		this.emergencyPhoneNumbers = emergencyPhoneNumbers;

		// The inflater is taken from the activity passed in, so every row is inflated with that
		// activity as its context.
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		int count = 0;
		try {
			count = emergencyPhoneNumbers.size();
		} catch (Exception e) {
			activity.finish();

			// The activity finishes first, then SplashScreen is started through the application
			// context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an activity context.
			Intent intent = new Intent(activity, SplashScreen.class);
			// 重点是这个flag属性
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.getApplicationContext().startActivity(intent);
		}
		return count;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// The position is the item, so a caller that wants the EmergencyPhoneNumber looks it up in
		// the list it passed in.
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int id) {
		return id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled convertView is reused as it is, and both texts are overwritten below; only a
		// null one is inflated, with no parent.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.emergency_phone_number_row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		TextView number = (TextView) vi.findViewById(R.id.number);

		// There is no range check here: position must be below getCount, which the list view
		// keeps.
		EmergencyPhoneNumber emergencyPhoneNumber = emergencyPhoneNumbers.get(position);

		// Setting all values in listview
		title.setText(emergencyPhoneNumber.getName());
		number.setText(emergencyPhoneNumber.getNumber());
		return vi;
	}

}
