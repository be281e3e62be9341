/*
 * Pairs an English phrase with its Armenian text, both plain strings with no id; the phrase screen
 * shows the English as a group and the Armenian beneath it.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A phrase of table WORD: the English text and its Armenian.
 */
public class Word implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String english;
	private String armenian;

	public String getEnglish()
	{
		return english;
	}

	public void setEnglish(String english)
	{
		this.english = english;
	}

	public String getArmenian()
	{
		return armenian;
	}

	public void setArmenian(String armenian)
	{
		this.armenian = armenian;
	}
}
