package com.tars.tup.tars;

import com.qq.tars.protocol.tars.TarsStructBase;

/**
 * Base of the generated IDL structs: the codec itself is tars-core's {@link TarsStructBase}.
 */
public abstract class TarsStruct extends TarsStructBase {
}
