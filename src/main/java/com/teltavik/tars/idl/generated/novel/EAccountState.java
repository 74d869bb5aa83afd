/*
 * Integer codes for account state: _NORMAL 0, _FORBIDDEN 1, _FORBIDDEN4EVER 2 and _RELEASED 3,
 * declared out of numeric order.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EAccountState implements Serializable {
  public static final int _FORBIDDEN = 1;
  public static final int _FORBIDDEN4EVER = 2;
  public static final int _NORMAL = 0;
  public static final int _RELEASED = 3;
}
