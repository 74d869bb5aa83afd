/*
 * Int codes 0 to 11 for the outside account systems a login can come through.
 */
package com.teltavik.tars.idl.generated.novel;

/**
 * 第三方sns系统类型
 */
@SuppressWarnings("unused")
public final class ESnsType implements java.io.Serializable
{
	public static final int _QQ = 0;
	public static final int _WECHAT = 1;
	public static final int _WEIBO = 2;
	public static final int _PHONE = 3;
	public static final int _APPLE = 4;
	/**
	 * Web logins get their own codes instead of reusing the app ones: QQ is 0 but QQ web is 5, and
	 * WeChat is 1 but WeChat web is 6.
	 */
	public static final int _QQWEB = 5;
	public static final int _WECHATWEB = 6;
	public static final int _GOOGLE = 7;
	public static final int _FACEBOOK = 8;
	public static final int _IDCARD = 9;
	public static final int _EMAIL = 10;
	public static final int _DEVICEID = 11;//手机游客
}
