/*
 * Cashout method codes, two channels numbered 1 and 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECashoutWay implements Serializable {
  public static final int _ALIPAY = 1;
  public static final int _WECHAT = 2;
}
