/*
 * Carries one drink category between the database code and its screens: setters store the name,
 * text details, a link and two separate drawable names, image and detailsImage, and getters hand
 * them back unchanged, with no checks on any value.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A drink category as stored in table DRINK_CATEGORY; it travels to DrinkCategoryDetails in an Intent
 * extra.
 */
public class DrinkCategory implements Serializable
{

	/**
	 * Declared so that the instance passed through the Intent extra is read back as the same class
	 * version on the receiving screen.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String image;
	private String details;
	private String link;
	private String detailsImage;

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

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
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

	public String getDetailsImage()
	{
		return detailsImage;
	}

	public void setDetailsImage(String detailsImage)
	{
		this.detailsImage = detailsImage;
	}
}
