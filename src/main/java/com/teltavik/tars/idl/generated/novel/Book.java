/*
 * Holds one book record as a Tars struct. It carries identity and text fields, a score and
 * counters, nested category, tag, progress, interaction, chapter and honor structs, and two flags.
 * writeTo encodes each field under a fixed numeric tag from 0 to 19, and readFrom decodes the same
 * tags in the same ascending order. The tag numbers in both methods must therefore stay paired and
 * must match whatever peer reads or writes this struct. Reference fields are left out of the
 * stream when null, while primitive fields are always written.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Book extends TarsStruct  implements Cloneable
{
    /**
     * Static templates used by readFrom. This one-element array tells the input stream the element
     * type for tag 6, and the objects below do the same for tags 7, 8, 9, 15, 16 and 17. They are
     * public and shared by every Book, so replacing or editing one changes decoding for all
     * instances.
     */
    public static BookCategory[] cache_categories = new BookCategory[] { new BookCategory() };
    public static ReadProgress cache_progress = new ReadProgress();
    public static BookInteractiveData cache_idata = new BookInteractiveData();
    public static Chapter cache_lastUpdateChapter = new Chapter();
    public static Chapter cache_firstChapter = new Chapter();
    public static BookCategory[] cache_tags = new BookCategory[] { new BookCategory() };
    public static HonorTag cache_honorTag = new HonorTag();

    /**
     * Returns the struct name with its module prefix, while fullClassName returns the Java
     * package-qualified name.
     */
    public String className()
    {
        return "novel.Book";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.Book";
    }

    public long bookId = 0;
    public String name = "";
    public String description = "";
    public String author = "";
    public String cover = "";
    public int score = 0;
    public BookCategory[] categories = null;
    public ReadProgress progress = null;
    public BookInteractiveData idata = null;
    public Chapter lastUpdateChapter = null;
    /**
     * Both flags start true, so a freshly built Book that decodes a stream lacking tag 10 or 11
     * reports that flag as true, not false.
     */
    public boolean subscribed = true;
    public boolean inShelf = true;
    public int chapterCount = 0;
    public long firstChapterId = 0;
    public int completeState = 0;
    public Chapter firstChapter = null;
    public BookCategory[] tags = null;
    public HonorTag honorTag = null;
    public int wordCount = 0;
    public int lcid = 0;

    /**
     * Leaves every field at its declared default, which is the state readFrom falls back on for
     * absent primitive tags.
     */
    public Book()
    {
    }

    /**
     * Assigns each argument directly, so array and struct arguments are held by reference. Later
     * changes made through the caller's reference show up in this Book. Null is accepted for any
     * reference argument and means writeTo skips that tag.
     */
    public Book(long bookId, String name, String description, String author, String cover, int score, BookCategory[] categories, ReadProgress progress, BookInteractiveData idata, Chapter lastUpdateChapter, boolean subscribed, boolean inShelf, int chapterCount, long firstChapterId, int completeState, Chapter firstChapter, BookCategory[] tags, HonorTag honorTag, int wordCount, int lcid)
    {
        this.bookId = bookId;
        this.name = name;
        this.description = description;
        this.author = author;
        this.cover = cover;
        this.score = score;
        this.categories = categories;
        this.progress = progress;
        this.idata = idata;
        this.lastUpdateChapter = lastUpdateChapter;
        this.subscribed = subscribed;
        this.inShelf = inShelf;
        this.chapterCount = chapterCount;
        this.firstChapterId = firstChapterId;
        this.completeState = completeState;
        this.firstChapter = firstChapter;
        this.tags = tags;
        this.honorTag = honorTag;
        this.wordCount = wordCount;
        this.lcid = lcid;
    }

    /**
     * Compares all twenty fields pairwise through TarsUtil.equals and stops at the first mismatch
     * because of the && chain. A null argument yields false before the cast.
     */
    @Override
    public boolean equals(Object o)
    {
        if (null == o) return false;

        Book t = (Book) o;
        return (
            TarsUtil.equals(this.bookId, t.bookId) && 
            TarsUtil.equals(this.name, t.name) && 
            TarsUtil.equals(this.description, t.description) && 
            TarsUtil.equals(this.author, t.author) && 
            TarsUtil.equals(this.cover, t.cover) && 
            TarsUtil.equals(this.score, t.score) && 
            TarsUtil.equals(this.categories, t.categories) && 
            TarsUtil.equals(this.progress, t.progress) && 
            TarsUtil.equals(this.idata, t.idata) && 
            TarsUtil.equals(this.lastUpdateChapter, t.lastUpdateChapter) && 
            TarsUtil.equals(this.subscribed, t.subscribed) && 
            TarsUtil.equals(this.inShelf, t.inShelf) && 
            TarsUtil.equals(this.chapterCount, t.chapterCount) && 
            TarsUtil.equals(this.firstChapterId, t.firstChapterId) && 
            TarsUtil.equals(this.completeState, t.completeState) && 
            TarsUtil.equals(this.firstChapter, t.firstChapter) && 
            TarsUtil.equals(this.tags, t.tags) && 
            TarsUtil.equals(this.honorTag, t.honorTag) && 
            TarsUtil.equals(this.wordCount, t.wordCount) && 
            TarsUtil.equals(this.lcid, t.lcid)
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
     * Returns whatever the superclass clone yields. If that throws CloneNotSupportedException, the
     * exception is dropped and null is returned instead.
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
     * Appends each field with its name to _os at indentation level _level through TarsDisplayer,
     * in tag order. Nested structs and arrays are passed as they are for TarsDisplayer to render.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(bookId, "bookId");
        _ds.display(name, "name");
        _ds.display(description, "description");
        _ds.display(author, "author");
        _ds.display(cover, "cover");
        _ds.display(score, "score");
        _ds.display(categories, "categories");
        _ds.display(progress, "progress");
        _ds.display(idata, "idata");
        _ds.display(lastUpdateChapter, "lastUpdateChapter");
        _ds.display(subscribed, "subscribed");
        _ds.display(inShelf, "inShelf");
        _ds.display(chapterCount, "chapterCount");
        _ds.display(firstChapterId, "firstChapterId");
        _ds.display(completeState, "completeState");
        _ds.display(firstChapter, "firstChapter");
        _ds.display(tags, "tags");
        _ds.display(honorTag, "honorTag");
        _ds.display(wordCount, "wordCount");
        _ds.display(lcid, "lcid");
    }

    public long getBookId()
    {
        return bookId;
    }

    public void setBookId(long bookId)
    {
        this.bookId = bookId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public String getCover()
    {
        return cover;
    }

    public void setCover(String cover)
    {
        this.cover = cover;
    }

    public int getScore()
    {
        return score;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    /**
     * Returns the stored array itself, so edits to its elements change this Book and what writeTo
     * later encodes.
     */
    public BookCategory[] getCategories()
    {
        return categories;
    }

    public void setCategories(BookCategory[] categories)
    {
        this.categories = categories;
    }

    public ReadProgress getProgress()
    {
        return progress;
    }

    public void setProgress(ReadProgress progress)
    {
        this.progress = progress;
    }

    public BookInteractiveData getIdata()
    {
        return idata;
    }

    public void setIdata(BookInteractiveData idata)
    {
        this.idata = idata;
    }

    public Chapter getLastUpdateChapter()
    {
        return lastUpdateChapter;
    }

    public void setLastUpdateChapter(Chapter lastUpdateChapter)
    {
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public boolean getSubscribed()
    {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed)
    {
        this.subscribed = subscribed;
    }

    public boolean getInShelf()
    {
        return inShelf;
    }

    public void setInShelf(boolean inShelf)
    {
        this.inShelf = inShelf;
    }

    public int getChapterCount()
    {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount)
    {
        this.chapterCount = chapterCount;
    }

    public long getFirstChapterId()
    {
        return firstChapterId;
    }

    public void setFirstChapterId(long firstChapterId)
    {
        this.firstChapterId = firstChapterId;
    }

    public int getCompleteState()
    {
        return completeState;
    }

    public void setCompleteState(int completeState)
    {
        this.completeState = completeState;
    }

    public Chapter getFirstChapter()
    {
        return firstChapter;
    }

    public void setFirstChapter(Chapter firstChapter)
    {
        this.firstChapter = firstChapter;
    }

    public BookCategory[] getTags()
    {
        return tags;
    }

    public void setTags(BookCategory[] tags)
    {
        this.tags = tags;
    }

    public HonorTag getHonorTag()
    {
        return honorTag;
    }

    public void setHonorTag(HonorTag honorTag)
    {
        this.honorTag = honorTag;
    }

    public int getWordCount()
    {
        return wordCount;
    }

    public void setWordCount(int wordCount)
    {
        this.wordCount = wordCount;
    }

    public int getLcid()
    {
        return lcid;
    }

    public void setLcid(int lcid)
    {
        this.lcid = lcid;
    }

    /**
     * Writes tags 0 through 19 in ascending order. The primitive fields at tags 0, 5, 10 to 14, 18
     * and 19 are always written. Every string, array and nested struct is guarded by a null check
     * and is simply absent from the stream when null.
     */
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        _os.write(bookId, 0);
        if (null != name)
        {
            _os.write(name, 1);
        }
        if (null != description)
        {
            _os.write(description, 2);
        }
        if (null != author)
        {
            _os.write(author, 3);
        }
        if (null != cover)
        {
            _os.write(cover, 4);
        }
        _os.write(score, 5);
        if (null != categories)
        {
            _os.write(categories, 6);
        }
        if (null != progress)
        {
            _os.write(progress, 7);
        }
        if (null != idata)
        {
            _os.write(idata, 8);
        }
        if (null != lastUpdateChapter)
        {
            _os.write(lastUpdateChapter, 9);
        }
        // A false flag is still written, so a reader receives an explicit false rather than
        // falling back to its own default of true.
        _os.write(subscribed, 10);
        _os.write(inShelf, 11);
        _os.write(chapterCount, 12);
        _os.write(firstChapterId, 13);
        _os.write(completeState, 14);
        if (null != firstChapter)
        {
            _os.write(firstChapter, 15);
        }
        if (null != tags)
        {
            _os.write(tags, 16);
        }
        if (null != honorTag)
        {
            _os.write(honorTag, 17);
        }
        _os.write(wordCount, 18);
        _os.write(lcid, 19);
    }

    /**
     * Reads tags in the same ascending order writeTo uses, each marked not required, so any tag
     * may be missing without an error.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        // For primitive tags the field's current value is passed as the fallback, so an absent tag
        // leaves it unchanged.
        this.bookId = _is.read(this.bookId, 0, false);
        // String reads take no fallback argument, so the field's prior value plays no part in the
        // result.
        this.name = _is.readString(1, false);
        this.description = _is.readString(2, false);
        this.author = _is.readString(3, false);
        this.cover = _is.readString(4, false);
        this.score = _is.read(this.score, 5, false);
        // The cache object only supplies the type to decode. The returned value is cast to the
        // field's type and assigned, replacing whatever the field held before, including a value
        // set through the constructor.
        this.categories = (BookCategory[]) _is.read(cache_categories, 6, false);
        this.progress = (ReadProgress) _is.read(cache_progress, 7, false);
        this.idata = (BookInteractiveData) _is.read(cache_idata, 8, false);
        this.lastUpdateChapter = (Chapter) _is.read(cache_lastUpdateChapter, 9, false);
        // On a fresh Book, an absent tag 10 leaves subscribed at its declared true, and the same
        // holds for inShelf at tag 11.
        this.subscribed = _is.read(this.subscribed, 10, false);
        this.inShelf = _is.read(this.inShelf, 11, false);
        this.chapterCount = _is.read(this.chapterCount, 12, false);
        this.firstChapterId = _is.read(this.firstChapterId, 13, false);
        this.completeState = _is.read(this.completeState, 14, false);
        this.firstChapter = (Chapter) _is.read(cache_firstChapter, 15, false);
        this.tags = (BookCategory[]) _is.read(cache_tags, 16, false);
        this.honorTag = (HonorTag) _is.read(cache_honorTag, 17, false);
        this.wordCount = _is.read(this.wordCount, 18, false);
        this.lcid = _is.read(this.lcid, 19, false);
    }

}
