/*
 * Growable rank kinds, with _GC_BET_GOLD at 1 as the only one.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGrowableRankType implements Serializable {
  public static final int _GC_BET_GOLD = 1;
}
