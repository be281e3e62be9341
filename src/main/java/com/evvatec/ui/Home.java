package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.DrinkCategory;
import com.evvatec.data.Food;
import com.evvatec.data.Menu;
import com.evvatec.data.Sight;
import com.evvatec.data.Watch;
import com.evvatec.data.adapter.HomeAdapter;
import com.evvatec.service.DrinkCategoryLoader;
import com.evvatec.service.FoodLoader;
import com.evvatec.service.MovieLoader;
import com.evvatec.service.SightLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Main menu. The list position picks the screen, so the entry order in menu_items must match the
 * switch cases.
 */
public class Home extends Activity implements AdapterView.OnItemClickListener {

	private static HomeAdapter adapter;
	private static List<Menu> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Animation
		Bundle extras = getIntent().getExtras();
		// Any extra (the splash screen passes one) selects the fadein/fadeout transition; arriving
		// with no extras uses the other pair.
		if (extras != null) {
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		} else {
			overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		}
		setContentView(R.layout.activity_home);

		// Main menu list
		ListView menuList = (ListView) findViewById(R.id.menu);
		menuList.setOnItemClickListener(this);
		// Create array list of menu items to populate adapter
		menuItems = new ArrayList<Menu>();
		// Get data from menu_items resource
		String[] mainTokens = getResources().getString(R.string.menu_items)
				.split(";");
		// Parse menu item data string
		for (int i = 0; i < mainTokens.length; i++) {
			Menu menu = new Menu();
			// Each ';'-separated entry is "id,entry,image", e.g. "1,Name,image". Fewer than three
			// fields or a non-numeric id throws from onCreate.
			String[] subTokens = mainTokens[i].split(",");
			menu.setId(Integer.parseInt(subTokens[0]));
			menu.setEntry(subTokens[1]);
			menu.setImage(subTokens[2]);
			menuItems.add(menu);
		}
		// Create the Adapter
		adapter = new HomeAdapter(this, menuItems);
		// Set the Adapter
		menuList.setAdapter(adapter);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SightLoader sightLoader;
		MovieLoader movieLoader;
		DrinkCategoryLoader drinkLoader;
		FoodLoader foodLoader;
		SharedData mSharedData = (SharedData) getApplication();
		List<Sight> dbSights;
		List<Watch> movies;
		List<DrinkCategory> dbCategories;
		List<Food> dbFoods;
		// Cases follow the list position, not the id parsed from menu_items.
		switch (position) {
		// To Know
		case 0:
			// Every branch finishes Home before opening the next screen, which is why those
			// screens start Home again on back.
			finish();
			Intent toKnowIntent = new Intent(this, ToKnowMenu.class);
			startActivity(toKnowIntent);
			break;
		// Sights
		case 1:
			sightLoader = new SightLoader(this);
			dbSights = new ArrayList<Sight>();
			try {
				// get() waits for the loader to finish. On interruption or a failed load, break
				// leaves the user on this menu with nothing stored.
				dbSights = sightLoader.execute().get();
			} catch (InterruptedException e) {
				break;
			} catch (ExecutionException e) {
				break;
			}
			// Add list of sights to our Application class in order to share
			mSharedData.setSights(dbSights);
			finish();
			Intent sightsIntent = new Intent(this, Sights.class);
			startActivity(sightsIntent);
			break;
		// Foods
		case 2:
			foodLoader = new FoodLoader(this);
			dbFoods = new ArrayList<Food>();
			try {
				dbFoods = foodLoader.execute().get();
			} catch (InterruptedException e) {
				break;
			} catch (ExecutionException e) {
				break;
			}
			// Foods reads this list from SharedData in onCreate, so it must be stored before the
			// screen starts.
			mSharedData.setFoods(dbFoods);
			finish();
			Intent foodsIntent = new Intent(this, Foods.class);
			startActivity(foodsIntent);
			break;
		// DrinkCategories
		case 3:
			drinkLoader = new DrinkCategoryLoader(this);
			dbCategories = new ArrayList<DrinkCategory>();
			try {
				dbCategories = drinkLoader.execute().get();
			} catch (InterruptedException e) {
				break;
			} catch (ExecutionException e) {
				break;
			}
			mSharedData.setDrinkCategories(dbCategories);
			finish();
			Intent dkIntent = new Intent(this, DrinkCategories.class);
			startActivity(dkIntent);
			break;
		// Movies
		case 4:
			movieLoader = new MovieLoader(this);
			movies = new ArrayList<Watch>();
			try {
				movies = movieLoader.execute().get();
			} catch (InterruptedException e) {
				break;
			} catch (ExecutionException e) {
				break;
			}
			// Add list of movies to our Application class in order to share
			mSharedData.setMovies(movies);
			finish();
			Intent movieIntent = new Intent(this, Movies.class);
			startActivity(movieIntent);
			break;
		// Market
		case 5:
			finish();
			Intent marketIntent = new Intent(this, Market.class);
			startActivity(marketIntent);
			break;
		// Words
		case 6:
			finish();
			Intent wordIntent = new Intent(this, WordCategories.class);
			startActivity(wordIntent);
			break;
		default:
			break;
		}
	}

	 @Override
	 public void onBackPressed() {
		 super.onBackPressed();
		 finish();
	 }
}
