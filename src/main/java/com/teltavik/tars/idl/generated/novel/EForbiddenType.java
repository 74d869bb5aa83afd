/*
 * Restriction kinds numbered 1 to 5, from _FORBIDDEN_LOGIN at 1 to _FORBIDDEN_IM at 5, with the
 * room-related codes at 2, 3 and 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EForbiddenType implements Serializable {
  public static final int _FORBIDDEN_IM = 5;
  public static final int _FORBIDDEN_LOGIN = 1;
  public static final int _FORBIDDEN_ROOM_LIVE = 2;
  public static final int _FORBIDDEN_ROOM_WORDS = 3;
  public static final int _FORBIDDEN_WORDS_BY_ROOM_HOST = 4;
}
