/*
 * Int period kinds for user tasks: 0 for a one-off task, 2 to 4 for daily, weekly and monthly
 * repeats, and 1 for streaks of days.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EUserTaskPeriodType implements java.io.Serializable
{
	public static final int _ONCE = 0;
	public static final int _CONTINUOUS_DAYS = 1;//连续
	public static final int _DAY = 2;
	public static final int _WEEK = 3;
	public static final int _MONTH = 4;
}
