/*
 * Int read flags for a message: 0 unread, 1 read.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EMessageReadState implements java.io.Serializable
{
	public static final int _UNREAD = 0;
	public static final int _READ = 1;
}
