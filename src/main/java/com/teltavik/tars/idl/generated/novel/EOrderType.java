/*
 * Int codes 1 to 4 for the kind of item an order buys.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EOrderType implements java.io.Serializable
{
	public static final int _CHAPTER = 1;
	public static final int _DIAMOND = 2;
	public static final int _GEM = 3;
	public static final int _VIP = 4;
}
