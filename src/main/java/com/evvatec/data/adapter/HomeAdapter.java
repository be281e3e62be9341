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
import com.evvatec.data.Menu;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

	private Activity activity;

	private List<Menu> menu;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur HomeAdapter.
	 * 
	 * @param activity
	 * @param menu
	 */
	public HomeAdapter(Activity activity, List<Menu> menu)
	{
		super();

		this.activity = activity;

		this.menu = menu;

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
			// A null menu closes this screen and starts SplashScreen in a new task, returning 0
			// entries.
			count = menu.size();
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
		// This returns the position as an Integer, not the Menu entry.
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
		// Recycled rows are reused, and both fields are rebound on every call.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView menuImage = (ImageView) vi.findViewById(R.id.image);

		Menu menuItem = menu.get(position);

		// Setting all values in listview
		title.setText(menuItem.getEntry());
		// The label above comes from getEntry(). The image value goes through EvvaTecUtil to get
		// a drawable id.
		menuImage.setImageDrawable(activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(menuItem.getImage())));

		return vi;
	}

}
