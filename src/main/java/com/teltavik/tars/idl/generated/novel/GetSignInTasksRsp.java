/*
 * Holds the sign-in response (an int day under tag 0 and a UserTask list under tag 1) and converts
 * it to and from the Tars binary format. writeTo always sends day, even when 0, but sends tasks
 * only when the array is non-null. readFrom reads them back in the same tag order, with
 * cache_tasks naming the element type.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * The sign-in tasks, and how many days in a row the user has signed in.
 */
public final class GetSignInTasksRsp extends TarsStruct implements Cloneable {

    public static UserTask[] cache_tasks = new UserTask[] { new UserTask() };

    /**
     * Stays 0 when tag 0 is missing, since readFrom passes the current value as the fallback.
     */
    public int day = 0;

    public UserTask[] tasks = null;

    public GetSignInTasksRsp() {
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
        _ds.display(this.day, "day");
        _ds.display(this.tasks, "tasks");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        GetSignInTasksRsp t = (GetSignInTasksRsp) o;
        return TarsUtil.equals(this.day, t.day) &&
                TarsUtil.equals(this.tasks, t.tasks);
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
        this.day = _is.read(this.day, 0, false);
        this.tasks = (UserTask[]) _is.read(cache_tasks, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // day goes out first under tag 0 and tasks under tag 1; keeping the tags ascending matches
        // the order readFrom reads them.
        _os.write(this.day, 0);
        if (this.tasks != null) {
            _os.write(this.tasks, 1);
        }
    }

    public String className() {
        return "novel.GetSignInTasksRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetSignInTasksRsp";
    }
}
