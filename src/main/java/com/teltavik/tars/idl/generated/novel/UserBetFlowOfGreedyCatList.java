/*
 * Holds one page of UserBetFlowOfGreedyCat entries and a hasMore flag, laid out like UserBaseList.
 * The flows array goes under Tars tag 0 and is written only when non-null; hasMore goes under tag
 * 1 and is always written. readFrom decodes tag 0 through the static cache_flows template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UserBetFlowOfGreedyCatList extends TarsStruct implements Cloneable {

    public UserBetFlowOfGreedyCat[] flows = null;

    /**
     * Defaults to true; because writeTo always writes tag 1, a list decoded from this class's own
     * output carries the sender's value rather than this default.
     */
    public boolean hasMore = true;

    public UserBetFlowOfGreedyCatList() {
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
        _os.display(this.flows, "flows");
        _os.display(this.hasMore, "hasMore");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserBetFlowOfGreedyCatList t = (UserBetFlowOfGreedyCatList) o;
        return (TarsUtil.equals(this.flows, t.flows) && TarsUtil.equals(this.hasMore, t.hasMore));
    }

    public UserBetFlowOfGreedyCat[] getFlows() {
        return this.flows;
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

    /**
     * Tag 0 is decoded with cache_flows as its template and cast back to the array type; the flag
     * read passes the current hasMore as its fallback.
     */
    public void readFrom(TarsInputStream _is) {
        this.flows = (UserBetFlowOfGreedyCat[]) _is.read(cache_flows, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setFlows(UserBetFlowOfGreedyCat[] flows) {
        this.flows = flows;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * A null flows array leaves tag 0 out, so the smallest output this method can produce is the
     * hasMore flag alone.
     */
    public void writeTo(TarsOutputStream _os) {
        if (this.flows != null) {
            _os.write(this.flows, 0);
        }
        _os.write(this.hasMore, 1);
    }

    /**
     * A single default entry that serves only as the element-type template; because it is static
     * and public, every reader of this class shares it.
     */
    public static UserBetFlowOfGreedyCat[] cache_flows = new UserBetFlowOfGreedyCat[1];

    static {
        cache_flows[0] = new UserBetFlowOfGreedyCat();
    }

    public String className() {
        return "novel.UserBetFlowOfGreedyCatList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserBetFlowOfGreedyCatList";
    }

    public UserBetFlowOfGreedyCatList(UserBetFlowOfGreedyCat[] flows, boolean hasMore) {
        this.flows = flows;
        this.hasMore = hasMore;
    }
}
