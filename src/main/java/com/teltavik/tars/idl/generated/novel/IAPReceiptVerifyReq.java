/*
 * Carries a receipt verification request made of a UserId and four strings (sign, mcOrderId,
 * receipt and transactionId) under Tars tags 0 to 4. Every field is an object, so writeTo writes
 * only the non-null ones and readFrom treats each tag as optional. cache_tId is created during
 * static initialisation and serves readFrom as the type sample for tag 0. The strings need no
 * sample.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class IAPReceiptVerifyReq extends TarsStruct implements Cloneable {
	/**
	 * Initialised at its declaration, so it exists before any readFrom call. It is shared by all
	 * instances and is only handed to the stream as a type sample.
	 */
	public static UserId cache_tId = new UserId();

	/**
	 * The strings start empty rather than null. A fresh request therefore writes tags 1 to 4 as
	 * empty strings, while tId stays null and tag 0 is left out.
	 */
	public IAPReceiptVerifyReq() {
		this.tId = null;

		this.sign = "";

		this.mcOrderId = "";

		this.receipt = "";

		this.transactionId = "";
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
		TarsDisplayer localTarsDisplayer = new TarsDisplayer(paramStringBuilder,
				paramInt);
		localTarsDisplayer.display(this.tId, "tId");
		localTarsDisplayer.display(this.sign, "sign");
		localTarsDisplayer.display(this.mcOrderId, "mcOrderId");
		localTarsDisplayer.display(this.receipt, "receipt");
		localTarsDisplayer.display(this.transactionId, "transactionId");
	}

	/**
	 * All five fields must match under TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		IAPReceiptVerifyReq other = (IAPReceiptVerifyReq) obj;
		return (TarsUtil.equals(this.tId, other.tId))
				&& (TarsUtil.equals(this.sign, other.sign))
				&& (TarsUtil.equals(this.mcOrderId, other.mcOrderId))
				&& (TarsUtil.equals(this.receipt, other.receipt))
				&& (TarsUtil.equals(this.transactionId, other.transactionId));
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

	/**
	 * Each tag is optional. The UserId is decoded against the cache sample, and each of the four
	 * strings takes whatever readString returns for its tag.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.tId = ((UserId) paramTarsInputStream.read(cache_tId, 0, false));
		this.sign = paramTarsInputStream.readString(1, false);
		this.mcOrderId = paramTarsInputStream.readString(2, false);
		this.receipt = paramTarsInputStream.readString(3, false);
		this.transactionId = paramTarsInputStream.readString(4, false);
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

	/**
	 * Tags are written in ascending order, and each is skipped when its field is null. For
	 * example, with tId and sign set and the rest null, only tags 0 and 1 appear.
	 */
	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.tId) {
			paramTarsOutputStream.write(this.tId, 0);
		}
		if (null != this.sign) {
			paramTarsOutputStream.write(this.sign, 1);
		}
		if (null != this.mcOrderId) {
			paramTarsOutputStream.write(this.mcOrderId, 2);
		}
		if (null != this.receipt) {
			paramTarsOutputStream.write(this.receipt, 3);
		}
		if (null != this.transactionId) {
			paramTarsOutputStream.write(this.transactionId, 4);
		}
	}

	/**
	 * Parameters map to tags in order: paramUserId to tId (0), then paramString1 to sign (1),
	 * paramString2 to mcOrderId (2), paramString3 to receipt (3) and paramString4 to transactionId
	 * (4).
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
