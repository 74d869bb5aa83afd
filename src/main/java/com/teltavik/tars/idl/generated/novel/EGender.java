/*
 * Gender codes: _FEMALE 0 and _MALE 1, with _UNKNOWN as -1 rather than 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGender implements Serializable {
  public static final int _FEMALE = 0;
  public static final int _MALE = 1;
  public static final int _UNKNOWN = -1;
}
