/*
 * Int sub-type codes for like messages, placed in the 200 range.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ELikeMessageSubType implements java.io.Serializable
{
	public static final int _BOOK_COMMENT = 200;
	public static final int _PARAGRAPH_COMMENT = 201;
}
