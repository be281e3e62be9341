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
import com.evvatec.data.DrinkCategory;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class DrinkCategoryAdapter extends BaseAdapter {

	private Activity activity;

	private List<DrinkCategory> drinkCategories;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur DrinkCategoryAdapter.
	 * 
	 * @param activity
	 * @param drinkCategories
	 */
	public DrinkCategoryAdapter(Activity activity,
			List<DrinkCategory> drinkCategories)
	{
		super();

		this.activity = activity;

		this.drinkCategories = drinkCategories;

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
			// If the list is null, this screen closes and SplashScreen starts in a new task. The
			// count stays 0.
			count = drinkCategories.size();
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
		// This returns the position as an Integer rather than the DrinkCategory. The list is the
		// only source of the item.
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
		// Only new rows are inflated. Reused rows are rebound in full below, so no stale title or
		// image stays.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView drinkCategoryImage = (ImageView) vi.findViewById(R.id.image);

		DrinkCategory drinkCategory = drinkCategories.get(position);

		// Setting all values in listview
		title.setText(drinkCategory.getName());
		// The category's image value goes through EvvaTecUtil to get a drawable id.
		drinkCategoryImage.setImageDrawable(activity
				.getResources()
				.getDrawable(EvvaTecUtil
						.getDrawableResourceId(drinkCategory.getImage())));

		return vi;
	}

}
