/*
 * Int on/off state for a topic category, 0 off and 1 on.
 */
package com.teltavik.tars.idl.generated.novel;

public final class ETopicCategoryState implements java.io.Serializable
{
	public static final int _OFF = 0;
	public static final int _ON = 1;
}
