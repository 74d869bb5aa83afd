/*
 * Int redirect flag where 0 means redirect and 1 means no redirect.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ERedirectType implements java.io.Serializable
{
	public static final int _REDIRECT = 0;
	public static final int _NOT_REDIRECT = 1;
}
