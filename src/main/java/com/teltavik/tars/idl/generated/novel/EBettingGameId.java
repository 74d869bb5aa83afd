/*
 * Betting game identifiers: _GREEDY_CAT is 1 and _PRIZE_WHEEL is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBettingGameId implements Serializable {
  public static final int _GREEDY_CAT = 1;
  public static final int _PRIZE_WHEEL = 2;
}
