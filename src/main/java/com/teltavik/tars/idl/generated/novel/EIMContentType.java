/*
 * IM message content kinds: _TXT 0, _IMG 1, _AUDIO 2, _ROOM_LINK 3 and _BIRTHDAY_BLESS 4.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EIMContentType implements Serializable {
  public static final int _AUDIO = 2;
  public static final int _BIRTHDAY_BLESS = 4;
  public static final int _IMG = 1;
  public static final int _ROOM_LINK = 3;
  public static final int _TXT = 0;
}
