/*
 * Honor tag codes: _TOP_READ_10 1, _TOP_READ_50 2, _HIGH_SCORE_10 3 and _HIGH_SCORE_50 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EHonorTagType implements Serializable {
  public static final int _HIGH_SCORE_10 = 3;
  public static final int _HIGH_SCORE_50 = 4;
  public static final int _TOP_READ_10 = 1;
  public static final int _TOP_READ_50 = 2;
}
