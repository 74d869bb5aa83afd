/*
 * Integer codes for where a banner is shown, numbered 1 to 7 from _INDEX_PAGE to _TOPIC, with no
 * code at 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBannerShowAt implements Serializable {
  public static final int _CATEGORY_TAB = 5;
  public static final int _INDEX_PAGE = 1;
  public static final int _LIBRARY = 2;
  public static final int _RANK = 6;
  public static final int _SPLASH = 3;
  public static final int _TASK_INDEX = 4;
  public static final int _TOPIC = 7;
}
