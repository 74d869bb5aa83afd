/*
 * Int recharge-package kinds 0 to 2, with 0 for a plain coin package.
 */
package com.teltavik.tars.idl.generated.novel;

public final class ERechargePackageType implements java.io.Serializable
{
	public static final int _COIN = 0;
	public static final int _REG_3DAYS_GIFT = 1;
	public static final int _VIP = 2;
}
