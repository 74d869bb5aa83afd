/*
 * Carries the response for the seven-day consecutive-login task list: a task list under Tars tag 0
 * and an int day count under tag 1. writeTo encodes the fields and readFrom decodes them, and both
 * must keep the same tag for each field, because peers match fields by tag rather than by
 * position. display, equals, the getters and setters, and direct field access all work on the same
 * two public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 连登7天任务列表的响应
 */
public final class ListContinuousLogin7DaysTaskRsp extends TarsStruct implements Cloneable {
    /**
     * Static and shared by every instance; readFrom hands it to the stream as the type template
     * for decoding tag 0.
     */
    public static UserTaskList cache_list = new UserTaskList();
    public UserTaskList list = null;

    public int continuousDay = 0;

    public ListContinuousLogin7DaysTaskRsp() {
    }

    @Override
    public Object clone() {
        // Returns whatever super.clone() yields, or null if that call throws
        // CloneNotSupportedException.
        Object objrt;
        try {
            objrt = super.clone();
        } catch (CloneNotSupportedException e) {
            objrt = null;
        }
        return objrt;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.list, "list");
        _ds.display(this.continuousDay, "continuousDay");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListContinuousLogin7DaysTaskRsp o1 = (ListContinuousLogin7DaysTaskRsp) o;
        // Both fields must match through TarsUtil.equals for the objects to count as equal.
        if (!TarsUtil.equals(this.list, o1.list) || !TarsUtil.equals(this.continuousDay, o1.continuousDay)) {
            return false;
        }
        return true;
    }

    public int getContinuousDay() {
        return this.continuousDay;
    }

    public UserTaskList getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Both reads pass false, so either tag may be absent. For the int, the current value is
        // passed in and comes back when tag 1 is missing, so a default-constructed object keeps 0.
        this.list = (UserTaskList) _is.read(cache_list, 0, false);
        this.continuousDay = _is.read(this.continuousDay, 1, false);
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    public void setList(UserTaskList list) {
        this.list = list;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null list is skipped, leaving tag 0 out of the output, while tag 1 is written in every
        // case.
        if (this.list != null) {
            _os.write(this.list, 0);
        }
        _os.write(this.continuousDay, 1);
    }

    /**
     * Stores the given references as they are, so a null list here means tag 0 is omitted on
     * write.
     */
    public ListContinuousLogin7DaysTaskRsp(UserTaskList list, int continuousDay) {
        this.list = list;
        this.continuousDay = continuousDay;
    }

    public String className() {
        return "novel.ListContinuousLogin7DaysTaskRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListContinuousLogin7DaysTaskRsp";
    }
}
