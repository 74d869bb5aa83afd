/*
 * Book completion codes: _COMPLETED is 1 and _UPDATING is 2.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookCompleteState implements Serializable {
  public static final int _COMPLETED = 1;
  public static final int _UPDATING = 2;
}
