/*
 * Book sort orders numbered 0 to 5, with _LATEST_UPDATE at 0 and _RANDOM_0_READS the highest at 5.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookSortType implements Serializable {
  public static final int _HIGHEST = 1;
  public static final int _LATEST_UPDATE = 0;
  public static final int _MOST_POPULAR = 3;
  public static final int _NEW_PUBLISH = 2;
  public static final int _QUALITY_SCORE = 4;
  public static final int _RANDOM_0_READS = 5;
}
