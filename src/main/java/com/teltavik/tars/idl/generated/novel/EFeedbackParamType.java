/*
 * Feedback parameter kinds numbered 1 to 5: _USER, _DANMU_USER, _ROOM, _ARTICLE and _COMMENT.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EFeedbackParamType implements Serializable {
  public static final int _ARTICLE = 4;
  public static final int _COMMENT = 5;
  public static final int _DANMU_USER = 2;
  public static final int _ROOM = 3;
  public static final int _USER = 1;
}
