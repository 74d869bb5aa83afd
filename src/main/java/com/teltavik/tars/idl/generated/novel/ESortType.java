/*
 * Int sort orders 0 to 3 for listings, with 0 putting the latest first.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ESortType implements java.io.Serializable
{
	public static final int _LATEST = 0;
	public static final int _HOTEST = 1;
	public static final int _EAREST = 2;
	public static final int _HIGHEST = 3;
}
