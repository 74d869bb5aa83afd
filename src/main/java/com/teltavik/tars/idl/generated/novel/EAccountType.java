/*
 * Account type codes: _NORMAL is 0 and _OFFICIAL is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EAccountType implements Serializable {
  public static final int _NORMAL = 0;
  public static final int _OFFICIAL = 1;
}
