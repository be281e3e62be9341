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
import com.evvatec.data.Embassy;
import com.evvatec.ui.SplashScreen;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class EmbassyAdapter extends BaseAdapter {

	private Activity activity;

	private List<Embassy> embassies;

	/**
	 * Each adapter keeps the inflater of its own activity, set by the constructor.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Methode du constructeur EmbassyAdapter.
	 * 
	 * @param activity
	 * @param embassies
	 */
	public EmbassyAdapter(Activity activity, List<Embassy> embassies)
	{
		super();

		this.activity = activity;

		this.embassies = embassies;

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
			// A null list makes this close the screen and start SplashScreen in a new task,
			// returning 0 rows.
			count = embassies.size();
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
		// This yields the position as an Integer, not the Embassy. Read the list for the item.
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
		// Recycled rows are reused as-is, and both title and image are set again each call.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.row, null);
		}

		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView flagImage = (ImageView) vi.findViewById(R.id.image);

		Embassy embassy = embassies.get(position);

		// Setting all values in listview
		title.setText(embassy.getName());
		// The embassy's icon value is mapped to a drawable id through EvvaTecUtil.
		Drawable drawable = activity.getResources().getDrawable(
				EvvaTecUtil.getDrawableResourceId(embassy.getIcon()));
		flagImage.setImageDrawable(drawable);

		return vi;
	}

}
