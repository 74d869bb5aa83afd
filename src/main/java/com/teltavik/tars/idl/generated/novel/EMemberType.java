/*
 * Int membership-plan codes: 1 for regular, then 2 to 4 for month, season and year.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EMemberType implements java.io.Serializable
{
	public static final int _REGULAR = 1;
	public static final int _MONTH = 2;
	public static final int _SEASON = 3;
	public static final int _YEAR = 4;
}
