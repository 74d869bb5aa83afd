/*
 * Book interaction data types, with _READ at 1 as the only code.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBookInteractiveDataType implements Serializable {
  public static final int _READ = 1;
}
