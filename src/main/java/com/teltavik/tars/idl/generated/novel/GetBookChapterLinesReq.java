/*
 * Asks for a slice of lines from one chapter of a book, with a signature string, as a Tars struct
 * on tags 0 to 5: tId, bookId, chapterId, offset, size and sign. writeTo always emits the four
 * numeric fields. It skips tId and sign only when they are null, and because sign starts as an
 * empty string, a fresh request still includes tag 5. readFrom walks the same tags in order, and
 * every read is optional. display and equals follow the same six fields, so a new field must be
 * added to all four methods with a fresh tag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取书籍章节内容
 */
public final class GetBookChapterLinesReq extends TarsStruct implements Cloneable {

    /**
     * Shared prototype for decoding tag 0; it is not request data.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    // 书籍ID
    public long bookId = 0L;

    // 章节ID
    public long chapterId = 0L;

    // 偏移, 默认: 0
    public int offset = 0;

    // 获取数量, 默认: 0
    public int size = 0;

    // 章节签名
    public String sign = "";

    public GetBookChapterLinesReq() {
    }

    /**
     * Arguments run in tag order. For example, (user, 7, 3, 100, 50, s) asks for 50 lines of
     * chapter 3 of book 7, starting at offset 100.
     */
    public GetBookChapterLinesReq(UserId tId, long bookId, long chapterId, int offset, int size, String sign) {
        this.tId = tId;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.offset = offset;
        this.size = size;
        this.sign = sign;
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
        // Prints the six fields in tag order, including sign, so the output holds the signature
        // text.
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(bookId, "bookId");
        _ds.display(chapterId, "chapterId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(sign, "sign");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetBookChapterLinesReq rsp = (GetBookChapterLinesReq) o;
        // All six fields must match for equality, so two requests that differ only in sign are not
        // equal.
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.bookId, rsp.bookId) && TarsUtil.equals(this.chapterId, rsp.chapterId) && TarsUtil.equals(this.offset, rsp.offset) && TarsUtil.equals(this.size, rsp.size) && TarsUtil.equals(this.sign, rsp.sign)
        );
    }

	public long getBookId() {
        return this.bookId;
    }

	public long getChapterId() {
        return this.chapterId;
    }

    public int getOffset() {
        return this.offset;
    }

	public String getSign() {
        return this.sign;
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
        // Tag numbers here must stay aligned with writeTo; swapping two would put, say, the
        // chapter id into bookId without any error.
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // Each long and int read falls back to the field's current value when its tag is absent.
        this.bookId = _is.read(this.bookId, 1, false);
        this.chapterId = _is.read(this.chapterId, 2, false);
        // offset and size are read as ints on tags 3 and 4; the encoder must send them on those
        // same tags.
        this.offset = _is.read(this.offset, 3, false);
        this.size = _is.read(this.size, 4, false);
        // Unlike the numeric reads, no fallback value is passed here, so an absent tag 5 gives
        // whatever readString returns, not the previous sign.
        this.sign = _is.readString(5, false);
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Setting null makes writeTo drop tag 5 entirely.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // The numeric fields have no null state, so each one is written on every call, even when
        // it is 0.
        _os.write(this.bookId, 1);
        _os.write(this.chapterId, 2);
        _os.write(this.offset, 3);
        _os.write(this.size, 4);
        // Only a null sign is skipped; an empty string is still encoded.
        if (this.sign != null) {
            _os.write(this.sign, 5);
        }
    }

    public String className() {
        return "novel.GetBookChapterLinesReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetBookChapterLinesReq";
    }
}
