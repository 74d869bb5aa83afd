/*
 * Int layout styles for a special subject: 0 single line, 1 multi line.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ESpecialSubjectStyle implements java.io.Serializable
{
	public static final int _SINGLE_LINE = 0;
	public static final int _MULTI_LINE = 1;
}
