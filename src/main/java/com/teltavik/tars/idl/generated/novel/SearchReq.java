/*
 * Holds a user identity, a search word and an offset/size pair, and converts them to and from the
 * tagged TARS binary form. writeTo puts each field under a fixed tag from 0 to 3, and readFrom
 * reads the same tags back in the same order, so the two methods must stay in step with each other
 * and with whatever peer decodes the struct. display prints each field by name, and equals
 * compares all four fields through TarsUtil.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SearchReq
        extends TarsStruct
        implements Cloneable {
    /**
     * Shared template handed to the stream in readFrom so it knows tag 0 holds a UserId struct.
     */
    public static UserId cache_tId = new UserId();
    public UserId     tId    = null;
    public String     word   = "";
    public int        offset = 0;
    public int        size   = 0;

    public SearchReq() {
    }

    public SearchReq(     UserId tId,     String word,     int offset,     int size) {
        this.tId = tId;
        this.word = word;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.SearchReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SearchReq";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // The object fields tId and word are written only when non-null, so a null one leaves its
        // tag absent from the output. offset and size are primitives and always go out; for
        // example, offset 20 and size 10 write tags 2 and 3 carrying those values.
        if ( null != this.tId ) {
            os.write(this.tId, 0);
        }
        if ( null != this.word ) {
            os.write(this.word, 1);
        }
        os.write(this.offset, 2);
        os.write(this.size, 3);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // No tag is required. For offset and size the current field value is passed as the
        // fallback, so if a tag is missing the field keeps the value it already had.
        this.tId = (UserId) is.read(cache_tId, 0, false);
        // Tag 1 is read as a string and must match the tag that writeTo uses for word.
        this.word = is.readString(1, false);
        this.offset = is.read(this.offset, 2, false);
        this.size = is.read(this.size, 3, false);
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
        _ds.display(this.tId, "tId");
        _ds.display(this.word, "word");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SearchReq t = (SearchReq) o;
        return ( TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.word, t.word) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) );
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

    public UserId getTId() {
        return this.tId;
    }

    public void setTId( UserId tId) {
        this.tId = tId;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord( String word) {
        this.word = word;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset( int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize( int size) {
        this.size = size;
    }
}
