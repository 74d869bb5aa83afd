/*
 * Carries a reader's progress in one book (chapter, paragraph and offset within that paragraph) as
 * a Tars struct that the Tars streams encode and decode by numeric tag. writeTo emits the fields
 * under tags 0 to 4, and readFrom reads the same tags back, so both methods must keep the same tag
 * for each field. The reader identity is a nested UserId struct, decoded with the shared static
 * cache_tId as its type prototype. The other four fields are primitives.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 同步用户阅读进度
 * 
 */
public final class SyncBookReadProgressReq extends TarsStruct implements Cloneable
{
	//读者信息
	public UserId tId = null;

	//书本ID
	public long bookId = 0;

	//已读章节ID
	public long chapterId = 0;

	//已读段落
	public int paragraph = 0;

	//已读段落偏移量
	public int offset = 0;

	// Used for reading, store the object that has not been resolved.
	public static UserId cache_tId = new UserId();

	public SyncBookReadProgressReq()
	{
	}

	/**
	 * Stores the given UserId reference as is; a null tId is allowed and just leaves tag 0 out
	 * when the struct is written.
	 */
	public SyncBookReadProgressReq(UserId tId, long bookId, long chapterId, int paragraph, int offset)
	{
		this.tId = tId;
		this.bookId = bookId;
		this.chapterId = chapterId;
		this.paragraph = paragraph;
		this.offset = offset;
	}

	@Override
	public Object clone()
	{
		// o stays null if super.clone throws, so the method then returns null rather than passing
		// the exception on.
		Object o = null;
		try
		{
			o = super.clone();
		} catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SyncBookReadProgressReq t = (SyncBookReadProgressReq) o;
		// Fields are compared one by one through TarsUtil.equals, so two requests are equal only
		// when identity, book, chapter, paragraph and offset all match.
		return (TarsUtil.equals(this.tId, t.tId))
			&& (TarsUtil.equals(this.bookId, t.bookId))
			&& (TarsUtil.equals(this.chapterId, t.chapterId))
			&& (TarsUtil.equals(this.paragraph, t.paragraph))
			&& (TarsUtil.equals(this.offset, t.offset));
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(bookId, "bookId");
		_ds.display(chapterId, "chapterId");
		_ds.display(paragraph, "paragraph");
		_ds.display(offset, "offset");
	}

	public UserId getTId()
	{
		return tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public long getBookId()
	{
		return bookId;
	}

	public void setBookId(long bookId)
	{
		this.bookId = bookId;
	}

	public long getChapterId()
	{
		return chapterId;
	}

	public void setChapterId(long chapterId)
	{
		this.chapterId = chapterId;
	}

	public int getParagraph()
	{
		return paragraph;
	}

	public void setParagraph(int paragraph)
	{
		this.paragraph = paragraph;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		// Each read passes its tag and false for required, so a missing tag does not fail
		// decoding; the primitives pass their current value as the fallback, so a fresh object
		// keeps 0 for any absent field.
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.bookId = _is.read(this.bookId, 1, false);
		this.chapterId = _is.read(this.chapterId, 2, false);
		this.paragraph = _is.read(this.paragraph, 3, false);
		this.offset = _is.read(this.offset, 4, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		// The four primitives are always written, so a request with tId null and bookId 42 still
		// encodes tags 1 through 4 and only tag 0 is absent.
		_os.write(bookId, 1);
		_os.write(chapterId, 2);
		_os.write(paragraph, 3);
		_os.write(offset, 4);
	}

	public String className() {return "novel.SyncBookReadProgressReq";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.SyncBookReadProgressReq";}
}
