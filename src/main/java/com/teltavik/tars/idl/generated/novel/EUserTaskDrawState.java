/*
 * Int reward-draw states for a user task: 0 for an unfinished task, 2 and 3 for rewards not yet
 * drawn, and 1 and 4 for rewards already drawn.
 */
package com.teltavik.tars.idl.generated.novel;

@SuppressWarnings("unused")
public final class EUserTaskDrawState implements java.io.Serializable
{
	public static final int _TASK_NOT_FINISH = 0;
	public static final int _DREW = 1;
	public static final int _FINISH_UNDRAW = 2;
	public static final int _STEP_UNDRAW = 3;
	public static final int _STEP_DREW = 4;
}
