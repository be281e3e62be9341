/*
 * Holds one home menu entry's label and image name; unlike the row classes it is not Serializable,
 * so it cannot travel as a Serializable Intent extra.
 */
package com.evvatec.data;

/**
 * An entry of the home menu, parsed from the string menu_items.
 */
public class Menu
{

	private int id;
	private String entry;
	private String image;

	public void setId(int id)
	{
		this.id = id;
	}

	public String getEntry()
	{
		return entry;
	}

	public void setEntry(String entry)
	{
		this.entry = entry;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}
}
