/*
 * Lists the integer result codes a response can carry, grouped by value range: 0 to 12 are general
 * outcomes, the 1000s concern accounts, sign-in and invite codes, the 2000s chapters, the 4000s
 * tasks and rewards, 7010 comments, the 8000s goods and orders, the 9000s coins and orders, and
 * the 300100 range games. Callers compare a received code against these constants. The class holds
 * no instance state.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class RspCode implements Serializable {
	public static final int _kMRC_OK = 0;
	public static final int _kMRC_FAILED = 1;
	/**
	 * Declaration order does not follow value order: 7 sits between 1 and 2, and the pairs
	 * 8200/8201 and 9000/9001 are listed out of sequence, so scan by value rather than position.
	 */
	public static final int _KMRC_DUPLICATE_KEY_ERR = 7;
	public static final int _kMRC_PARAM_ERR = 2;
	public static final int _kMRC_RETRY_LATER = 3;
	public static final int _kMRC_TOKEN_ILLEGAL = 4;
	public static final int _kMRC_SIGN_ILLEGAL = 5;
	public static final int _kMRC_PRIVACY_ILLEGAL = 6;
	public static final int _kMRC_DECRYPT_ILLEGAL = 8;
	public static final int _kMRC_IDCARD_NEED = 9;
	public static final int _kMRC_CONTENT_NOT_AVAILABLE = 10;
	public static final int _kMRC_OPERATION_DENY = 11;
	public static final int _kMRC_CONTENT_BLOCK = 12;
	/**
	 * Codes from 1000 up sit in separate numeric blocks, so a new code should go in the block of
	 * its area without colliding with an existing value.
	 */
	public static final int _kMRC_PHONE_UNSUPPORT = 1000;
	public static final int _kMRC_SMS_ERR_TOO_FREQ = 1001;
	public static final int _kMRC_SMS_ERR = 1002;
	public static final int _kMRC_LOGIN_NOT_ALLOWED = 1003;
	public static final int _kMRC_NEED_PHONE_BINDING = 1004;
	public static final int _kMRC_ACCOUNT_RELEASED = 1005;
	public static final int _kMRC_HAS_BINDED_SNS = 1006;
	public static final int _kMRC_HAS_BE_BINDED = 1007;
	public static final int _kMRC_ACCOUNT_OR_PASSWORD_ERR = 1010;
	public static final int _kMRC_INVITE_CODE_ILLEGAL = 1011;
	public static final int _kMRC_INVITE_CODE_LIMIT = 1012;
	public static final int _kMRC_INVITE_CODE_USED = 1013;
	public static final int _kMRC_CHAPTER_LOCKED = 2001;
	public static final int _kMRC_CHAPTER_UNPUBLISHED = 2002;
	public static final int _kMRC_REWARD_ALREADY_DREW = 4000;
	public static final int _kMRC_TASK_NOT_FINISH = 4001;
	public static final int _kMRC_TASK_NOT_COMPENSATE = 4002;
	public static final int _kMRC_TASK_EXPIRED = 4003;
	public static final int _kMRC_STOCK_SHORTAGE = 8000;
	public static final int _kMRC_ORDER_ACCEPT = 8001;
	public static final int _kMRC_ORDER_FAIL = 8002;
	public static final int _kMRC_GOODS_UNAVAILABLE = 8003;
	public static final int _kMRC_SKU_ORDERED = 8004;
	public static final int _kMRC_SPU_MODIFY_UNSUPPORT = 8110;
	public static final int _kMRC_ORDER_LIMIT = 8201;
	public static final int _kMRC_BAG_UNAVAILABLE = 8200;
	public static final int _kMRC_GOODS_OWNED = 8202;
	public static final int _kMRC_ORDER_EXISTS = 9001;
	public static final int _kMRC_COIN_NOT_ENOUGH = 9000;
	public static final int _kMRC_COMMENT_EXIST = 7010;
	/**
	 * These two use a six-digit range well above every other code.
	 */
	public static final int _kMRC_NOT_BETTING_STAGE = 300100;
	public static final int _kMRC_GAME_DISABLE = 300101;
}
