/*
 * Int codes 1 to 3 for the categories a message can belong to.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EMessageType implements java.io.Serializable
{
	public static final int _OFFICIAL = 1;
	public static final int _PERSNOAL = 2;
	public static final int _IM = 3;
}
