/*
 * Holds an integer, a string and a second integer as a Tars struct under tags 0 to 2. writeTo
 * always sends both integers and sends the string only when it is non-null. readFrom reads the
 * integers with their current values as fallback and reads the string with readString.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ChapterLine extends TarsStruct implements Cloneable
{
    /**
     * content starts empty, not null, so a default instance writes all three tags.
     */
    public ChapterLine() {
        this.pid = 0;
        this.content = "";
        this.deleted = 0;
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
        tarsDisplayer.display(this.pid, "pid");
        tarsDisplayer.display(this.content, "content");
        tarsDisplayer.display(this.deleted, "deleted");
    }
    
    /**
     * Equal only when pid, content and deleted all match; a null argument returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final ChapterLine chapterLine = (ChapterLine)o;
        return TarsUtil.equals(this.pid, chapterLine.pid) && TarsUtil.equals(this.content, chapterLine.content) && TarsUtil.equals(this.deleted, chapterLine.deleted);
    }
    
    public String className() {
        return "novel.ChapterLine";
    }
    
    /**
     * The defaults are set and then replaced by the arguments. A null content is kept, and writeTo
     * later leaves it off the wire.
     */
    public ChapterLine(final int pid, final String content, final int deleted) {
        this.pid = 0;
        this.content = "";
        this.deleted = 0;
        this.pid = pid;
        this.content = content;
        this.deleted = deleted;
    }
    
    public String getContent() {
        return this.content;
    }
    
    public int getDeleted() {
        return this.deleted;
    }
    
    public int getPid() {
        return this.pid;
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
        return "com.teltavik.tars.idl.generated.novel.ChapterLine";
    }
    
    /**
     * For example, decoding into a fresh instance a message that carries tag 0 = 3 and tag 2 = 1
     * but no tag 1 sets pid to 3 and deleted to 1. content is then whatever readString returns for
     * the missing tag.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.pid = tarsInputStream.read(this.pid, 0, false);
        this.content = tarsInputStream.readString(1, false);
        this.deleted = tarsInputStream.read(this.deleted, 2, false);
    }
    
    public void setContent(final String content) {
        this.content = content;
    }
    
    public void setDeleted(final int deleted) {
        this.deleted = deleted;
    }
    
    public void setPid(final int pid) {
        this.pid = pid;
    }
    
    /**
     * Tags 0 to 2 here mirror readFrom, and changing a number breaks decoding by any peer still
     * using the old one.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        tarsOutputStream.write(this.pid, 0);
        if (this.content != null) {
            tarsOutputStream.write(this.content, 1);
        }
        tarsOutputStream.write(this.deleted, 2);
    }
    
    public int pid;
    public String content;
    public int deleted;
}
