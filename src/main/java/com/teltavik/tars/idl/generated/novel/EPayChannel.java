/*
 * Int payment-channel codes 0 to 6, where 0 marks a system payment and 1 to 6 name outside payment
 * providers.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EPayChannel implements java.io.Serializable
{
	public static final int _SYSTEM = 0;
	public static final int _WECHAT = 1;
	public static final int _ALIPAY = 2;
	public static final int _QQ = 3;
	public static final int _APPLE_IAP = 4;
	public static final int _GOOGLE_PAY = 5;
	public static final int _PAYERMAX = 6;
}
