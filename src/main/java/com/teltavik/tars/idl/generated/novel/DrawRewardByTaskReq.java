/*
 * Holds a user identifier and a task number as a Tars struct, which the Tars streams encode by
 * numeric tag. writeTo puts tId under tag 0 and taskId under tag 1, and readFrom decodes those
 * same tags, so both methods and the peer's definition must agree on the numbering. display prints
 * both fields, and clone returns a shallow field copy from Object.clone.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class DrawRewardByTaskReq extends TarsStruct implements Cloneable {
  /**
   * Shared instance that readFrom hands to the input stream as the template for decoding the
   * struct at tag 0; nothing else reads it.
   */
  public static UserId cache_tId;
  public UserId tId = null;
  public int taskId = 0;

  static {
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
    TarsDisplayer _ds = new TarsDisplayer(sb, level);
    _ds.display(tId, "tId");
    _ds.display(taskId, "taskId");
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      DrawRewardByTaskReq t = (DrawRewardByTaskReq) o;
      return ((TarsUtil.equals(tId, t.tId) && TarsUtil.equals(taskId, t.taskId)));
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
  public void readFrom(TarsInputStream _is) {
    tId = (UserId) _is.read(cache_tId, 0, false);
    taskId = _is.read(taskId, 1, false);
  }

  public void setTId(UserId tId) {
    this.tId = tId;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  @Override
  public void writeTo(TarsOutputStream _os) {
    // A null tId is left out entirely, so tag 0 is absent from the encoding, while taskId at tag 1
    // is always written, zero included.
    if (tId != null) {
      _os.write(tId, 0);
    }
    _os.write(taskId, 1);
  }

}
