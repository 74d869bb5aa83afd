/*
 * Bill status codes, where _SUCCESS is 0, followed by _FAILED 1, _WAITING_PAY 2, _USER_CANCEL 3
 * and _TIMEOUT_CANCEL 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBillStatus implements Serializable {
  public static final int _FAILED = 1;
  public static final int _SUCCESS = 0;
  public static final int _TIMEOUT_CANCEL = 4;
  public static final int _USER_CANCEL = 3;
  public static final int _WAITING_PAY = 2;
}
