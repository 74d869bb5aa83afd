/*
 * Feedback categories: _APP 0 through _PAY 4 cover the ordinary kinds, and _APP_AUTO stands apart
 * at 99.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EFeedbackType implements Serializable {
  public static final int _APP = 0;
  public static final int _APP_AUTO = 99;
  public static final int _BOOK_CONTENT = 1;
  public static final int _COMMENT = 2;
  public static final int _PAY = 4;
  public static final int _USER = 3;
}
