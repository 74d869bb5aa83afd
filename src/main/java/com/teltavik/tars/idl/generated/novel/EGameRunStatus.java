/*
 * Game run status codes: _FAIL 0, _SUCCESS 1, _BETTING 2 and _WAITING_DRAWING 3.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGameRunStatus implements Serializable {
  public static final int _BETTING = 2;
  public static final int _FAIL = 0;
  public static final int _SUCCESS = 1;
  public static final int _WAITING_DRAWING = 3;
}
