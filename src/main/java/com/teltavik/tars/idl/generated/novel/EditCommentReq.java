/*
 * Request struct for editing a comment, carried in the Tars binary protocol. Each field has a
 * fixed numeric tag (0 user id, 1 comment id, 2 content, 3 star), and readFrom and writeTo both
 * use these tags, so the two sides of the wire must keep them in step. The fields are public and
 * can also be reached through setters and getters. display writes a readable dump, and equals
 * compares all four fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class EditCommentReq extends TarsStruct implements Cloneable
{
	public UserId tId = null;
	/**
	 *
	 *用户Id
	*/
	public void setTId(UserId tId){ this.tId=tId; }

	public UserId getTId(){ return this.tId; }

	/**
	 *评论id
	*/
	public long commentId = 0;
	/**
	 *评论id
	 *
	*/
	public void setCommentId(long commentId){ this.commentId=commentId; }

	public long getCommentId(){ return this.commentId; }

	/**
	 *评论正文
	*/
	public String content = "";
	/**
	 *评论正文
	 *
	*/
	public void setContent(String content){ this.content=content; }

	public String getContent(){ return this.content; }

	/**
	 *星数
	*/
	public int star = 0;

	public void setStar(int star){ this.star=star; }

	public int getStar(){ return this.star; }

	public EditCommentReq(){ }

	public EditCommentReq(final UserId tId, final long commentId, final String content, final int star)
	{
		this.tId = tId;
		this.commentId = commentId;
		this.content = content;
		this.star = star;
	}

	@Override
	public void readFrom(final TarsInputStream _is)
	{
		// The static cache_tId instance is passed only to tell the stream which struct type to
		// decode at tag 0. The false flag makes every field optional, so a missing tag raises no
		// error.
		this.tId = (UserId) _is.read((UserId)cache_tId, 0, false);
		// The current field value is passed as the default, so an absent tag leaves commentId as
		// it was: 0 on a fresh object.
		this.commentId = _is.read(this.commentId, 1, false);
		this.content = _is.readString(2, false);
		this.star = _is.read(this.star, 3, false);
	}

	public static UserId cache_tId = new UserId();

	@Override
	public void writeTo(final TarsOutputStream _os)
	{
		// A null object field is skipped rather than written, so its tag is simply absent on the
		// wire, while the primitives at tags 1 and 3 are always written.
		if(this.tId != null)
		{
			_os.write(this.tId, 0);
		}
		_os.write(this.commentId, 1);
		if(this.content != null)
		{
			_os.write(this.content, 2);
		}
		_os.write(this.star, 3);
	}

	@Override
	public void display(final StringBuilder _os, final int _level)
	{
		// Fields are dumped in tag order, each labelled with its field name.
		final TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.commentId, "commentId");
		_ds.display(this.content, "content");
		_ds.display(this.star, "star");
	}

	@Override
	public boolean equals(final Object o)
	{
		if(o == null)
		{
			return false;
		}

		final EditCommentReq _o = (EditCommentReq)o;
		if(!TarsUtil.equals(this.tId, _o.tId))
		{
			return false;
		}
		if(!TarsUtil.equals(this.commentId, _o.commentId))
		{
			return false;
		}
		if(!TarsUtil.equals(this.content, _o.content))
		{
			return false;
		}
		if(!TarsUtil.equals(this.star, _o.star))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(final Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{			
		}
		return o;
	}

	public String className()
	{
		return "novel.EditCommentReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.EditCommentReq";
	}
}
