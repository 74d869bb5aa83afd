/*
 * Book state flag: _OFF is 0 and _ON is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookState implements Serializable {
  public static final int _OFF = 0;
  public static final int _ON = 1;
}
