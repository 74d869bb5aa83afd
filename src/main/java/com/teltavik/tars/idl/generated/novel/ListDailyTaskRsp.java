/*
 * Response for the daily task list, wrapping a single UserTaskList under Tars tag 0. writeTo and
 * readFrom use that one tag, and display and equals look only at the list.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 每日任务列表的响应
 */
public final class ListDailyTaskRsp extends TarsStruct implements Cloneable {
    /**
     * Static and shared by all instances; it is the type template readFrom passes to the stream
     * for tag 0.
     */
    public static UserTaskList cache_list = new UserTaskList();
    public UserTaskList list = null;

    public ListDailyTaskRsp() {
    }

    @Override
    public Object clone() {
        // Result of super.clone(), or null if that throws CloneNotSupportedException.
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
        new TarsDisplayer(_os, _level).display(this.list, "list");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Equality depends only on list, compared through TarsUtil.equals.
        if (!TarsUtil.equals(this.list, ((ListDailyTaskRsp) o).list)) {
            return false;
        }
        return true;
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
        // An optional read (false), so a response lacking tag 0 still decodes.
        this.list = (UserTaskList) _is.read(cache_list, 0, false);
    }

    public void setList(UserTaskList list) {
        this.list = list;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null list writes nothing, which gives an empty encoded response.
        if (this.list != null) {
            _os.write(this.list, 0);
        }
    }

    public ListDailyTaskRsp(UserTaskList list) {
        this.list = list;
    }

    public String className() {
        return "novel.ListDailyTaskRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListDailyTaskRsp";
    }
}
