/*
 * Quality score kinds: _SUM is 0, _R1 to _R4 take 1 to 4, and the combined _R1R2 takes 5.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookQualityScoreType implements Serializable {
  public static final int _R1 = 1;
  public static final int _R1R2 = 5;
  public static final int _R2 = 2;
  public static final int _R3 = 3;
  public static final int _R4 = 4;
  public static final int _SUM = 0;
}
