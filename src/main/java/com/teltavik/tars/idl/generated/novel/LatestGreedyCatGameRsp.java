/*
 * Carries a config struct and a latest-round struct inside one Tars-encoded response. writeTo puts
 * them under tags 0 and 1, and readFrom reads the same two tags back, using the static cache
 * instances as type templates. display prints both fields for debugging. Both fields start null
 * and are written only when set, so an untouched instance encodes to nothing.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LatestGreedyCatGameRsp extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * Shared static prototypes passed to readFrom so the input stream knows which struct type to
     * decode for each tag. There is one per class, not one per instance.
     */
    public static GreedyCatGameConfig cache_config = new GreedyCatGameConfig();
    public static GreedyCatGameRound cache_latestRound = new GreedyCatGameRound();
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public LatestGreedyCatGameRsp() {
    }

    public GreedyCatGameConfig config = null;

    public GreedyCatGameRound latestRound = null;

    public GreedyCatGameConfig getConfig() {
        return this.config;
    }

    public void setConfig(GreedyCatGameConfig config) {
        this.config = config;
    }

    public GreedyCatGameRound getLatestRound() {
        return this.latestRound;
    }

    public void setLatestRound(GreedyCatGameRound latestRound) {
        this.latestRound = latestRound;
    }

    public LatestGreedyCatGameRsp(GreedyCatGameConfig config, GreedyCatGameRound latestRound) {
        this.config = config;
        this.latestRound = latestRound;
    }

    /**
     * Tag numbers here must stay in step with readFrom and with any peer that decodes this struct.
     * A null field is skipped entirely rather than written as an empty struct.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.config) {
            _os.write(this.config, 0);
        }
        if (null != this.latestRound) {
            _os.write(this.latestRound, 1);
        }
    }

    /**
     * Both tags are read as optional (the false argument), so a message that lacks either tag
     * still decodes without failing.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.config = (GreedyCatGameConfig) _is.read(cache_config, 0, false);
        this.latestRound = (GreedyCatGameRound) _is.read(cache_latestRound, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(config, "config");
        _ds.display(latestRound, "latestRound");
    }


    /**
     * Compares config and latestRound pairwise through TarsUtil.equals, so two responses match
     * only when both nested structs match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LatestGreedyCatGameRsp _o = (LatestGreedyCatGameRsp) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.config, _o.config) && com.qq.tars.protocol.util.TarsUtil.equals(this.latestRound, _o.latestRound);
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

    /**
     * Returns the IDL-level name, module plus struct, while fullClassName returns the Java
     * package-qualified name.
     */
    public String className() {
        return "novel.LatestGreedyCatGameRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LatestGreedyCatGameRsp";
    }
}
