/*
 * Int values a privacy permission can take, from 0 open to 2 friends only.
 */
package com.teltavik.tars.idl.generated.novel;

/**
 * 隐私设置里权限的开关
 */
@SuppressWarnings("unused")
public final class EPrivacyState implements java.io.Serializable
{
	public static final int _OPEN = 0;
	public static final int _UNVISIABLE = 1;
	public static final int _FRIENDS_ONLY = 2;
}
