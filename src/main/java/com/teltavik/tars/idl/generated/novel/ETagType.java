/*
 * Int tag-type codes, of which only 1, the user tag, is defined.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ETagType implements java.io.Serializable
{
	public static final int _USER_TAG = 1;
}
