/*
 * Holds two strings and two integers as a Tars struct, encoded under tags 0 to 3. Both
 * constructors first set the strings to empty and the integers to zero. writeTo sends a string
 * only when it is not null, while readFrom reads the strings with readString and the integers with
 * the current field as fallback. BookList embeds this struct at its tag 2.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookSpecialSubject extends TarsStruct implements Cloneable
{
    /**
     * The strings start empty rather than null, so a default instance still writes tags 0 and 1,
     * as empty strings.
     */
    public BookSpecialSubject() {
        this.id = "";
        this.title = "";
        this.subjectType = 0;
        this.style = 0;
    }
    
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.id, "id");
        tarsDisplayer.display(this.title, "title");
        tarsDisplayer.display(this.subjectType, "subjectType");
        tarsDisplayer.display(this.style, "style");
    }
    
    /**
     * Matches on all four fields; a null argument returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookSpecialSubject bookSpecialSubject = (BookSpecialSubject)o;
        return TarsUtil.equals(this.id, bookSpecialSubject.id) && TarsUtil.equals(this.title, bookSpecialSubject.title) && TarsUtil.equals(this.subjectType, bookSpecialSubject.subjectType) && TarsUtil.equals(this.style, bookSpecialSubject.style);
    }
    
    public String className() {
        return "novel.BookSpecialSubject";
    }
    
    /**
     * The empty-string defaults are replaced by the arguments, so a null id or title passed here
     * reaches writeTo and causes that tag to be skipped.
     */
    public BookSpecialSubject(final String id, final String title, final int subjectType, final int style) {
        this.id = "";
        this.title = "";
        this.subjectType = 0;
        this.style = 0;
        this.id = id;
        this.title = title;
        this.subjectType = subjectType;
        this.style = style;
    }
    
    public String getId() {
        return this.id;
    }
    
    public int getStyle() {
        return this.style;
    }
    
    public int getSubjectType() {
        return this.subjectType;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BookSpecialSubject";
    }
    
    /**
     * Unlike the integer reads, the string reads take no fallback argument. The result for a
     * missing tag 0 or 1 therefore comes from readString itself rather than from the field's
     * earlier value.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.id = tarsInputStream.readString(0, false);
        this.title = tarsInputStream.readString(1, false);
        this.subjectType = tarsInputStream.read(this.subjectType, 2, false);
        this.style = tarsInputStream.read(this.style, 3, false);
    }
    
    public void setId(final String id) {
        this.id = id;
    }
    
    public void setStyle(final int style) {
        this.style = style;
    }
    
    public void setSubjectType(final int subjectType) {
        this.subjectType = subjectType;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
    
    /**
     * The null checks keep absent strings off the wire. For example, with id null and title "x",
     * only tags 1, 2 and 3 are written.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.id != null) {
            tarsOutputStream.write(this.id, 0);
        }
        if (this.title != null) {
            tarsOutputStream.write(this.title, 1);
        }
        tarsOutputStream.write(this.subjectType, 2);
        tarsOutputStream.write(this.style, 3);
    }
    
    public String id;
    public String title;
    public int subjectType;
    public int style;
}
