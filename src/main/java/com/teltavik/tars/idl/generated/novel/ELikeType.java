/*
 * Int codes 1 to 3 telling which kind of object a like targets.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ELikeType implements java.io.Serializable
{
	public static final int _BOOK = 1;
	public static final int _BOOK_COMMENT = 2;
	public static final int _PARAGRAPH_COMMENT = 3;
}
