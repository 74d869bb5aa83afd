/*
 * Asks for a page of a book's chapter table of contents for a user, as a Tars struct on tags 0 to
 * 4: tId, bookId, offset, size and reverse. writeTo always writes the four ints and longs, and
 * omits tId only when it is null. readFrom reads the same tags in the same order, each as optional
 * with the field's current value as the fallback. display and equals cover all five fields, so
 * their order and the tag numbers must be kept in step when a field is added.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取书籍章节目录
 */
public final class GetBookChapterListReq extends TarsStruct implements Cloneable {

    /**
     * Prototype that readFrom hands to the stream for tag 0; it is shared by all instances and
     * holds no request data.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    // 书籍ID
    public long bookId = 0L;

    // 分页参数, 默认: 0
    public int offset = 0;

    // 分页参数, 默认: 0
    public int size = 0;

    // 是否倒序, 默认: 0
    public int reverse = 0;

    public GetBookChapterListReq() {
    }

    /**
     * The order of parameters matches the tags. For example, (user, 42, 0, 20, 1) asks for the
     * first 20 entries of book 42, with reverse set to 1.
     */
    public GetBookChapterListReq(UserId tId, long bookId, int offset, int size, int reverse) {
        this.tId = tId;
        this.bookId = bookId;
        this.offset = offset;
        this.size = size;
        this.reverse = reverse;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Output follows tag order, one line per field at the given level.
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(bookId, "bookId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(reverse, "reverse");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetBookChapterListReq rsp = (GetBookChapterListReq) o;
        // Equality needs every field to match, including the reverse flag.
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.bookId, rsp.bookId) && TarsUtil.equals(this.offset, rsp.offset) && TarsUtil.equals(this.size, rsp.size) && TarsUtil.equals(this.reverse, rsp.reverse)
        );
    }

    public long getBookId() {
        return this.bookId;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getReverse() {
        return this.reverse;
    }

    public int getSize() {
        return this.size;
    }

	public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // tId is decoded first, from tag 0, with cache_tId naming its struct type.
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // An absent tag 1 leaves bookId at its current value, 0 on a new instance.
        this.bookId = _is.read(this.bookId, 1, false);
        // offset and size come from tags 2 and 3, in the same order in which writeTo emits them.
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
        // reverse is read as an int from tag 4; the code here treats it as a plain number.
        this.reverse = _is.read(this.reverse, 4, false);
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Any int is accepted and sent as is; this class does no range check.
     */
    public void setReverse(int reverse) {
        this.reverse = reverse;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null user omits tag 0, while the remaining fields are still written.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // bookId, offset, size and reverse are written with no condition, so their zero defaults
        // go on the wire.
        _os.write(this.bookId, 1);
        _os.write(this.offset, 2);
        _os.write(this.size, 3);
        _os.write(this.reverse, 4);
    }

    public String className() {
        return "novel.GetBookChapterListReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetBookChapterListReq";
    }
}
