/*
 * Int codes for personal message kinds: 1 comment, 2 like.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EPersonalMessageType implements java.io.Serializable
{
	public static final int _COMMENT = 1;
	public static final int _LIKE = 2;
}
