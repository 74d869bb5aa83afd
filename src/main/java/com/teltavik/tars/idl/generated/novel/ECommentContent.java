/*
 * Comment content kinds: _TXT is 1 and _IMG is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class ECommentContent implements Serializable {
  public static final int _IMG = 2;
  public static final int _TXT = 1;
}
