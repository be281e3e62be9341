/*
 * Pairs an emergency service name with its number, both kept as plain strings, so a number keeps
 * leading zeros or symbols exactly as stored.
 */
package com.evvatec.data;

import java.io.Serializable;

/**
 * A row of table EMERGENCY_PHONE_NUMBER: a service and its number.
 */
public class EmergencyPhoneNumber implements Serializable
{

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String number;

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

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}
}
