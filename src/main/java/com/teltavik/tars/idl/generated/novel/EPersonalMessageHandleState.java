/*
 * Int handle states for personal messages: 0 when unhandled, with friend-request outcomes in the
 * 100s.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EPersonalMessageHandleState implements java.io.Serializable
{
	public static final int _NONE = 0;
	public static final int _FRIEND_PASS = 101;
	public static final int _FRIEND_IGNORE = 102;
}
