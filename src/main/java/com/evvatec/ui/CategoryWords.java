/*
 * Lists the words of one category as an expandable list: each English word is a group whose single
 * child is its Armenian form. Words come from the application-wide SharedData. If they are null,
 * the activity finishes and starts SplashScreen instead. Intent extras choose both the transition
 * animation and the title, and Back returns to WordCategories.
 */
package com.evvatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.evvatec.R;
import com.evvatec.SharedData;
import com.evvatec.data.Word;
import com.evvatec.data.WordParent;
import com.evvatec.data.adapter.CategoryWordsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryWords extends Activity {

	private ExpandableListView expandableList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any extras at all select the fadein/fadeout pair; a launch without extras gets the other
		// pair.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		} else {
			overridePendingTransition(R.anim.fadein_other, R.anim.fadeout_other);
		}

		SharedData sharedData = (SharedData) getApplication();
		List<Word> categoryWords = sharedData.getCategoryWords();

		//without loaded words, restart from the splash screen
		if (categoryWords != null) {
			setContentView(R.layout.activity_category_words);
			// Opened without extras, the screen keeps its default title.
			if (extras != null) {
				setTitle(extras.getString("wordCategory"));
			}

			expandableList = (ExpandableListView) findViewById(R.id.expandable_list);   

			//array with all the parents (words in english)
			List<WordParent> arrayParents = new ArrayList<WordParent>();   

			// One group per word, each with a one-element child list; for example, three words
			// give three groups with one Armenian child each.
			for(Word singleWord:categoryWords) {

				WordParent parent = new WordParent();  
				//array with the child (word in armenian)
				ArrayList<String> arrayChildren = new ArrayList<String>();              

				parent.setTitle(singleWord.getEnglish());                           
				arrayChildren.add(singleWord.getArmenian());
				parent.setArrayChildren(arrayChildren);                     

				arrayParents.add(parent);   
			}

			// Both the activity and CategoryWords.this refer to the same instance here.
			expandableList.setAdapter(new CategoryWordsAdapter(this, CategoryWords.this, arrayParents));
		} else {
			//restart activity
			finish();
			// Started from the application context rather than from an activity, which is why
			// FLAG_ACTIVITY_NEW_TASK is added.
			Intent i = new Intent(CategoryWords.this, SplashScreen.class); 
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(i);
		}   
	}

	/**
	 * super.onBackPressed already finishes; WordCategories is then started explicitly as the
	 * screen to return to.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		Intent intent = new Intent(CategoryWords.this, WordCategories.class);
		startActivity(intent);
	}
}
