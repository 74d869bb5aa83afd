/*
 * Int sub-type codes 500 to 504 for relation messages, kept apart from the 200 range that the
 * like-message sub-types use.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ERelationMessageSubType implements java.io.Serializable
{
	public static final int _FEED = 500;
	public static final int _LEVEL_UPDATE = 501;
	public static final int _PET_AVATAR_UPDATE = 502;
	public static final int _GIVE_AVATAR_MATERIAL = 503;
	public static final int _MAKE_FRIEND = 504;
}
