/*
 * Bundles five string parameters for an outside payment step as a Tars struct on wire tags 0
 * through 4. Every field starts as the empty string. writeTo emits each field that is not null,
 * and readFrom reads them back as optional strings in the same tag order. Because there are no
 * nested structs, no static cache templates are needed. equals compares all five strings via
 * TarsUtil, and display lists them by name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class OutPayParams extends com.tars.tup.tars.TarsStruct implements Cloneable {
   /**
    * With empty-string defaults, a fresh instance writes all five tags as empty strings, because
    * only null suppresses a tag.
    */
   public String nonce = "";
   public String timestamp = "";
   public String sign = "";
   public String alipayOrderInfo = "";
   public String payermaxRedirectUrl = "";

   public OutPayParams() { }

   /**
    * Assigns all five strings as given; a null passed for any of them drops that tag on the next
    * writeTo.
    */
   public OutPayParams(String nonce, String timestamp, String sign, String alipayOrderInfo, String payermaxRedirectUrl) {
       this.nonce = nonce;
       this.timestamp = timestamp;
       this.sign = sign;
       this.alipayOrderInfo = alipayOrderInfo;
       this.payermaxRedirectUrl = payermaxRedirectUrl;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // Equal only when all five strings match; the comparison runs in tag order and stops at the
       // first mismatch.
       com.teltavik.tars.idl.generated.novel.OutPayParams outpayparams = (com.teltavik.tars.idl.generated.novel.OutPayParams)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.nonce, outpayparams.nonce)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.timestamp, outpayparams.timestamp)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.sign, outpayparams.sign)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.alipayOrderInfo, outpayparams.alipayOrderInfo)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.payermaxRedirectUrl, outpayparams.payermaxRedirectUrl));
   }

   // No key fields are defined, so hashing is not supported and always yields 0.
   @Override
   public int hashCode() {
       try {
           throw new Exception("Need define key first!");
       } catch (Exception ex) {
           ex.printStackTrace();
           return 0;
       }
   }

   @Override
   public Object clone() {
       // Yields the result of super.clone(), or null if CloneNotSupportedException is thrown,
       // because o keeps its initial null.
       Object o = null;
       try {
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   public String getNonce() {
       return this.nonce;
   }
   public void setNonce(String nonce) {
       this.nonce = nonce;
   }

   public String getTimestamp() {
       return this.timestamp;
   }
   public void setTimestamp(String timestamp) {
       this.timestamp = timestamp;
   }

   public String getSign() {
       return this.sign;
   }
   public void setSign(String sign) {
       this.sign = sign;
   }

   public String getAlipayOrderInfo() {
       return this.alipayOrderInfo;
   }
   public void setAlipayOrderInfo(String alipayOrderInfo) {
       this.alipayOrderInfo = alipayOrderInfo;
   }

   public String getPayermaxRedirectUrl() {
       return this.payermaxRedirectUrl;
   }
   public void setPayermaxRedirectUrl(String payermaxRedirectUrl) {
       this.payermaxRedirectUrl = payermaxRedirectUrl;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // Each read result replaces the field outright, so the empty-string default survives only
       // when the stream itself returns an empty string for that tag.
       this.nonce = _is.readString(0, false);
       this.timestamp = _is.readString(1, false);
       this.sign = _is.readString(2, false);
       this.alipayOrderInfo = _is.readString(3, false);
       this.payermaxRedirectUrl = _is.readString(4, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       // Tags 0 to 4 are written in ascending order to match readFrom; renumbering a tag breaks
       // exchange with peers built from the same struct definition.
       if (this.nonce != null) {
           _os.write(this.nonce, 0);
       }
       if (this.timestamp != null) {
           _os.write(this.timestamp, 1);
       }
       if (this.sign != null) {
           _os.write(this.sign, 2);
       }
       if (this.alipayOrderInfo != null) {
           _os.write(this.alipayOrderInfo, 3);
       }
       if (this.payermaxRedirectUrl != null) {
           _os.write(this.payermaxRedirectUrl, 4);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       // Appends the five strings under their field names at the given indent level.
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.nonce, "nonce");
       _ds.display(this.timestamp, "timestamp");
       _ds.display(this.sign, "sign");
       _ds.display(this.alipayOrderInfo, "alipayOrderInfo");
       _ds.display(this.payermaxRedirectUrl, "payermaxRedirectUrl");
   }

   /**
    * Namespace-qualified struct name; fullClassName returns the Java package path instead.
    */
   public String className() {
        return "novel.OutPayParams";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OutPayParams";
    }
}
