/*
 * Display location codes: _LIVE_ROOM is 1 and _USER_INFO is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EFeedbackWhereToShow implements Serializable {
  public static final int _LIVE_ROOM = 1;
  public static final int _USER_INFO = 2;
}
