/*
 * Int codes for how a SKU was obtained: 0 purchased, 1 given by the system.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ESkuGetWay implements java.io.Serializable
{
	public static final int _PURCHASE = 0;
	public static final int _SYS_GIVE = 1;
}
