/*
 * Int shelf codes 1 to 3 for the place where a SKU is offered.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ESkuShelf implements java.io.Serializable
{
	public static final int _FREE_ROOM_SCENE = 1;
	public static final int _FREE_IM_SCENE = 2;
	public static final int _ROOM_GIFT = 3;
}
