/*
 * Int error codes where 0 means no error. The values are not in order: 1 to 6 and 10 cover
 * connection and login problems, and 99 is the unknown error. The thousands hold feature errors:
 * the 2000s for rooms, the 5000s for bullets, the 6000s for room bans and links, and the 7000s for
 * IM.
 */
package com.teltavik.tars.idl.generated.novel;

public final class ETErrCode implements java.io.Serializable
{
	public static final int _ERR_NO = 0;
	public static final int _ERR_UNKNOWN = 99;
	public static final int _ERR_PKTILLEGAL = 1;
	public static final int _ERR_NOLOGIN = 2;
	public static final int _ERR_NOSUB = 3;
	public static final int _ERR_REPEATLOGIN = 4;
	public static final int _ERR_USER_NOT_ONLINE = 5;
	public static final int _PING_PONG_TIMEOUT = 6;
	public static final int _ERR_BAN_IN_ROOM = 6007;
	public static final int _kMRC_ROOM_PRIVATE = 6021;
	public static final int _kMRC_ROOM_LINK_EXPIRED = 6022;
	public static final int _REPEAT_LOGIN = 10;
	public static final int _ERR_ROOM_NOT_EXIST = 2001;
	public static final int _ERR_ROOM_PERMISSION_DENY = 2002;
	public static final int _ERR_ROOM_KICKOUT = 2003;
	public static final int _ERR_ROOM_KICKOUT_BY_LOCK_SEAT = 2004;
	public static final int _ERR_BULLET_SEND_BAN = 5000;
	public static final int _ERR_BULLET_TEXT_AUDIT = 5001;
	
	public static final int _ERR_IM_NOT_IN_GROUP = 7004;
	public static final int _ERR_NOT_FRIDEND = 7003;
}
