package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Wire struct "novel.IAPReceiptVerifyReq". Tags are tId=0, sign=1, mcOrderId=2, receipt=3 and
 * transactionId=4.
 */
public final class IAPReceiptVerifyReq extends TarsStruct implements Cloneable {
	/**
	 * Unlike the other structs, this cache is created in a field initializer, not a static block.
	 * It is still one instance for all reads.
	 */
	public static UserId cache_tId = new UserId();

	/**
	 * Strings start as "" here but stay null with the five-argument constructor. That difference
	 * decides whether writeTo emits them.
	 */
	public IAPReceiptVerifyReq() {
		this.tId = null;

		this.sign = "";

		this.mcOrderId = "";

		this.receipt = "";

		this.transactionId = "";
	}

	/**
	 * Shallow copy that shares the tId object.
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
		localTarsDisplayer.g(this.tId, "tId");
		localTarsDisplayer.i(this.sign, "sign");
		localTarsDisplayer.i(this.mcOrderId, "mcOrderId");
		localTarsDisplayer.i(this.receipt, "receipt");
		// display includes sign and receipt in full, so any text this builds carries those values.
		localTarsDisplayer.i(this.transactionId, "transactionId");
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		IAPReceiptVerifyReq other = (IAPReceiptVerifyReq) obj;
		return (d_2.z(this.tId, other.tId))
				&& (d_2.z(this.sign, other.sign))
				&& (d_2.z(this.mcOrderId, other.mcOrderId))
				&& (d_2.z(this.receipt, other.receipt))
				&& (d_2.z(this.transactionId, other.transactionId));
	}

	public String getMcOrderId() {
		return this.mcOrderId;
	}

	public String getReceipt() {
		return this.receipt;
	}

	public String getSign() {
		return this.sign;
	}

	public UserId getTId() {
		return this.tId;
	}

	public String getTransactionId() {
		return this.transactionId;
	}

	/**
	 * Always 0, with a stack trace printed per call.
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
		return "novel.IAPReceiptVerifyReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.IAPReceiptVerifyReq";
	}

	@Override
	public void readFrom(b_2 paramTarsInputStream) {
		// The four string reads use tags 1 to 4 in the same order as writeTo. Reordering the
		// setters does not matter, but the tags do.
		this.tId = ((UserId) paramTarsInputStream.i(cache_tId, 0, false));
		this.sign = paramTarsInputStream.F(1, false);
		this.mcOrderId = paramTarsInputStream.F(2, false);
		this.receipt = paramTarsInputStream.F(3, false);
		this.transactionId = paramTarsInputStream.F(4, false);
	}

	public void setMcOrderId(String paramString) {
		this.mcOrderId = paramString;
	}

	public void setReceipt(String paramString) {
		this.receipt = paramString;
	}

	public void setSign(String paramString) {
		this.sign = paramString;
	}

	public void setTId(UserId paramUserId) {
		this.tId = paramUserId;
	}

	public void setTransactionId(String paramString) {
		this.transactionId = paramString;
	}

	@Override
	public void writeTo(c_2 paramTarsOutputStream) {
		// Each null field is skipped on its own, so any subset of tags 0 to 4 may be absent from
		// the output.
		if (null != this.tId) {
			paramTarsOutputStream.k(this.tId, 0);
		}
		if (null != this.sign) {
			paramTarsOutputStream.t(this.sign, 1);
		}
		if (null != this.mcOrderId) {
			paramTarsOutputStream.t(this.mcOrderId, 2);
		}
		if (null != this.receipt) {
			paramTarsOutputStream.t(this.receipt, 3);
		}
		if (null != this.transactionId) {
			paramTarsOutputStream.t(this.transactionId, 4);
		}
	}

	/**
	 * The parameter order is sign, mcOrderId, receipt, transactionId. All four are Strings, so a
	 * swapped argument still compiles.
	 */
	public IAPReceiptVerifyReq(UserId paramUserId, String paramString1,
			String paramString2, String paramString3, String paramString4) {
		this.tId = paramUserId;
		this.sign = paramString1;
		this.mcOrderId = paramString2;
		this.receipt = paramString3;
		this.transactionId = paramString4;
	}

	public UserId tId;
	public String sign;
	public String mcOrderId;
	public String receipt;
	public String transactionId;
}
