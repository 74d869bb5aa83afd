/*
 * Carries the outcome for one task as a Tars struct. taskId, the rewards array, retCode and
 * taskType travel under tags 0 to 3 in that order; writeTo writes them and readFrom decodes them
 * with the same numbering. Every field is read with the optional flag, so a sender may leave any
 * tag out. The static cache_rewards array is passed to the stream so it decodes tag 1 as an array
 * of UserTaskReward. display lists all four fields, and clone makes a shallow copy, so a clone
 * shares the same rewards array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class DrawRewardByTaskRsp extends TarsStruct implements Cloneable {
  public static UserTaskReward[] cache_rewards;
  public int taskId = 0;
  public UserTaskReward[] rewards = null;
  public int retCode = 0;
  public int taskType = 0;

  static {
    // One-element array holding a default UserTaskReward, used only by readFrom as the
    // element-type template when decoding tag 1.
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
    TarsDisplayer _ds = new TarsDisplayer(sb, level);
    _ds.display(taskId, "taskId");
    _ds.display(rewards, "rewards");
    _ds.display(retCode, "retCode");
    _ds.display(taskType, "taskType");
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      DrawRewardByTaskRsp t = (DrawRewardByTaskRsp) o;
      return ((TarsUtil.equals(taskId, t.taskId) && TarsUtil.equals(rewards, t.rewards) && TarsUtil.equals(retCode, t.retCode) && TarsUtil.equals(taskType, t.taskType)));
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
  public void readFrom(TarsInputStream _is) {
    taskId = _is.read(taskId, 0, false);
    rewards = (UserTaskReward[]) _is.read(cache_rewards, 1, false);
    retCode = _is.read(retCode, 2, false);
    taskType = _is.read(taskType, 3, false);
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
  public void writeTo(TarsOutputStream _os) {
    _os.write(taskId, 0);
    // Null rewards are skipped and tag 1 is left out, while the three ints are always written, so
    // a response with no rewards encodes only tags 0, 2 and 3.
    if (rewards != null) {
      _os.write(rewards, 1);
    }
    _os.write(retCode, 2);
    _os.write(taskType, 3);
  }

}
