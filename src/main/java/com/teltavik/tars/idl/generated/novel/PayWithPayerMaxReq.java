/*
 * Holds a user id, an order id string and a pay method string as a Tars struct on wire tags 0 to
 * 2. writeTo skips any field that is null, and readFrom decodes the three tags as optional. The
 * static cache_tId tells the stream to build a UserId for tag 0. equals compares the three fields
 * in order through TarsUtil, and display prints them by name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class PayWithPayerMaxReq extends com.tars.tup.tars.TarsStruct implements Cloneable {
   /**
    * Tag 0; null by default, so a fresh request encodes only the two string tags.
    */
   public com.teltavik.tars.idl.generated.novel.UserId tId = null;
   public String mcOrderId = "";
   public String payMethod = "";

   public PayWithPayerMaxReq() { }

   public PayWithPayerMaxReq(com.teltavik.tars.idl.generated.novel.UserId tId, String mcOrderId, String payMethod) {
       this.tId = tId;
       this.mcOrderId = mcOrderId;
       this.payMethod = payMethod;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // The fields are compared in tag order, and the && chain stops at the first difference.
       com.teltavik.tars.idl.generated.novel.PayWithPayerMaxReq payWithPayerMaxReq = (com.teltavik.tars.idl.generated.novel.PayWithPayerMaxReq)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.tId, payWithPayerMaxReq.tId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.mcOrderId, payWithPayerMaxReq.mcOrderId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.payMethod, payWithPayerMaxReq.payMethod));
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
       // Returns what super.clone() yields, or null on CloneNotSupportedException, because o is
       // left unassigned.
       Object o = null;
       try {
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   /**
    * Shared template that tells the input stream to decode tag 0 as a UserId; readFrom stores the
    * returned object, not this one.
    */
   public static com.teltavik.tars.idl.generated.novel.UserId cache_tId = new com.teltavik.tars.idl.generated.novel.UserId();
   public com.teltavik.tars.idl.generated.novel.UserId getTId() {
       return this.tId;
   }
   public void setTId(com.teltavik.tars.idl.generated.novel.UserId tId) {
       this.tId = tId;
   }

   public String getMcOrderId() {
       return this.mcOrderId;
   }
   public void setMcOrderId(String mcOrderId) {
       this.mcOrderId = mcOrderId;
   }

   public String getPayMethod() {
       return this.payMethod;
   }
   public void setPayMethod(String payMethod) {
       this.payMethod = payMethod;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // Tag numbers must match writeTo, and false lets any of the three tags be missing without
       // an exception.
       this.tId = (com.teltavik.tars.idl.generated.novel.UserId) _is.read(cache_tId, 0, false);
       this.mcOrderId = _is.readString(1, false);
       this.payMethod = _is.readString(2, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       // Each reference field is written only when it is not null, in rising tag order from 0 to
       // 2.
       if (this.tId != null) {
           _os.write(this.tId, 0);
       }
       if (this.mcOrderId != null) {
           _os.write(this.mcOrderId, 1);
       }
       if (this.payMethod != null) {
           _os.write(this.payMethod, 2);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       // Appends the three fields under their names at the given indent level.
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.tId, "tId");
       _ds.display(this.mcOrderId, "mcOrderId");
       _ds.display(this.payMethod, "payMethod");
   }

   /**
    * Namespace-qualified struct name; fullClassName gives the Java package path.
    */
   public String className() {
        return "novel.PayWithPayerMaxReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.PayWithPayerMaxReq";
    }
}
