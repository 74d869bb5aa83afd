/*
 * Wraps one page of UserBase entries with a hasMore flag, encoded as Tars tag 0 (the array) and
 * tag 1 (the flag). writeTo leaves out tag 0 when bases is null but always writes hasMore.
 * readFrom decodes the array using the static cache_bases template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UserBaseList extends TarsStruct implements Cloneable {

    public UserBase[] bases = null;

    /**
     * Starts as true, and readFrom passes the current value as its fallback, so a stream without
     * tag 1 leaves a freshly built list reporting more entries.
     */
    public boolean hasMore = true;

    public UserBaseList() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.bases, "bases");
        _os.display(this.hasMore, "hasMore");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserBaseList t = (UserBaseList) o;
        return (TarsUtil.equals(this.bases, t.bases) && TarsUtil.equals(this.hasMore, t.hasMore));
    }

    public UserBase[] getBases() {
        return this.bases;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public void readFrom(TarsInputStream _is) {
        // The array comes back through the cache_bases template and is cast to UserBase[]; a
        // missing tag 0 is tolerated because required is false.
        this.bases = (UserBase[]) _is.read(cache_bases, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setBases(UserBase[] bases) {
        this.bases = bases;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void writeTo(TarsOutputStream _os) {
        if (this.bases != null) {
            _os.write(this.bases, 0);
        }
        _os.write(this.hasMore, 1);
    }

    /**
     * One-element array whose single empty UserBase tells the stream the element type for tag 0;
     * the static block fills it once, when the class loads.
     */
    public static UserBase[] cache_bases = new UserBase[1];

    static {
        cache_bases[0] = new UserBase();
    }

    public String className() {
        return "novel.UserBaseList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserBaseList";
    }

    public UserBaseList(UserBase[] bases, boolean hasMore) {
        this.bases = bases;
        this.hasMore = hasMore;
    }
}
