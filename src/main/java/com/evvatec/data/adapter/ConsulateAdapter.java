package com.evvatec.data.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.R;
import com.evvatec.data.Consulate;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class ConsulateAdapter extends BaseAdapter {

	private Activity activity;

	private List<Consulate> consulates;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur ConsulateAdapter.
	 * 
	 * @param activity
	 * @param consulates
	 */
	public ConsulateAdapter(Activity activity, List<Consulate> consulates)
	{
		super();

		this.activity = activity;

		this.consulates = consulates;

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
			// A null list leads to closing this screen and restarting at SplashScreen, with 0 rows
			// shown meanwhile.
			count = consulates.size();
		} catch (Exception e) {
			activity.finish();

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
		// This returns the position boxed as an Integer, not the Consulate. Callers needing the
		// item read the list themselves.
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
		// Recycled rows keep old values, so every field in the row is set again on each call.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView flagImage = (ImageView) vi.findViewById(R.id.image);

		Consulate consulate = consulates.get(position);

		// Setting all values in listview
		title.setText(consulate.getName());
		// The stored icon value is turned into a drawable id by EvvaTecUtil before loading.
		Drawable drawable = activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(consulate.getIcon()));
		flagImage.setImageDrawable(drawable);

		return vi;
	}

}
