/*
 * Ban kinds as integers: _BLACK_LIST is 0 and _BLOCK is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBanType implements Serializable {
  public static final int _BLACK_LIST = 0;
  public static final int _BLOCK = 1;
}
