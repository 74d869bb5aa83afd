/*
 * Cashout flow steps numbered 1 to 4: _SUBMIT_APPLY 1, _EDIT_APPLY 2, _CASHOUT_SUCCESS 3 and
 * _APPLY_EXPIRED 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECashoutFlowType implements Serializable {
  public static final int _APPLY_EXPIRED = 4;
  public static final int _CASHOUT_SUCCESS = 3;
  public static final int _EDIT_APPLY = 2;
  public static final int _SUBMIT_APPLY = 1;
}
