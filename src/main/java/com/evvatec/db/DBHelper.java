/*
 * Copies a prebuilt SQLite file from the app assets into the platform database directory and reads
 * its tables into lists of data objects. The constructor deletes any existing database file, so
 * the later createDataBase call finds none and copies the asset afresh. Callers must run
 * createDataBase, then openDataBase, which stores the open handle in myDataBase, then any load
 * method, then close. Each load method runs one query over a fixed column list, walks the cursor
 * from the first row to past the last, maps columns by position onto a new object and closes the
 * cursor.
 */
package com.evvatec.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvatec.data.Consulate;
import com.evvatec.data.DrinkCategory;
import com.evvatec.data.Embassy;
import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.data.Food;
import com.evvatec.data.MobilePhoneProvider;
import com.evvatec.data.Sight;
import com.evvatec.data.Watch;
import com.evvatec.data.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper { 
	/**
	 * The directory the platform uses for this package's databases, where deleteDatabase and
	 * getReadableDatabase work too; the copy and open use this path.
	 */
	private final String DB_PATH;	 
 
    /**
     * Name of both the bundled asset and the database file copied from it; the constructor,
     * checkDataBase, copyDataBase and openDataBase all build their paths from it.
     */
    private static String DB_NAME = "armen_tour.sqlite";
 
    /**
     * Handle set by openDataBase and read by every load method; it stays null until openDataBase
     * runs, so a load called earlier fails on it.
     */
    private SQLiteDatabase myDataBase;  
 
    private final Context myContext;
 
    /**
     * Registers the helper under DB_NAME with version 1 and no cursor factory.
     */
    public DBHelper(Context context) { 
    	super(context, DB_NAME, null, 1);
        this.myContext = context;
        // getParent yields the directory, such as .../databases, and the added slash lets DB_NAME
        // be appended straight on.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Removing the file here makes checkDataBase report false on the next createDataBase, so
        // every new helper copies the asset again.
        myContext.deleteDatabase(DB_NAME);
    }
    
    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
	public void onCreate(SQLiteDatabase db) {		
	}
 
	/**
	 * Nothing to migrate: the version stays 1 and the file is replaced from the asset.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
 
    /**
     * Copies the asset into place only when no file sits at DB_PATH + DB_NAME.
     */
    public void createDataBase() throws IOException {
    	boolean dbExist = checkDataBase(); 
    	if(!dbExist){
    		// Opening and closing through the helper makes the platform create the database
    		// directory and an empty file there, so the FileOutputStream in copyDataBase has a
    		// directory to write into; the copy then overwrites that file.
    		this.getReadableDatabase().close();
        	try {
    			copyDataBase();
    		} catch (IOException e) {
        		// A copy failure leaves as an Error, not the declared IOException, so callers that
        		// catch IOException do not catch it.
        		throw new Error("Error copying database");
        	}
    	}
    }
    
    /**
     * Checks only that the file exists, not that it holds the expected tables.
     */
    private boolean checkDataBase() {
    	boolean dbExist = false;
 
    	try { 
    		String myPath = DB_PATH + DB_NAME;
    		dbExist = new File(myPath).exists(); 
    	} catch(SQLiteException e){
    	}
 
    	return dbExist;
    }
 
    private void copyDataBase() throws IOException { 
    	InputStream myInput = myContext.getAssets().open(DB_NAME); 
    	String outFileName = DB_PATH + DB_NAME; 
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at end of stream, ending the loop; a 2500-byte asset is written as 1024,
    	// 1024, then 452 bytes.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
    	
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
    }
 
    /**
     * Opens the copied file directly rather than through the helper and keeps it for the load
     * methods; a file that cannot be opened raises SQLException.
     */
    public void openDataBase() throws SQLException {
    	String myPath = DB_PATH + DB_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);    	
    }
 
    /**
     * Closes the handle from openDataBase, then lets the base class close any database it opened
     * itself; the null check allows close before openDataBase.
     */
    @Override
	public synchronized void close() {
    	if(myDataBase != null)
    		myDataBase.close();
 
    	super.close();
	}
	
	/**
	 * Returns sights ordered by name; cursor indexes 0 to 8 follow the order of the projection
	 * array, so changing that array means changing the getters to match.
	 */
	public List<Sight> loadAllSights() {
		List<Sight> sights = new ArrayList<Sight>();
		Cursor cursor = myDataBase.query("SIGHT", new String[]{"ID", "NAME", "DETAILS", "LONGTITUDE", "LATITUDE", "IMAGE", "LINK", "YOUTUBE_LINK", "ICON"}, null, 
				null, null, null, "NAME ASC");
		// On an empty table the cursor sits after the last row at once, so the loop is skipped and
		// an empty list is returned.
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Sight sight = new Sight();
			sight.setId(cursor.getInt(0));
			sight.setName(cursor.getString(1));
			sight.setDetails(cursor.getString(2));
			sight.setLongtitude(cursor.getString(3));
			sight.setLatitude(cursor.getString(4));
			sight.setImage(cursor.getString(5));
			sight.setLink(cursor.getString(6));
			sight.setYoutubeLink(cursor.getString(7));
			sight.setIcon(cursor.getString(8));
			sights.add(sight);
			cursor.moveToNext();
		}
		cursor.close();
		return sights;
	}
	
	/**
	 * Same walk as loadAllSights over MOBILE_PHONE_PROVIDER, sorted by name.
	 */
	public List<MobilePhoneProvider> loadAllMobilePhoneProviders() {
		List<MobilePhoneProvider> providers = new ArrayList<MobilePhoneProvider>();
		Cursor cursor = myDataBase.query("MOBILE_PHONE_PROVIDER", new String[]{"ID", "NAME", "DETAILS", "IMAGE", "LINK"}, null, 
				null, null, null, "NAME ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			MobilePhoneProvider provider = new MobilePhoneProvider();
			provider.setId(cursor.getInt(0));
			provider.setName(cursor.getString(1));
			provider.setDetails(cursor.getString(2));
			provider.setImage(cursor.getString(3));
			provider.setLink(cursor.getString(4));
			providers.add(provider);
			cursor.moveToNext();
		}
		cursor.close();
		return providers;
	}
	
	/**
	 * Foods come back in ID order, not by name.
	 */
	public List<Food> loadAllFoods() {
		List<Food> foods = new ArrayList<Food>();
		Cursor cursor = myDataBase.query("FOOD", new String[]{"ID", "NAME", "DETAILS", "LINK", "IMAGE", "ICON"}, null, 
				null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Food food = new Food();
			food.setId(cursor.getInt(0));
			food.setName(cursor.getString(1));
			food.setDetails(cursor.getString(2));
			food.setLink(cursor.getString(3));
			food.setImage(cursor.getString(4));
			food.setIcon(cursor.getString(5));
			foods.add(food);
			cursor.moveToNext();
		}
		cursor.close();
		return foods;
	}
	
	public List<DrinkCategory> loadDrinkCategories() {
		List<DrinkCategory> drinkCategories = new ArrayList<DrinkCategory>();
		// Here IMAGE is index 2 and DETAILS index 3, so the setters below follow this projection,
		// not the order used for the other tables.
		Cursor cursor = myDataBase.query("DRINK_CATEGORY", new String[]{"ID", "NAME", "IMAGE", "DETAILS", "LINK", "DETAILS_IMAGE"}, null, 
				null, null, null, "NAME ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			DrinkCategory drinkCategory = new DrinkCategory();
			drinkCategory.setId(cursor.getInt(0));
			drinkCategory.setName(cursor.getString(1));
			drinkCategory.setImage(cursor.getString(2));
			drinkCategory.setDetails(cursor.getString(3));
			drinkCategory.setLink(cursor.getString(4));
			drinkCategory.setDetailsImage(cursor.getString(5));
			drinkCategories.add(drinkCategory);
			cursor.moveToNext();
		}
		cursor.close();
		return drinkCategories;
	}
	
	/**
	 * WATCH rows in ID order, each mapped to id, title and link.
	 */
	public List<Watch> loadMovies() {
		List<Watch> movies = new ArrayList<Watch>();
		Cursor cursor = myDataBase.query("WATCH", new String[]{"ID", "TITLE", "LINK"}, null, 
				null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Watch movie = new Watch();
			movie.setId(cursor.getInt(0));
			movie.setTitle(cursor.getString(1));
			movie.setLink(cursor.getString(2));
			movies.add(movie);
			cursor.moveToNext();
		}
		cursor.close();
		return movies;
	}
	
	public List<Embassy> loadEmbassies() {
		List<Embassy> embassies = new ArrayList<Embassy>();
		Cursor cursor = myDataBase.query("EMBASSY", new String[]{"ID", "NAME", "ADDRESS", "PHONE1", "PHONE2", "FLAG"}, null, 
				null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Embassy embassy = new Embassy();
			embassy.setId(cursor.getInt(0));
			embassy.setName(cursor.getString(1));
			embassy.setAddress(cursor.getString(2));
			embassy.setPhone1(cursor.getString(3));
			embassy.setPhone2(cursor.getString(4));
			// The FLAG column is stored through setIcon.
			embassy.setIcon(cursor.getString(5));
			embassies.add(embassy);
			cursor.moveToNext();
		}
		cursor.close();
		return embassies;
	}
	
	/**
	 * Same columns and mapping as loadEmbassies, read from CONSULATE.
	 */
	public List<Consulate> loadConsulates() {
		List<Consulate> consulates = new ArrayList<Consulate>();
		Cursor cursor = myDataBase.query("CONSULATE", new String[]{"ID", "NAME", "ADDRESS", "PHONE1", "PHONE2", "FLAG"}, null, 
				null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Consulate consulate = new Consulate();
			consulate.setId(cursor.getInt(0));
			consulate.setName(cursor.getString(1));
			consulate.setAddress(cursor.getString(2));
			consulate.setPhone1(cursor.getString(3));
			consulate.setPhone2(cursor.getString(4));
			consulate.setIcon(cursor.getString(5));
			consulates.add(consulate);
			cursor.moveToNext();
		}
		cursor.close();
		return consulates;
	}
	
	public List<Word> loadWordsForCategory(Integer categoryId) {
		List<Word> categoryWords = new ArrayList<Word>();
		// The filter is built by concatenation: categoryId 3 gives CATEGORY = 3, while null gives
		// CATEGORY = null, which SQL matches to no row, so the list comes back empty. Only the two
		// text columns are read, so the words carry no id.
		Cursor cursor = myDataBase.query("WORD", new String[]{"ENGLISH", "ARMENIAN"}, "CATEGORY = " + categoryId, 
				null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			Word categoryWord = new Word();
			categoryWord.setEnglish(cursor.getString(0));
			categoryWord.setArmenian(cursor.getString(1));
			categoryWords.add(categoryWord);
			cursor.moveToNext();
		}
		cursor.close();
		return categoryWords;
	}
	
	public List<EmergencyPhoneNumber> loadEmergencyPhoneNumbers() {
		List<EmergencyPhoneNumber> emergencyPhoneNumbers = new ArrayList<EmergencyPhoneNumber>();
		// Emergency numbers in ID order, with NUMBER kept as a string.
		Cursor cursor = myDataBase.query("EMERGENCY_PHONE_NUMBER", new String[]{"ID", "NAME", "NUMBER"}, null, null, null, null, "ID ASC");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()) {
			EmergencyPhoneNumber emergencyPhoneNumber = new EmergencyPhoneNumber();
			emergencyPhoneNumber.setId(cursor.getInt(0));
			emergencyPhoneNumber.setName(cursor.getString(1));
			emergencyPhoneNumber.setNumber(cursor.getString(2));
			emergencyPhoneNumbers.add(emergencyPhoneNumber);
			cursor.moveToNext();
		}
		cursor.close();
		return emergencyPhoneNumbers;
	}
}
