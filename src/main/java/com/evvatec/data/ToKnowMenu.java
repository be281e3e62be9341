/*
 * Holds one To Know entry's name and image name, both plain strings set and read as given, with no
 * id and no serialization.
 */
package com.evvatec.data;

/**
 * An entry of the To Know menu, parsed from the string to_know_menu_items.
 */
public class ToKnowMenu
{

	private String name;
	private String image;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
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
