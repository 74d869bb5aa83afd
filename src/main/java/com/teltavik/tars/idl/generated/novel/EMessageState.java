/*
 * Int on/off flags for a message, where 0 disables and 1 enables.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EMessageState implements java.io.Serializable
{
	public static final int _DISABLE = 0;
	public static final int _ENABLE = 1;
}
