/*
 * Integer constants for recharge product kinds: diamond is 0 and member is 1.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class RechargeProductType implements Serializable {
    public static final int _DIAMOND = 0;
    public static final int _MEMBER = 1;
}
