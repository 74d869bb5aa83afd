package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Request to draw the reward of one task. Field tags are 0 for tId and 1 for taskId, and readFrom
 * and writeTo must keep the same tags.
 */
public final class DrawRewardByTaskReq extends TarsStruct implements Cloneable {
  public static UserId cache_tId;
  public UserId tId = null;
  public int taskId = 0;

  static {
    // Template instance handed to the reader so it knows which struct type to build for tag 0.
    cache_tId = new UserId();
  }

  public DrawRewardByTaskReq() {
  }

  public DrawRewardByTaskReq(UserId tId, int taskId) {
    this.tId = tId;
    this.taskId = taskId;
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
    _ds.g(tId, "tId");
    _ds.e(taskId, "taskId");
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      DrawRewardByTaskReq t = (DrawRewardByTaskReq) o;
      return ((d_2.z(tId, t.tId) && d_2.x(taskId, t.taskId)));
    }
  }

  public String fullClassName() {
    return "com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq";
  }

  public UserId getTId() {
    return tId;
  }

  public int getTaskId() {
    return taskId;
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
    return "novel.DrawRewardByTaskReq";
  }

  @Override
  public void readFrom(b_2 _is) {
    // Both fields are optional, so a missing tag leaves the earlier value: tId keeps its current
    // value, taskId keeps 0 on a fresh object.
    tId = (UserId) _is.i(cache_tId, 0, false);
    taskId = _is.g(taskId, 1, false);
  }

  public void setTId(UserId tId) {
    this.tId = tId;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  @Override
  public void writeTo(c_2 _os) {
    // A null tId is left off the wire rather than written, so the reader sees tag 0 as absent.
    if (tId != null) {
      _os.k(tId, 0);
    }
    _os.i(taskId, 1);
  }

}
