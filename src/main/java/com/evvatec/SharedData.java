/*
 * Keeps the app's shared lists of foods, sights, drink categories, movies, embassies, consulates,
 * category words and emergency phone numbers on the Application object. Code stores a list with a
 * setter and reads it back elsewhere with the matching getter. Setters keep the caller's list
 * reference rather than a copy, so later changes to that list are seen by every reader.
 */
package com.evvatec;

import android.app.Application;

import com.evvatec.data.Consulate;
import com.evvatec.data.DrinkCategory;
import com.evvatec.data.Embassy;
import com.evvatec.data.EmergencyPhoneNumber;
import com.evvatec.data.Food;
import com.evvatec.data.Sight;
import com.evvatec.data.Watch;
import com.evvatec.data.Word;

import java.io.Serializable;
import java.util.List;

public class SharedData extends Application implements Serializable
{

	/**
	 * Fixes the serialization version instead of letting Java derive one from the class shape.
	 */
	private static final long serialVersionUID = -3455114667083771666L;
	
	/**
	 * No field is initialized, so each getter returns null until its setter has run.
	 */
	private List< Food> 		  foods;
	private List< Sight> 		  sights;
	private List< DrinkCategory>  drinkCategories;
	/**
	 * Holds Watch items, reached through getMovies and setMovies.
	 */
	private List< Watch> 		  movies;
	private List< Embassy>  	  embassies;
	private List< Consulate> 	  consulates;
	private List< Word> 		  categoryWords;
	private List< EmergencyPhoneNumber> emergencyPhoneNumbers;
	
	public List< Food> getFoods() 
	{
		return foods;
	}
	
	public void setFoods(List< Food> foods)
	{
		this.foods = foods;
	}

	public List< Sight> getSights() 
	{
		return sights;
	}

	public void setSights(List< Sight> sights) 
	{
		this.sights = sights;
	}

	public List< DrinkCategory> getDrinkCategories()
	{
		return drinkCategories;
	}
	
	public void setDrinkCategories(List< DrinkCategory> drinkCategories)
	{
		this.drinkCategories = drinkCategories;
	}
	
	public List< Watch> getMovies()
	{
		return movies;
	}
	
	public void setMovies(List< Watch> movies)
	{
		this.movies = movies;
	}

	public List< Embassy> getEmbassies() 
	{
		return embassies;
	}

	public void setEmbassies(List< Embassy> embassies) 
	{
		this.embassies = embassies;
	}

	public List< Consulate> getConsulates() 
	{
		return consulates;
	}

	public void setConsulates(List< Consulate> consulates) 
	{
		this.consulates = consulates;
	}

	public List< Word> getCategoryWords() 
	{
		return categoryWords;
	}

	public void setCategoryWords(List< Word> categoryWords) 
	{
		this.categoryWords = categoryWords;
	}

	public List< EmergencyPhoneNumber> getEmergencyPhoneNumbers() {
		return emergencyPhoneNumbers;
	}

	public void setEmergencyPhoneNumbers(
			List< EmergencyPhoneNumber> emergencyPhoneNumbers) {
		this.emergencyPhoneNumbers = emergencyPhoneNumbers;
	}		
}
