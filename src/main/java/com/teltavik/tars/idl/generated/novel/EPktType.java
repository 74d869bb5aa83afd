/*
 * Int packet-type codes for the connection protocol, grouped by hundreds: the 100s for session
 * control, the 200s for errors, binding and status, 300 and 301 for up and down messages, the 400s
 * for tests, and 2001 to 2003 for user events.
 */
package com.teltavik.tars.idl.generated.novel;

public final class EPktType implements java.io.Serializable
{
	/**
	 * From 100 to 109 each request is even and its response is the next code, so a login request
	 * of 100 is answered by 101.
	 */
	public static final int _kTLoginReq = 100;
	public static final int _kTLoginRsp = 101;
	public static final int _kTLogoutReq = 102;
	public static final int _kTLogoutRsp = 103;
	public static final int _kTSubReq = 104;
	public static final int _kTSubRsp = 105;
	public static final int _kTUnsubReq = 106;
	public static final int _kTUnsubRsp = 107;
	public static final int _kTHeartBeatReq = 108;
	public static final int _kTHeartBeatRsp = 109;
	/**
	 * 200 is a generic error response with no request code before it, and in the next pair the
	 * request 201 is answered by 202.
	 */
	public static final int _kTRequestErrorRsp = 200;
	public static final int _kTUnbindGuidReq = 201;
	public static final int _kTUnbindGuidRsp = 202;
	public static final int _kTKickEvent = 203;
	public static final int _kTQueryConnectStatusReq = 210;
	public static final int _kTQueryConnectStatusRsp = 211;
	public static final int _kTUpMsg = 300;
	public static final int _kTDownMsg = 301;
	public static final int _kTTestReq = 400;
	public static final int _kTTestRsp = 401;
	public static final int _kTUserConnectEvent = 2001;
	public static final int _kTUserForbidEvent = 2002;
	public static final int _kTUserInfoUpdateEvent = 2003;
}
