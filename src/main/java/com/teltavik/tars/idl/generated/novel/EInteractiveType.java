/*
 * Plain int codes for interaction kinds, starting at 0 for a click.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EInteractiveType implements java.io.Serializable
{
	public static final int _CLICK = 0;
	public static final int _SHARE = 1;
	public static final int _MAKE = 2;
}
