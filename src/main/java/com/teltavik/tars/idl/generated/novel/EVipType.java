/*
 * Int VIP tiers: 0 for VIP, 1 for SVIP.
 */
package com.teltavik.tars.idl.generated.novel;

public final class EVipType implements java.io.Serializable
{
	public static final int _VIP = 0;
	public static final int _SVIP = 1;
}
