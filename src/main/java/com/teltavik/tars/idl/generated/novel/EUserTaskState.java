/*
 * Int task states where 1 enables and 2 disables, with 0 unassigned.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EUserTaskState implements java.io.Serializable
{
	public static final int _ENABLE = 1;
	public static final int _DISABLE = 2;
}
