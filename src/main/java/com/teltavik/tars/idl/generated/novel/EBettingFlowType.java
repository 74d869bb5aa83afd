/*
 * Betting flow codes: _HIT is 1 and _BET is 2, and neither uses 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBettingFlowType implements Serializable {
  public static final int _BET = 2;
  public static final int _HIT = 1;
}
