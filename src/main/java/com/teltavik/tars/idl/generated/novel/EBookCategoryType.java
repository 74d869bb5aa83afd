/*
 * Separates book categories (_CATEGORY, 0) from tags (_TAG, 1).
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookCategoryType implements Serializable {
  public static final int _CATEGORY = 0;
  public static final int _TAG = 1;
}
