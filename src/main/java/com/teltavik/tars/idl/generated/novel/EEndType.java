/*
 * Client platform codes: _UNKNOWN 0, _IOS 1 and _ANDROID 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EEndType implements Serializable {
  public static final int _ANDROID = 2;
  public static final int _IOS = 1;
  public static final int _UNKNOWN = 0;
}
