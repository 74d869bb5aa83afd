/*
 * Holds a single int amount, encoded as Tars tag 0. Being a primitive, it is always written and
 * needs no type sample to be read back.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Last24HoursExpireGemsRsp extends TarsStruct implements
		Cloneable {
	public Last24HoursExpireGemsRsp() {
		this.amount = 0;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		new TarsDisplayer(paramStringBuilder, paramInt).display(this.amount, "amount");
	}

	/**
	 * Equality rests on amount alone, compared with TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		Last24HoursExpireGemsRsp other = (Last24HoursExpireGemsRsp) obj;
		return TarsUtil.equals(this.amount, other.amount);
	}

	public int getAmount() {
		return this.amount;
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
		return "novel.Last24HoursExpireGemsRsp";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.Last24HoursExpireGemsRsp";
	}

	/**
	 * The current amount is passed as the default, so a stream without tag 0 leaves amount as it
	 * was, which is 0 after the no-argument constructor.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.amount = paramTarsInputStream.read(this.amount, 0, false);
	}

	public void setAmount(int paramInt) {
		this.amount = paramInt;
	}

	/**
	 * Written even when it is 0, so a reader always finds tag 0.
	 */
	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		paramTarsOutputStream.write(this.amount, 0);
	}

	public Last24HoursExpireGemsRsp(int paramInt) {
		this.amount = paramInt;
	}

	public int amount;
}
