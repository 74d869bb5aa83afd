/*
 * Wraps an array of UserTask records with a hasMore flag and serializes them as Tars tags 0 and 1.
 * readFrom decodes the array through the shared cache_list prototype, and writeTo writes the array
 * only when non-null but always writes the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserTaskList extends TarsStruct implements Cloneable {
    /**
     * One-element static prototype shared by all instances; its default UserTask gives read the
     * element type for tag 0.
     */
    public static UserTask[] cache_list = new UserTask[1];

    static {
        UserTask task = new UserTask();
        cache_list[0] = task;
    }

    public UserTask[] list = null;
    /**
     * Defaults to true, and readFrom keeps the current value when tag 1 is missing from the
     * stream.
     */
    public boolean hasMore = true;

    public UserTaskList() {
    }

    public UserTaskList(UserTask[] list, boolean hasMore) {
        this.list = list;
        this.hasMore = hasMore;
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
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.list, "list");
        _ds.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Only null or UserTaskList arguments are accepted; other types fail the cast with
        // ClassCastException.
        UserTaskList other = (UserTaskList) o;
        return TarsUtil.equals(this.list, other.list) && TarsUtil.equals(this.hasMore, other.hasMore);
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public UserTask[] getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        // Prints a stack trace and yields 0 on each call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Tags stay in ascending order here and in writeTo, 0 for the array then 1 for the flag,
        // and a renumbering must change both.
        this.list = (UserTask[]) _is.read(cache_list, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(UserTask[] list) {
        this.list = list;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        UserTask[] list = this.list;
        if (list != null) {
            _os.write(list, 0);
        }
        _os.write(this.hasMore, 1);
    }

    public String className() {
        return "novel.UserTaskList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserTaskList";
    }
}
