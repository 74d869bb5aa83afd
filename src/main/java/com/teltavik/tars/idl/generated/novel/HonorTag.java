/*
 * Describes a tag made of one int type and four strings (title, icon, text colour and background
 * colour) under Tars tags 0 to 4. The no-argument constructor starts the strings as empty, while
 * the five-argument constructor stores whatever it is given, null included. writeTo always emits
 * the int and emits each string only when it is non-null. readFrom reads the same tags back, with
 * every field optional, and needs no static type samples because ints and strings carry their own
 * type.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class HonorTag extends TarsStruct implements Cloneable {
	public HonorTag() {
		this.type = 0;

		this.title = "";

		this.icon = "";

		this.textColor = "";

		this.backColor = "";
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Lists the five fields under their names in tag order, at the indent level given by paramInt.
	 */
	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		TarsDisplayer localTarsDisplayer = new TarsDisplayer(paramStringBuilder,
				paramInt);
		localTarsDisplayer.display(this.type, "type");
		localTarsDisplayer.display(this.title, "title");
		localTarsDisplayer.display(this.icon, "icon");
		localTarsDisplayer.display(this.textColor, "textColor");
		localTarsDisplayer.display(this.backColor, "backColor");
	}

	/**
	 * All five fields must match under TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HonorTag other = (HonorTag) obj;
		return (TarsUtil.equals(this.type, other.type))
				&& (TarsUtil.equals(this.title, other.title))
				&& (TarsUtil.equals(this.icon, other.icon))
				&& (TarsUtil.equals(this.textColor, other.textColor))
				&& (TarsUtil.equals(this.backColor, other.backColor));
	}

	public String getBackColor() {
		return this.backColor;
	}

	public String getIcon() {
		return this.icon;
	}

	public String getTextColor() {
		return this.textColor;
	}

	public String getTitle() {
		return this.title;
	}

	public int getType() {
		return this.type;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public String className() {
		return "novel.HonorTag";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HonorTag";
	}

	/**
	 * type keeps its current value when tag 0 is absent, because that value is passed in as the
	 * default. Each string takes whatever readString returns for its tag.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.type = paramTarsInputStream.read(this.type, 0, false);
		this.title = paramTarsInputStream.readString(1, false);
		this.icon = paramTarsInputStream.readString(2, false);
		this.textColor = paramTarsInputStream.readString(3, false);
		this.backColor = paramTarsInputStream.readString(4, false);
	}

	public void setBackColor(String paramString) {
		this.backColor = paramString;
	}

	public void setIcon(String paramString) {
		this.icon = paramString;
	}

	public void setTextColor(String paramString) {
		this.textColor = paramString;
	}

	public void setTitle(String paramString) {
		this.title = paramString;
	}

	public void setType(int paramInt) {
		this.type = paramInt;
	}

	/**
	 * Empty strings and null strings are handled differently. For example, a tag built with title
	 * "" and icon null writes tag 1 holding an empty string but no tag 2 at all.
	 */
	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		paramTarsOutputStream.write(this.type, 0);
		if (null != this.title) {
			paramTarsOutputStream.write(this.title, 1);
		}
		if (null != this.icon) {
			paramTarsOutputStream.write(this.icon, 2);
		}
		if (null != this.textColor) {
			paramTarsOutputStream.write(this.textColor, 3);
		}
		if (null != this.backColor) {
			paramTarsOutputStream.write(this.backColor, 4);
		}
	}

	/**
	 * Parameters map to tags in order: paramInt to type (0), then paramString1 to title (1),
	 * paramString2 to icon (2), paramString3 to textColor (3) and paramString4 to backColor (4).
	 */
	public HonorTag(int paramInt, String paramString1, String paramString2,
			String paramString3, String paramString4) {
		this.type = paramInt;
		this.title = paramString1;
		this.icon = paramString2;
		this.textColor = paramString3;
		this.backColor = paramString4;
	}

	/**
	 * The initializer runs before either constructor body, and both constructors then assign type
	 * again.
	 */
	public int type = 0;
	public String title;
	public String icon;
	public String textColor;
	public String backColor;
}
