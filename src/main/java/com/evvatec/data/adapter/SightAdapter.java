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
import com.evvatec.data.Sight;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class SightAdapter extends BaseAdapter {

	private Activity activity;

	private List<Sight> sights;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur SightAdapter.
	 * 
	 * @param activity
	 * @param sights
	 */
	public SightAdapter(Activity activity, List<Sight> sights)
	{
		super();

		this.activity = activity;

		this.sights = sights;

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
			// A null list closes this screen and relaunches SplashScreen in a new task, leaving 0
			// rows.
			count = sights.size();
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
		// This returns the position as an Integer, not the Sight. The list holds the actual item.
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
		// Only new rows are inflated. Reused rows are rebound fully so no stale content shows.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView sightImage = (ImageView) vi.findViewById(R.id.image);

		Sight sight = sights.get(position);

		// Setting all values in listview
		title.setText(sight.getName());
		// The sight's icon value is resolved to a drawable id by EvvaTecUtil.
		Drawable drawable = activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(sight.getIcon()));
		sightImage.setImageDrawable(drawable);

		return vi;
	}

}
