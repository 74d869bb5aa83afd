package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Response to a reward draw. The tags are taskId 0, rewards 1, retCode 2 and taskType 3, and these
 * must match between readFrom and writeTo.
 */
public final class DrawRewardByTaskRsp extends TarsStruct implements Cloneable {
  public static UserTaskReward[] cache_rewards;
  public int taskId = 0;
  public UserTaskReward[] rewards = null;
  public int retCode = 0;
  public int taskType = 0;

  static {
    // A one-element array whose single entry tells the reader the element type for tag 1.
    cache_rewards = new UserTaskReward[1];
    UserTaskReward cousers = new UserTaskReward();
    cache_rewards[0] = cousers;
  }

  public DrawRewardByTaskRsp() {
  }

  public DrawRewardByTaskRsp(int taskId, UserTaskReward[] rewards, int retCode, int taskType) {
    this.taskId = taskId;
    this.rewards = rewards;
    this.retCode = retCode;
    this.taskType = taskType;
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  @Override
  public void display(StringBuilder sb, int level) {
    a_2 _ds = new a_2(sb, level);
    _ds.e(taskId, "taskId");
    _ds.t(rewards, "rewards");
    _ds.e(retCode, "retCode");
    _ds.e(taskType, "taskType");
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      DrawRewardByTaskRsp t = (DrawRewardByTaskRsp) o;
      // The cast throws ClassCastException when o is not this type, rather than returning false.
      return ((d_2.x(taskId, t.taskId) && d_2.z(rewards, t.rewards) && d_2.x(retCode, t.retCode) && d_2.x(taskType, t.taskType)));
    }
  }

  public String fullClassName() {
    return "com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRsp";
  }

  public int getRetCode() {
    return retCode;
  }

  public UserTaskReward[] getRewards() {
    return rewards;
  }

  public int getTaskId() {
    return taskId;
  }

  public int getTaskType() {
    return taskType;
  }

  @Override
  public int hashCode() {
    // Always prints a stack trace and returns 0, so every instance lands in the same hash bucket.
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  public String className() {
    return "novel.DrawRewardByTaskRsp";
  }

  @Override
  public void readFrom(b_2 _is) {
    taskId = _is.g(taskId, 0, false);
    // If tag 1 is absent, rewards falls back to its current value, null on a fresh object.
    rewards = (UserTaskReward[]) _is.s(cache_rewards, 1, false);
    retCode = _is.g(retCode, 2, false);
    taskType = _is.g(taskType, 3, false);
  }

  public void setRetCode(int retCode) {
    this.retCode = retCode;
  }

  public void setRewards(UserTaskReward[] rewards) {
    this.rewards = rewards;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public void setTaskType(int taskType) {
    this.taskType = taskType;
  }

  @Override
  public void writeTo(c_2 _os) {
    _os.i(taskId, 0);
    // A null rewards array is skipped, so the reader gets the old value for tag 1, not an empty
    // array.
    if (rewards != null) {
      _os.D(rewards, 1);
    }
    _os.i(retCode, 2);
    _os.i(taskType, 3);
  }

}
