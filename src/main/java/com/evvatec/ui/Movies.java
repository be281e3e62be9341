/*
 * Shows the movie list that Home stored in the shared application object before starting this
 * screen. A tap passes the movie's link to EvvaTecUtil.playYouTube, and back starts a new Home,
 * since Home finished itself on the way here.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.Watch;
import com.evvatec.data.adapter.WatchAdapter;
import com.evvatec.util.EvvaTecUtil;

import java.util.List;

public class Movies extends Activity implements AdapterView.OnItemClickListener {

	private static SharedData mSharedData;
	private static List<Watch> movies;
	private WatchAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		// Set the Content View
		setContentView(R.layout.activity_movies);
		mSharedData = (SharedData) getApplication();
		// This list is taken once at creation and given to the adapter, so a tap's position
		// indexes this same list.
		movies = mSharedData.getMovies();
		// Movie list
		ListView movieList = (ListView) findViewById(R.id.movies);
		movieList.setOnItemClickListener(this);
		// Create the Adapter
		adapter = new WatchAdapter(this, movies);
		// Set the Adapter
		movieList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Watch movie = movies.get(position);
		// Unlike the food and sight lists, this screen is not finished on a tap, so it stays on
		// the stack under whatever the link opens.
		EvvaTecUtil.playYouTube(this, movie.getLink());
	}

	 @Override
	 public void onBackPressed() {
		 try{
			 super.onBackPressed();
			 finish();
			 Intent i = new Intent(this, Home.class);
			 startActivity(i);
		 } catch (Exception e) {
			 Intent i = new Intent(this, Home.class);
			 startActivity(i);
		 }
	 }
}
