package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Subject header with string id and title and int type and style, under tags 0 to 3.
 */
public final class BookSpecialSubject extends TarsStruct implements Cloneable
{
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
        final a_2 tarsDisplayer = new a_2(sb, level);
        tarsDisplayer.i(this.id, "id");
        tarsDisplayer.i(this.title, "title");
        tarsDisplayer.e(this.subjectType, "subjectType");
        tarsDisplayer.e(this.style, "style");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookSpecialSubject bookSpecialSubject = (BookSpecialSubject)o;
        return d_2.z(this.id, bookSpecialSubject.id) && d_2.z(this.title, bookSpecialSubject.title) && d_2.x(this.subjectType, bookSpecialSubject.subjectType) && d_2.x(this.style, bookSpecialSubject.style);
    }
    
    public String className() {
        return "novel.BookSpecialSubject";
    }
    
    /**
     * Arguments are stored as given, so a null id or title stays null and is skipped by writeTo.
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
     * The string reads take no default, unlike the int reads, which keep the current value when a
     * tag is missing.
     */
    @Override
    public void readFrom(final b_2 tarsInputStream) {
        this.id = tarsInputStream.F(0, false);
        this.title = tarsInputStream.F(1, false);
        this.subjectType = tarsInputStream.g(this.subjectType, 2, false);
        this.style = tarsInputStream.g(this.style, 3, false);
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
     * Null strings are skipped, so they go out as missing tags rather than as empty strings. Both
     * int fields are always written.
     */
    @Override
    public void writeTo(final c_2 tarsOutputStream) {
        if (this.id != null) {
            tarsOutputStream.t(this.id, 0);
        }
        if (this.title != null) {
            tarsOutputStream.t(this.title, 1);
        }
        tarsOutputStream.i(this.subjectType, 2);
        tarsOutputStream.i(this.style, 3);
    }
    
    public String id;
    public String title;
    public int subjectType;
    public int style;
}
