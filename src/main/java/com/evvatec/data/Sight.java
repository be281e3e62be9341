/*
 * Holds one sight as SightDetails uses it: the name for the title and name view, details for the
 * body and the Facebook message, the coordinates for the map, youtubeLink for the video button and
 * link for the shared post. Market fills one by hand from string resources instead of the table.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A sight as stored in table SIGHT; it travels to SightDetails in an Intent extra.
 */
public class Sight implements Serializable
{

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String details;
	/**
	 * Both coordinates stay strings and are joined unparsed into a geo URI by
	 * SightDetails.viewOnMap; latitude 40.1910 and longtitude 44.5152 give geo:40.1910,44.5152.
	 */
	private String longtitude;
	private String latitude;
	private String image;
	private String link;
	private String youtubeLink;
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

	public String getLongtitude()
	{
		return longtitude;
	}

	public void setLongtitude(String longtitude)
	{
		this.longtitude = longtitude;
	}

	public String getLatitude()
	{
		return latitude;
	}

	public void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getYoutubeLink()
	{
		return youtubeLink;
	}

	public void setYoutubeLink(String youtubeLink)
	{
		this.youtubeLink = youtubeLink;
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
