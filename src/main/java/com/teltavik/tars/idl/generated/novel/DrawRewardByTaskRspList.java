/*
 * Wraps an array of DrawRewardByTaskRsp under Tars tag 0 so several task results can travel as one
 * struct. writeTo emits the array only when it is non-null, so a list built with the no-argument
 * constructor encodes to no fields at all. readFrom decodes tag 0 as optional. The static
 * cache_rsps array supplies the element template for that decode.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class DrawRewardByTaskRspList extends TarsStruct implements Cloneable {
  public static DrawRewardByTaskRsp[] cache_rsps;
  public DrawRewardByTaskRsp[] rsps = null;

  static {
    // A single default DrawRewardByTaskRsp in a one-element array, which readFrom passes so that
    // the stream decodes tag 0 as an array of that struct type.
    cache_rsps = new DrawRewardByTaskRsp[1];
    DrawRewardByTaskRsp couser = new DrawRewardByTaskRsp();
    cache_rsps[0] = couser;
  }

  public DrawRewardByTaskRspList() {
  }

  public DrawRewardByTaskRspList(DrawRewardByTaskRsp[] rsps) {
    this.rsps = rsps;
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
    _ds.display(rsps, "rsps");
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      DrawRewardByTaskRspList t = (DrawRewardByTaskRspList) o;
      return ((TarsUtil.equals(rsps, t.rsps)));
    }
  }

  public String fullClassName() {
    return "com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRspList";
  }

  public DrawRewardByTaskRsp[] getRsps() {
    return rsps;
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
    return "novel.DrawRewardByTaskRspList";
  }

  @Override
  public void readFrom(TarsInputStream _is) {
    rsps = (DrawRewardByTaskRsp[]) _is.read(cache_rsps, 0, false);
  }

  public void setRsps(DrawRewardByTaskRsp[] rsps) {
    this.rsps = rsps;
  }

  @Override
  public void writeTo(TarsOutputStream _os) {
    // Null means the field is omitted, not sent as an empty array, so the reader sees no tag 0 at
    // all.
    if (rsps != null) {
      _os.write(rsps, 0);
    }
  }
}
