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
import com.evvatec.data.Food;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class FoodAdapter extends BaseAdapter {

	private Activity activity;

	private List<Food> foods;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur FoodAdapter.
	 * 
	 * @param activity
	 * @param foods
	 */
	public FoodAdapter(Activity activity, List<Food> foods)
	{
		super();

		this.activity = activity;

		this.foods = foods;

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
			// A null list leads to closing the screen and starting SplashScreen in a new task,
			// with 0 rows.
			count = foods.size();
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
		// This gives back the position as an Integer, not the Food item.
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
		// Only new rows are inflated. Recycled ones get both title and image reset below.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView foodImage = (ImageView) vi.findViewById(R.id.image);

		Food food = foods.get(position);

		// Setting all values in listview
		title.setText(food.getName());
		// The food's icon value is passed through EvvaTecUtil to get the drawable id.
		foodImage.setImageDrawable(activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(food.getIcon())));

		return vi;
	}

}
