/*
 * Holds the list of UserTask entries sent back for the daily-task query and converts it to and
 * from the Tars binary format under tag 0. readFrom decodes the list with the help of cache_tasks.
 * writeTo skips the tag when tasks is null, so a reader must handle a missing list as well as an
 * empty one.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * The user's daily tasks.
 */
public final class GetDailyTasksRsp extends TarsStruct implements Cloneable {

    /**
     * The one-element array only shows the stream the element type, UserTask, for the list under
     * tag 0; it is shared by all instances and is never sent.
     */
    public static UserTask[] cache_tasks = new UserTask[] { new UserTask() };

    public UserTask[] tasks = null;

    public GetDailyTasksRsp() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tasks, "tasks");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        GetDailyTasksRsp t = (GetDailyTasksRsp) o;
        return TarsUtil.equals(this.tasks, t.tasks);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tasks = (UserTask[]) _is.read(cache_tasks, 0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tasks != null) {
            _os.write(this.tasks, 0);
        }
    }

    public String className() {
        return "novel.GetDailyTasksRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetDailyTasksRsp";
    }
}
