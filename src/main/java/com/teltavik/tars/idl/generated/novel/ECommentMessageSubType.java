/*
 * Comment message subtypes in the 100 range: _BOOK is 100 and _PARAGRAPH is 101.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECommentMessageSubType implements Serializable {
  public static final int _BOOK = 100;
  public static final int _PARAGRAPH = 101;
}
