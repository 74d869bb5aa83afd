/*
 * Returns a book search result made of a BookList at tag 0 and two BookCategoryList values for
 * categories at tag 1 and tags at tag 2. writeTo writes each nested struct only when it is
 * non-null, and readFrom decodes each tag as optional using the matching static template. Because
 * categories and tags share a type, only their tag numbers tell them apart on the wire, so
 * swapping tags 1 and 2 on either side would silently swap the two lists. equals and display walk
 * the fields in the same tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SearchBooksCategoriesTagsRsp extends TarsStruct implements Cloneable {
	public static BookList cache_bookList = new BookList();
	/**
	 * Categories and tags each get their own template even though both are BookCategoryList,
	 * keeping the three reads independent.
	 */
	public static BookCategoryList cache_categories = new BookCategoryList();
	public static BookCategoryList cache_tags = new BookCategoryList();
	public BookList bookList = null;
	public BookCategoryList categories = null;
	public BookCategoryList tags = null;

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException e) {
			;
		}
		return o;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.bookList, "bookList");
		_ds.display(this.categories, "categories");
		_ds.display(this.tags, "tags");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}

		// The null check returns early, so this cast only runs on a non-null argument, which must
		// be a SearchBooksCategoriesTagsRsp.
		SearchBooksCategoriesTagsRsp _o = (SearchBooksCategoriesTagsRsp) o;
		return TarsUtil.equals(this.bookList, _o.bookList)
				&& TarsUtil.equals(this.categories, _o.categories)
				&& TarsUtil.equals(this.tags, _o.tags);
	}

	public BookList getBookList() {
		return this.bookList;
	}

	public BookCategoryList getCategories() {
		return this.categories;
	}

	public BookCategoryList getTags() {
		return this.tags;
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public void readFrom(final TarsInputStream _is) {
		// Each nested struct is decoded by the stream from its template; a missing tag is allowed
		// because required is false.
		this.bookList = (BookList) _is.read(cache_bookList, 0, false);
		this.categories = (BookCategoryList) _is.read(cache_categories, 1, false);
		this.tags = (BookCategoryList) _is.read(cache_tags, 2, false);
	}

	public void setBookList(final BookList bookList) {
		this.bookList = bookList;
	}

	public void setCategories(final BookCategoryList categories) {
		this.categories = categories;
	}

	public void setTags(final BookCategoryList tags) {
		this.tags = tags;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		// Any null list is left out of the encoding, so a reader sees that tag as absent rather
		// than empty.
		if (this.bookList != null) {
			_os.write(this.bookList, 0);
		}

		if (this.categories != null) {
			_os.write(this.categories, 1);
		}

		if (this.tags != null) {
			_os.write(this.tags, 2);
		}
	}

	public SearchBooksCategoriesTagsRsp() {
	}

	public SearchBooksCategoriesTagsRsp(final BookList bookList, final BookCategoryList categories, final BookCategoryList tags) {
		this.bookList = bookList;
		this.categories = categories;
		this.tags = tags;
	}

	public String className() {
		return "novel.SearchBooksCategoriesTagsRsp";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.SearchBooksCategoriesTagsRsp";
	}
}
