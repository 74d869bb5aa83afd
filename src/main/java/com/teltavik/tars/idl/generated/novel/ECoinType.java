/*
 * Coin type codes: _DIAMOND 1 and _CREDIT 2, with _GEM apart at 9.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECoinType implements Serializable {
  public static final int _CREDIT = 2;
  public static final int _DIAMOND = 1;
  public static final int _GEM = 9;
}
