/*
 * Carries one dish from the FOOD rows to its screens: setters store a name, text details, a link
 * and two drawable names, image and icon, and getters return them as given, without checking.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A dish as stored in table FOOD; it travels to FoodDetails in an Intent extra.
 */
public class Food implements Serializable
{

	/**
	 * Fixed so that the Serializable extra read by the details screen matches this class even
	 * after compatible edits.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String details;
	private String link;
	private String image;
	private String icon;

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDetails()
	{
		return details;
	}

	public void setDetails(String details)
	{
		this.details = details;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public String getIcon()
	{
		return icon;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}
}
