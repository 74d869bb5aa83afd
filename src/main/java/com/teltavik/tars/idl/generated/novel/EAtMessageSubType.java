/*
 * Message subtype codes in the 300 range: _AT_ARTICLE is 300 and _AT_COMMENT is 301.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EAtMessageSubType implements Serializable {
  public static final int _AT_ARTICLE = 300;
  public static final int _AT_COMMENT = 301;
}
