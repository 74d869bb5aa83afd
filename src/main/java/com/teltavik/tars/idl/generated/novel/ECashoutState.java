/*
 * Cashout state codes: _NONE 0, _APPLY 1, _PROCESSING 2, _COMPLETE 3 and _SHUTDOWN 4, with
 * _DISABLE set apart at 10.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECashoutState implements Serializable {
  public static final int _APPLY = 1;
  public static final int _COMPLETE = 3;
  public static final int _DISABLE = 10;
  public static final int _NONE = 0;
  public static final int _PROCESSING = 2;
  public static final int _SHUTDOWN = 4;
}
