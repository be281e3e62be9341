/*
 * Pairs a video title with its link; the title fills a Movies row and the link is what Movies
 * opens, in the YouTube app when present and otherwise in any viewer.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A video of table WATCH: its title and the link that Movies opens.
 */
public class Watch implements Serializable
{

	private static final long serialVersionUID = 1L;

	private int id;
	private String title;
	private String link;

	public void setId(int id)
	{
		this.id = id;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}
}
