/*
 * Int token kinds: 0 for app tokens, 1 for web tokens.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ETokenType implements java.io.Serializable
{
	public static final int _APP = 0;
	public static final int _WEB = 1;
}
