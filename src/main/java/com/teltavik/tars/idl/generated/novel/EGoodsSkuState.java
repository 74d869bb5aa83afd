/*
 * SKU state codes: _INIT 0, _ON 1 and _OFF 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGoodsSkuState implements Serializable {
  public static final int _INIT = 0;
  public static final int _OFF = 2;
  public static final int _ON = 1;
}
