/*
 * Holds a user identifier with an offset and a size as a Tars struct. The fields are encoded under
 * tags 0, 1 and 2, and readFrom decodes them back from those same tags. writeTo drops tId when it
 * is null but writes both ints on every call. Reading marks each tag optional and uses the current
 * int values as defaults, so a tag missing from the input leaves its field untouched.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListTopicSubjectsWithBooksReq extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public int offset = 0;
    public int size = 0;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // cache_tId only tells the stream which struct type belongs at tag 0; the field takes the
        // returned value.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // Passing this.offset as the default means that, with tag 1 absent, offset keeps its prior
        // value, for example 0 on a new instance.
        this.offset = tarsInputStream.read(this.offset, 1, false);
        this.size = tarsInputStream.read(this.size, 2, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // When tId is null, no tag 0 entry is produced at all.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // The offset and size tags must stay 1 and 2 to match readFrom and the peer's definition,
        // or values land in the wrong fields.
        tarsOutputStream.write(this.offset, 1);
        tarsOutputStream.write(this.size, 2);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
    }

    public String className() {
        return "novel.ListTopicSubjectsWithBooksReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListTopicSubjectsWithBooksReq";
    }

    /**
     * Arguments are stored as given, with no check that offset or size is non-negative.
     */
    public ListTopicSubjectsWithBooksReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ListTopicSubjectsWithBooksReq() {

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

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListTopicSubjectsWithBooksReq listTopicSubjectsWithBooksReq = (ListTopicSubjectsWithBooksReq) o;
        // The result is true only when tId, offset and size all match under TarsUtil.equals.
        return (TarsUtil.equals(this.tId, listTopicSubjectsWithBooksReq.tId)) && (TarsUtil.equals(this.offset, listTopicSubjectsWithBooksReq.offset)) && (TarsUtil.equals(this.size, listTopicSubjectsWithBooksReq.size));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // Object.clone copies the two ints but keeps a shared reference to the same tId.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * This static template is shared by every instance and read during each decode of tag 0.
     */
    public static UserId cache_tId = new UserId();
}
