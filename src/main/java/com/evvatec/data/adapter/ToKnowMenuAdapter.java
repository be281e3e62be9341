package com.evvatec.data.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.R;
import com.evvatec.data.ToKnowMenu;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class ToKnowMenuAdapter extends BaseAdapter {

	private Activity activity;

	private List<ToKnowMenu> toKnowMenuItems;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur ToKnowMenuAdapter.
	 * 
	 * @param activity
	 * @param toKnowMenuItems
	 */
	public ToKnowMenuAdapter(Activity activity,
			List<ToKnowMenu> toKnowMenuItems)
	{
		super();

		this.activity = activity;

		this.toKnowMenuItems = toKnowMenuItems;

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
			// A null list makes this close the screen and start SplashScreen in a new task, with
			// count 0.
			count = toKnowMenuItems.size();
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
		// This returns the position as an Integer, not the ToKnowMenu item.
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
		// Recycled rows skip inflation, so title and image are both set again each call.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView menuImage = (ImageView) vi.findViewById(R.id.image);

		ToKnowMenu toKnowMenu = toKnowMenuItems.get(position);

		// Setting all values in listview
		title.setText(toKnowMenu.getName());
		// The item's image value is turned into a drawable id through EvvaTecUtil.
		menuImage.setImageDrawable(activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(toKnowMenu.getImage())));

		return vi;
	}

}
