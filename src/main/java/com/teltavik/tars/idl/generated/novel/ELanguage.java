/*
 * Plain int language codes numbered 1 to 3, with nothing assigned to 0.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ELanguage implements java.io.Serializable
{
	public static final int _PTH = 1;
	public static final int _ENG = 2;
	public static final int _YUEYU = 3;
}
