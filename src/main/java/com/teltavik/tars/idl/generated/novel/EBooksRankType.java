/*
 * Book ranking list kinds numbered 1 to 6, from _MOST_READ at 1 to _MOST_READ_WEEKLY at 6, with
 * none at 0.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EBooksRankType implements Serializable {
  public static final int _COMPLETED = 4;
  public static final int _HIGH_SCORE = 2;
  public static final int _MOST_READ = 1;
  public static final int _MOST_READ_WEEKLY = 6;
  public static final int _NEW_BOOK = 3;
  public static final int _UPDATING = 5;
}
