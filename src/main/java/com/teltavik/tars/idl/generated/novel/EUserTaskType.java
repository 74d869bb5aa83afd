/*
 * Int task-type codes 1 to 11 naming the user action a task counts, such as logging in, reading,
 * recharging, consuming or sharing.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EUserTaskType implements java.io.Serializable
{
	public static final int _LOGIN = 1;
	public static final int _CONTINUOUS_LOGIN_7DAYS = 2;
	public static final int _READING = 3;
	public static final int _ACTIVE_INVITE_CODE = 4;
	public static final int _INVITE_CODE_BE_ACTIVATED = 5;
	public static final int _RECHARGE = 6;
	public static final int _CONSUME = 7;
	public static final int _SHARE = 8;
	public static final int _COMMENT = 9;
	/**
	 * VIP and SVIP logins have their own codes, 10 and 11, separate from the plain login code 1.
	 */
	public static final int _VIP_LOGIN = 10;
	public static final int _SVIP_LOGIN = 11;
}
