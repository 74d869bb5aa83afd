/*
 * Int SKU period codes: 1 day, 2 week.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ESkuPeriod implements java.io.Serializable
{
	public static final int _DAY = 1;
	public static final int _WEEK = 2;
}
