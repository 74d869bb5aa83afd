/*
 * Friend message subtype codes, with _FRIEND_APPLY at 100 as the only one.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EFriendMessageSubType implements Serializable {
  public static final int _FRIEND_APPLY = 100;
}
