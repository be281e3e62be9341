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

/**
 * Main menu. The list position picks the screen, so the entry order in menu_items must match the
 * switch cases.
 */
public class Home extends Activity implements AdapterView.OnItemClickListener {

	private HomeAdapter adapter;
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
		final SharedData mSharedData = (SharedData) getApplication();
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
			// The loader runs in the background behind its dialog, so the menu stays responsive.
			// Its onPostExecute stores the list and opens the screen once the load ends.
			sightLoader = new SightLoader(this) {
				@Override
				public void onPostExecute(List<Sight> dbSights) {
					super.onPostExecute(dbSights);
					// Add list of sights to our Application class in order to share
					mSharedData.setSights(dbSights);
					finish();
					Intent sightsIntent = new Intent(Home.this, Sights.class);
					startActivity(sightsIntent);
				}
			};
			sightLoader.execute();
			break;
		// Foods
		case 2:
			foodLoader = new FoodLoader(this) {
				@Override
				public void onPostExecute(List<Food> dbFoods) {
					super.onPostExecute(dbFoods);
					// Foods reads this list from SharedData in onCreate, so it must be stored
					// before the screen starts.
					mSharedData.setFoods(dbFoods);
					finish();
					Intent foodsIntent = new Intent(Home.this, Foods.class);
					startActivity(foodsIntent);
				}
			};
			foodLoader.execute();
			break;
		// DrinkCategories
		case 3:
			drinkLoader = new DrinkCategoryLoader(this) {
				@Override
				public void onPostExecute(List<DrinkCategory> dbCategories) {
					super.onPostExecute(dbCategories);
					mSharedData.setDrinkCategories(dbCategories);
					finish();
					Intent dkIntent = new Intent(Home.this, DrinkCategories.class);
					startActivity(dkIntent);
				}
			};
			drinkLoader.execute();
			break;
		// Movies
		case 4:
			movieLoader = new MovieLoader(this) {
				@Override
				public void onPostExecute(List<Watch> movies) {
					super.onPostExecute(movies);
					// Add list of movies to our Application class in order to share
					mSharedData.setMovies(movies);
					finish();
					Intent movieIntent = new Intent(Home.this, Movies.class);
					startActivity(movieIntent);
				}
			};
			movieLoader.execute();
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
