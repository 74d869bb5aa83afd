/*
 * Int material kinds: 1 a material, 2 a recipe.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EZRoleMaterialType implements java.io.Serializable
{
	public static final int _MATERIAL = 1;
	public static final int _RECIPE = 2;
}
