/*
 * Rank period codes: _CUSTOM 0, _FOREVER 1, _DAY 2 and _WEEK 3.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGrowableRankPeriodType implements Serializable {
  public static final int _CUSTOM = 0;
  public static final int _DAY = 2;
  public static final int _FOREVER = 1;
  public static final int _WEEK = 3;
}
