package com.teltavik.tars.idl.generated.novel;

/**
 * 用户状态掩码
 */
@SuppressWarnings("unused")
public final class EUserStateBit implements java.io.Serializable
{
}
