/*
 * Connection event codes: _CONNECT_LOGIN 1, _DISCONNECT 2 and _DISCONNECT_IN_ROOM 3.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EConnectEvent implements Serializable {
  public static final int _CONNECT_LOGIN = 1;
  public static final int _DISCONNECT = 2;
  public static final int _DISCONNECT_IN_ROOM = 3;
}
