/*
 * Bag order state codes running from 1 to 4: _SUCCESS, _FAIL, _EXCEPTION and _SHUTDOWN, with no
 * state at 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBagOrderState implements Serializable {
  public static final int _EXCEPTION = 3;
  public static final int _FAIL = 2;
  public static final int _SHUTDOWN = 4;
  public static final int _SUCCESS = 1;
}
