/*
 * Comment type codes: _BOOK is 1 and _PARAGRAPH is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECommentType implements Serializable {
  public static final int _BOOK = 1;
  public static final int _PARAGRAPH = 2;
}
