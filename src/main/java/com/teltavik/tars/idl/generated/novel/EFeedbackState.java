/*
 * Feedback handling states 1 to 4: _PROCESSING 1, _PROCESSED 2, _NOT_PROCESSED 3 and _REPLIED 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EFeedbackState implements Serializable {
  public static final int _NOT_PROCESSED = 3;
  public static final int _PROCESSED = 2;
  public static final int _PROCESSING = 1;
  public static final int _REPLIED = 4;
}
