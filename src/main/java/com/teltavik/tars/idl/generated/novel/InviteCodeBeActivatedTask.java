/*
 * Pairs a UserTask with an invite code string as Tars tags 0 and 1. writeTo emits each field only
 * when it is non-null. readFrom decodes tag 0 by handing the stream cache_task, a static UserTask
 * created at class load, as its type sample, and decodes tag 1 as a string.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class InviteCodeBeActivatedTask extends TarsStruct implements
		Cloneable {
	/**
	 * Starts with no task and an empty code, so a default instance writes only tag 1, holding an
	 * empty string.
	 */
	public InviteCodeBeActivatedTask() {
		this.task = null;

		this.inviteCode = "";
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		TarsDisplayer localTarsDisplayer = new TarsDisplayer(paramStringBuilder,
				paramInt);
		localTarsDisplayer.display(this.task, "task");
		localTarsDisplayer.display(this.inviteCode, "inviteCode");
	}

	/**
	 * Both task and inviteCode must match under TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		InviteCodeBeActivatedTask other = (InviteCodeBeActivatedTask) obj;
		return (TarsUtil.equals(this.task, other.task))
				&& (TarsUtil.equals(this.inviteCode, other.inviteCode));
	}

	public String getInviteCode() {
		return this.inviteCode;
	}

	public UserTask getTask() {
		return this.task;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public String className() {
		return "novel.InviteCodeBeActivatedTask";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.InviteCodeBeActivatedTask";
	}

	/**
	 * Both tags are optional. cache_task only tells the stream to decode a UserTask, and the
	 * returned object is stored in task.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.task = ((UserTask) paramTarsInputStream.read(cache_task, 0, false));
		this.inviteCode = paramTarsInputStream.readString(1, false);
	}

	public void setInviteCode(String paramString) {
		this.inviteCode = paramString;
	}

	public void setTask(UserTask paramUserTask) {
		this.task = paramUserTask;
	}

	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.task) {
			paramTarsOutputStream.write(this.task, 0);
		}
		if (null != this.inviteCode) {
			paramTarsOutputStream.write(this.inviteCode, 1);
		}
	}

	public InviteCodeBeActivatedTask(UserTask paramUserTask, String paramString) {
		this.task = paramUserTask;
		this.inviteCode = paramString;
	}

	public UserTask task;
	public String inviteCode;
	/**
	 * Declared after the methods but initialised at class load, before any instance can call
	 * readFrom.
	 */
	public static UserTask cache_task = new UserTask();
}
