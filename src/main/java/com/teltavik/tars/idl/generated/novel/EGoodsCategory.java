/*
 * Goods categories numbered 1 to 5: _VIP, _BOOK_CHAPTER, _DIAMOND, _CREDIT and _GEM, with none at
 * 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EGoodsCategory implements Serializable {
  public static final int _BOOK_CHAPTER = 2;
  public static final int _CREDIT = 4;
  public static final int _DIAMOND = 3;
  public static final int _GEM = 5;
  public static final int _VIP = 1;
}
