/*
 * Shows a list of plain category name strings, one row each, with the string as the title and the
 * fixed to_say drawable beside it. Rows use the shared row layout, and a recycled view is reused
 * when one is given. getItem and getItemId return the position, so callers index wordCategories
 * themselves. A failure reading the size closes the activity, opens SplashScreen and reports no
 * rows.
 */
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
import com.evvatec.ui.SplashScreen;

import java.util.List;

public class WordCategoriesAdapter extends BaseAdapter {

	private Activity activity;

	/**
	 * Each string is shown directly as a row title, with no lookup or formatting.
	 */
	private List<String> wordCategories;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur WordCategoriesAdapter.
	 * 
	 * @param activity
	 * @param wordCategories
	 */
	public WordCategoriesAdapter(Activity activity, List<String> wordCategories)
	{
		super();

		this.activity = activity;

		this.wordCategories = wordCategories;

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
			count = wordCategories.size();
		} catch (Exception e) {
			// Finishing before the restart leaves SplashScreen, started with
			// FLAG_ACTIVITY_NEW_TASK from the application context, as the screen shown.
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
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView categoryImage = (ImageView) vi.findViewById(R.id.image);

		// Setting all values in listview
		title.setText(wordCategories.get(position));
		// Every category row shows the same R.drawable.to_say image.
		categoryImage.setImageDrawable(activity.getResources().getDrawable(
				R.drawable.to_say));

		return vi;
	}

}
