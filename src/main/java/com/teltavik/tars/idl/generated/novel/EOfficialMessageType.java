/*
 * Int codes 1 to 3 for the kinds of official message the service sends.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EOfficialMessageType implements java.io.Serializable
{
	public static final int _OPERATOR = 1;
	public static final int _LOGIN_TASK_FINISH = 2;
	public static final int _INVITE_CODE_ACTIVATED = 3;
}
