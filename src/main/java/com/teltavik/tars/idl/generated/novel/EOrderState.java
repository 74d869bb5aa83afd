/*
 * Int order-state codes: 0, 1 and 2 for the main states, 11 and 12 for payment failures, and 21
 * and 22 for delivery failures.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EOrderState implements java.io.Serializable
{
	public static final int _INIT = 0;
	public static final int _COMPLETE = 1;
	public static final int _SHUTDOWN = 2;
	public static final int _PAY_FAIL = 11;
	public static final int _PAY_EXCEPTION = 12;
	public static final int _DELIVER_FAIL = 21;
	public static final int _DELIVER_EXCEPTION = 22;
}
