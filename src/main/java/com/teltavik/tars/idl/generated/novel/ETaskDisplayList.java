/*
 * Int codes that pick the daily task list per platform: 1 Android, 2 iOS.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class ETaskDisplayList implements java.io.Serializable
{
	public static final int _ANDROID_DAILY_TASK_LIST = 1;
	public static final int _IOS_DAILY_TASK_LIST = 2;
}
