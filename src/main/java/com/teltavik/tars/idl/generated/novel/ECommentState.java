/*
 * Comment state codes: _OK is 0 and _DELETED is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECommentState implements Serializable {
  public static final int _DELETED = 1;
  public static final int _OK = 0;
}
