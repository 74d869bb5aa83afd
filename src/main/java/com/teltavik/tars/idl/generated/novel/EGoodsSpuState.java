/*
 * SPU switch: _DISABLE is 0 and _ENABLE is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGoodsSpuState implements Serializable {
  public static final int _DISABLE = 0;
  public static final int _ENABLE = 1;
}
