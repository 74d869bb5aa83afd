/*
 * Plain int constants 1 to 3 that tag which kind of identifier a value holds.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EIdType implements java.io.Serializable
{
	public static final int _kUserId = 1;
	public static final int _kGuid = 2;
	public static final int _KUdbId = 3;
}
