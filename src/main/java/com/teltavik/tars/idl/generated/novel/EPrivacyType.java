/*
 * Int permission-type codes for privacy settings, of which only 0 is defined.
 */
package com.teltavik.tars.idl.generated.novel;

/**
 * 隐私中权限类型
 */
@SuppressWarnings("unused")
public final class EPrivacyType implements java.io.Serializable
{
	public static final int _TAKE_PHOTO = 0;
}
