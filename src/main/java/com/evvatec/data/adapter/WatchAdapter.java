/*
 * Fills a list view with one row per Watch entry, showing the entry's title next to the same
 * youtube drawable on every row. getCount gives the row count from the list, and getView reads the
 * title at that position. getItem and getItemId return the position, not the Watch. If the size
 * cannot be read, the activity is replaced by SplashScreen and zero rows are reported.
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
import com.evvatec.data.Watch;
import com.evvatec.ui.SplashScreen;

import java.util.List;

public class WatchAdapter extends BaseAdapter {

	private Activity activity;

	/**
	 * The caller's list is held by reference, so changes to it show up once the list view asks
	 * again.
	 */
	private List<Watch> movies;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur WatchAdapter.
	 * 
	 * @param activity
	 * @param movies
	 */
	public WatchAdapter(Activity activity, List<Watch> movies)
	{
		super();

		this.activity = activity;

		this.movies = movies;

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
			count = movies.size();
		} catch (Exception e) {
			// On failure the activity closes and SplashScreen starts from the application context,
			// which needs the new-task flag set below.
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
		ImageView movieImage = (ImageView) vi.findViewById(R.id.image);

		Watch movie = movies.get(position);

		// Setting all values in listview
		title.setText(movie.getTitle());
		// The image does not depend on the entry: every row gets R.drawable.youtube, whatever the
		// Watch holds.
		movieImage.setImageDrawable(activity.getResources().getDrawable(
				R.drawable.youtube));

		return vi;
	}

}
