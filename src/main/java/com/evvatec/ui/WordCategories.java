package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.Word;
import com.evvatec.data.adapter.WordCategoriesAdapter;
import com.evvatec.service.CategoryWordsLoader;

import java.util.ArrayList;
import java.util.List;

public class WordCategories extends Activity implements
		AdapterView.OnItemClickListener {

	private WordCategoriesAdapter adapter;
	private static List<String> wordCategories;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Animation
		Bundle extras = getIntent().getExtras();
		// Any extra selects the fadein/fadeout transition; arriving with no extras uses the other
		// pair.
		if (extras != null) {
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		} else {
			overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		}
		setContentView(R.layout.activity_word_categories);

		// Word category list
		ListView wordCategoryList = (ListView) findViewById(R.id.wordCategories);
		wordCategoryList.setOnItemClickListener(this);
		// Create array list of word category strings to populate adapter
		wordCategories = new ArrayList<String>();
		// Get data from word_categories resource
		String[] mainTokens = getResources().getString(R.string.word_categories)
				.split(",");
		// Add each word category
		for (String token : mainTokens) {
			wordCategories.add(token);
		}
		// Create the Adapter
		adapter = new WordCategoriesAdapter(this, wordCategories);
		// Set the Adapter
		wordCategoryList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// Same resource and split as onCreate, so a position maps to the name shown in the list.
		final String[] mainTokens = getResources().getString(R.string.word_categories)
				.split(",");

		// Category numbers are 1-based: position 0 loads category 1, along with the name at that
		// position. The loader runs in the background behind its dialog; once it ends, its
		// onPostExecute stores the words and opens the category.
		CategoryWordsLoader loader = new CategoryWordsLoader(this, (position + 1), mainTokens[position]) {
			@Override
			public void onPostExecute(List<Word> categoryWords) {
				super.onPostExecute(categoryWords);
				SharedData sharedData = (SharedData) getApplication();
				sharedData.setCategoryWords(categoryWords);
				finish();
				Intent wordIntent = new Intent(WordCategories.this, CategoryWords.class);
				// CategoryWords gets the category name in "wordCategory" and its words from
				// SharedData.
				wordIntent.putExtra("wordCategory", mainTokens[position]);
				startActivity(wordIntent);
			}
		};
		loader.execute();
	}

	@Override
	public void onBackPressed() {
		// Home finished before opening this screen, so back starts it again.
		super.onBackPressed();
		finish();
		Intent intent = new Intent(this, Home.class);
		startActivity(intent);
	}
}
