/*
 * Packs a UserId, the int subType, the strings content, logs, contract and sign, an imgs string
 * array, the bookId and chpaterId longs, and a lines long array into one Tars struct under tags 0
 * to 9. writeTo skips any null reference field and always writes the three primitives. readFrom
 * reads the same tags in the same order, all optional. The static cache_ values serve only as type
 * templates for the struct and array reads.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookContentFeedbackReq extends TarsStruct  implements Cloneable
{
    /**
     * Templates for readFrom: cache_tId gives the struct type for tag 0, and the one-element
     * arrays give the String and long element types for tags 3 and 9. They are static and public,
     * so every instance shares them.
     */
    public static UserId cache_tId = new UserId();
    public static String[] cache_imgs = new String[] { "" };
    public static long[] cache_lines = new long[] { 0L };

    public String className()
    {
        return "novel.BookContentFeedbackReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BookContentFeedbackReq";
    }

    /**
     * Null reference fields are left out by writeTo, while an empty string such as the default
     * content is still written.
     */
    public UserId tId = null;
    public int subType = 0;
    public String content = "";
    public String[] imgs = null;
    public String logs = "";
    public String contract = "";
    public String sign = "";
    public long bookId = 0;
    public long chpaterId = 0;
    public long[] lines = null;

    public BookContentFeedbackReq()
    {
    }

    /**
     * Assigns every argument directly, keeping the caller's arrays and UserId by reference.
     */
    public BookContentFeedbackReq(UserId tId, int subType, String content, String[] imgs, String logs, String contract, String sign, long bookId, long chpaterId, long[] lines)
    {
        this.tId = tId;
        this.subType = subType;
        this.content = content;
        this.imgs = imgs;
        this.logs = logs;
        this.contract = contract;
        this.sign = sign;
        this.bookId = bookId;
        this.chpaterId = chpaterId;
        this.lines = lines;
    }

    /**
     * Compares all ten fields with TarsUtil.equals, including both arrays. A null argument gives
     * false.
     */
    @Override
    public boolean equals(Object o)
    {
        if (null == o) return false;

        BookContentFeedbackReq t = (BookContentFeedbackReq) o;
        return (
            TarsUtil.equals(this.tId, t.tId) && 
            TarsUtil.equals(this.subType, t.subType) && 
            TarsUtil.equals(this.content, t.content) && 
            TarsUtil.equals(this.imgs, t.imgs) && 
            TarsUtil.equals(this.logs, t.logs) && 
            TarsUtil.equals(this.contract, t.contract) && 
            TarsUtil.equals(this.sign, t.sign) && 
            TarsUtil.equals(this.bookId, t.bookId) && 
            TarsUtil.equals(this.chpaterId, t.chpaterId) && 
            TarsUtil.equals(this.lines, t.lines)
        );
    }

    @Override
    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the superclass clone result, or null if CloneNotSupportedException is thrown.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try{
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    /**
     * Appends the ten fields with their names to _os at level _level, in tag order.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(subType, "subType");
        _ds.display(content, "content");
        _ds.display(imgs, "imgs");
        _ds.display(logs, "logs");
        _ds.display(contract, "contract");
        _ds.display(sign, "sign");
        _ds.display(bookId, "bookId");
        _ds.display(chpaterId, "chpaterId");
        _ds.display(lines, "lines");
    }

    public UserId getTId()
    {
        return tId;
    }

    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public int getSubType()
    {
        return subType;
    }

    public void setSubType(int subType)
    {
        this.subType = subType;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String[] getImgs()
    {
        return imgs;
    }

    public void setImgs(String[] imgs)
    {
        this.imgs = imgs;
    }

    public String getLogs()
    {
        return logs;
    }

    public void setLogs(String logs)
    {
        this.logs = logs;
    }

    public String getContract()
    {
        return contract;
    }

    public void setContract(String contract)
    {
        this.contract = contract;
    }

    public String getSign()
    {
        return sign;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public long getBookId()
    {
        return bookId;
    }

    public void setBookId(long bookId)
    {
        this.bookId = bookId;
    }

    public long getChpaterId()
    {
        return chpaterId;
    }

    public void setChpaterId(long chpaterId)
    {
        this.chpaterId = chpaterId;
    }

    /**
     * Returns the stored array itself, so changing its elements alters what writeTo sends.
     */
    public long[] getLines()
    {
        return lines;
    }

    public void setLines(long[] lines)
    {
        this.lines = lines;
    }

    /**
     * Tags run from 0 to 9 in ascending order. subType, bookId and chpaterId are always written,
     * and the other seven fields only when non-null.
     */
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        if (null != tId)
        {
            _os.write(tId, 0);
        }
        _os.write(subType, 1);
        if (null != content)
        {
            _os.write(content, 2);
        }
        if (null != imgs)
        {
            _os.write(imgs, 3);
        }
        if (null != logs)
        {
            _os.write(logs, 4);
        }
        if (null != contract)
        {
            _os.write(contract, 5);
        }
        if (null != sign)
        {
            _os.write(sign, 6);
        }
        _os.write(bookId, 7);
        _os.write(chpaterId, 8);
        if (null != lines)
        {
            _os.write(lines, 9);
        }
    }

    /**
     * Every tag is optional. For the three primitive fields the current value is the fallback, so
     * a fresh instance missing tag 7 keeps bookId at 0.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.subType = _is.read(this.subType, 1, false);
        this.content = _is.readString(2, false);
        // The String[] and long[] overloads of read return typed arrays, so no cast is needed
        // here, unlike the struct read at tag 0.
        this.imgs = _is.read(cache_imgs, 3, false);
        this.logs = _is.readString(4, false);
        this.contract = _is.readString(5, false);
        this.sign = _is.readString(6, false);
        this.bookId = _is.read(this.bookId, 7, false);
        this.chpaterId = _is.read(this.chpaterId, 8, false);
        this.lines = _is.read(cache_lines, 9, false);
    }

}
