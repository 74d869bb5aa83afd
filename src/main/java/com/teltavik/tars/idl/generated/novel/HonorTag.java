package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Wire struct "novel.HonorTag". Tags are type=0, title=1, icon=2, textColor=3 and backColor=4.
 */
public final class HonorTag extends TarsStruct implements Cloneable {
	/**
	 * The no-arg constructor sets the strings to "". The field declarations alone would leave them
	 * null.
	 */
	public HonorTag() {
		this.type = 0;

		this.title = "";

		this.icon = "";

		this.textColor = "";

		this.backColor = "";
	}

	/**
	 * Shallow copy. The String fields are immutable, so sharing them is harmless.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		a_2 localTarsDisplayer = new a_2(paramStringBuilder,
				paramInt);
		localTarsDisplayer.e(this.type, "type");
		localTarsDisplayer.i(this.title, "title");
		localTarsDisplayer.i(this.icon, "icon");
		localTarsDisplayer.i(this.textColor, "textColor");
		localTarsDisplayer.i(this.backColor, "backColor");
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HonorTag other = (HonorTag) obj;
		return (d_2.x(this.type, other.type))
				&& (d_2.z(this.title, other.title))
				&& (d_2.z(this.icon, other.icon))
				&& (d_2.z(this.textColor, other.textColor))
				&& (d_2.z(this.backColor, other.backColor));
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

	/**
	 * Always returns 0 and prints a stack trace on every call.
	 */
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

	@Override
	public void readFrom(b_2 paramTarsInputStream) {
		// The current type value is passed as the first argument, so tag 0 must keep its index 0
		// here and in writeTo.
		this.type = paramTarsInputStream.g(this.type, 0, false);
		this.title = paramTarsInputStream.F(1, false);
		this.icon = paramTarsInputStream.F(2, false);
		this.textColor = paramTarsInputStream.F(3, false);
		this.backColor = paramTarsInputStream.F(4, false);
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

	@Override
	public void writeTo(c_2 paramTarsOutputStream) {
		// type is always written. Each string is written only when non-null, so strings set
		// through the five-argument constructor may be absent.
		paramTarsOutputStream.i(this.type, 0);
		if (null != this.title) {
			paramTarsOutputStream.t(this.title, 1);
		}
		if (null != this.icon) {
			paramTarsOutputStream.t(this.icon, 2);
		}
		if (null != this.textColor) {
			paramTarsOutputStream.t(this.textColor, 3);
		}
		if (null != this.backColor) {
			paramTarsOutputStream.t(this.backColor, 4);
		}
	}

	/**
	 * Arguments map in order to type, title, icon, textColor and backColor. Nulls are stored as
	 * given.
	 */
	public HonorTag(int paramInt, String paramString1, String paramString2,
			String paramString3, String paramString4) {
		this.type = paramInt;
		this.title = paramString1;
		this.icon = paramString2;
		this.textColor = paramString3;
		this.backColor = paramString4;
	}

	public int type = 0;
	public String title;
	public String icon;
	public String textColor;
	public String backColor;
}
