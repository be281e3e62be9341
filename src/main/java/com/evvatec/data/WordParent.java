/*
 * Groups one English title with its list of Armenian texts; the setter stores the caller's list
 * itself, so later changes to that list show through getArrayChildren.
 */
package com.evvatec.data;

import java.util.ArrayList;

/**
 * A group of the phrase list: the English title and its children, the Armenian texts.
 */
public class WordParent
{

	private String title;
	private ArrayList<String> arrayChildren;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public ArrayList<String> getArrayChildren()
	{
		return arrayChildren;
	}

	public void setArrayChildren(ArrayList<String> arrayChildren)
	{
		this.arrayChildren = arrayChildren;
	}
}
