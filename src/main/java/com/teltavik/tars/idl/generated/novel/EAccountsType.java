/*
 * Integer codes that tell _IN (0) apart from _CASHOUT (1).
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EAccountsType implements Serializable {
  public static final int _CASHOUT = 1;
  public static final int _IN = 0;
}
