/*
 * Holds one consulate's name, address, up to two phone numbers and a flag drawable name, filled
 * field by field through setters with no constructor logic or checks, so any field stays null
 * until set.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A consulate of table CONSULATE. phone2 is null where there is one phone; icon holds the FLAG drawable
 * name.
 */
public class Consulate implements Serializable
{

	/**
	 * A fixed serialVersionUID keeps serialized copies compatible across edits that leave the
	 * fields alone; a value computed by the JVM would change with nearly any edit to the class.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String address;
	private String phone1;
	private String phone2;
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

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getPhone1()
	{
		return phone1;
	}

	public void setPhone1(String phone1)
	{
		this.phone1 = phone1;
	}

	public String getPhone2()
	{
		return phone2;
	}

	public void setPhone2(String phone2)
	{
		this.phone2 = phone2;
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
