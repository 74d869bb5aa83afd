/*
 * Business channel codes grouped by range: single digits 1 to 4 and 8 for internal sources such as
 * _TASK, _DRAW, _MALL, _SYSTEM and _BETTING_GAME, 100 to 105 for external channels, and 200, 300
 * and 400 for _BAG_GIFT, _TASK_COMPENSATION and _OPER_GIVE.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBizChannel implements Serializable {
  public static final int _ALIPAY = 102;
  public static final int _APPLE = 103;
  public static final int _BAG_GIFT = 200;
  public static final int _BETTING_GAME = 8;
  public static final int _DRAW = 2;
  public static final int _GOOGLE = 104;
  public static final int _MALL = 3;
  public static final int _OPER_GIVE = 400;
  public static final int _PAYERMAX = 105;
  public static final int _QQ = 101;
  public static final int _SYSTEM = 4;
  public static final int _TASK = 1;
  public static final int _TASK_COMPENSATION = 300;
  public static final int _WECHAT = 100;
}
