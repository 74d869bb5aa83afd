/*
 * Int subscription targets: 1 user, 2 book.
 */
package com.teltavik.tars.idl.generated.novel;

public final class ESubType implements java.io.Serializable
{
	public static final int _USER = 1;
	public static final int _BOOK = 2;
}
