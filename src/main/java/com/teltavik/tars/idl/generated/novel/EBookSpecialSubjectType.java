/*
 * Special subject content kinds: _BOOK is 1 and _BOOK_CATEGORY is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookSpecialSubjectType implements Serializable {
  public static final int _BOOK = 1;
  public static final int _BOOK_CATEGORY = 2;
}
