/*
 * Carries one provider's name, details text, image name and link. MobilePhoneProviderAdapter reads
 * only getName and getImage for each row, resolving the image name to a drawable through
 * EvvaTecUtil, and leaves details and link to other screens.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A mobile phone provider as stored in table MOBILE_PHONE_PROVIDER; it travels to
 * MobilePhoneProviderDetails in an Intent extra.
 */
public class MobilePhoneProvider implements Serializable
{

	/**
	 * Kept fixed for the Serializable Intent extra.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String details;
	private String image;
	private String link;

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
}
