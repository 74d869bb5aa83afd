/*
 * Int resource-type codes 1 and 2 for role resources.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EZRoleResourceType implements java.io.Serializable
{
	public static final int _USER_GUAID_MODEL = 1;
	public static final int _TEEN_INDEX = 2;
}
