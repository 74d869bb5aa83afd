/*
 * Holds a goods order request as a Tars struct with four fields on wire tags 0 to 3: a user id, an
 * array of order items, a sign string and an integer order type. writeTo encodes the fields in tag
 * order and leaves out any null reference. readFrom decodes them in the same order, using the
 * static cache instances as type templates for the nested struct and the array. equals compares
 * the fields one by one through TarsUtil, and display renders them by name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class OrderGoodsReq extends com.tars.tup.tars.TarsStruct implements Cloneable {
   /**
    * Tag 0; stays null until set, and while null it is left out of the encoded output.
    */
   public com.teltavik.tars.idl.generated.novel.UserId tId = null;
   /**
    * Tag 1; encoded as a Tars list of OrderGoodsItem structs and omitted while null.
    */
   public com.teltavik.tars.idl.generated.novel.OrderGoodsItem[] items = null;
   public String sign = "";
   /**
    * Tag 3; as a primitive it is always written, carrying 0 when never set.
    */
   public int orderType = 0;

   public OrderGoodsReq() { }

   /**
    * Stores the references exactly as given, so no copies are made and null arguments are
    * accepted.
    */
   public OrderGoodsReq(com.teltavik.tars.idl.generated.novel.UserId tId, com.teltavik.tars.idl.generated.novel.OrderGoodsItem[] items, String sign, int orderType) {
       this.tId = tId;
       this.items = items;
       this.sign = sign;
       this.orderType = orderType;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // Fields are compared in tag order, and the && chain stops at the first pair that differs.
       com.teltavik.tars.idl.generated.novel.OrderGoodsReq odr = (com.teltavik.tars.idl.generated.novel.OrderGoodsReq)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.tId, odr.tId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.items, odr.items)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.sign, odr.sign)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.orderType, odr.orderType));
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
       // Returns what super.clone() produces, or null if that call throws
       // CloneNotSupportedException, because the empty catch leaves o unassigned.
       Object o = null;
       try {
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   /**
    * Shared template handed to the input stream so that tag 0 is decoded as a UserId; it is not
    * the decoded value itself.
    */
   public static com.teltavik.tars.idl.generated.novel.UserId cache_tId = new com.teltavik.tars.idl.generated.novel.UserId();
   public com.teltavik.tars.idl.generated.novel.UserId getTId() {
       return this.tId;
   }
   public void setTId(com.teltavik.tars.idl.generated.novel.UserId tId) {
       this.tId = tId;
   }

   public static com.teltavik.tars.idl.generated.novel.OrderGoodsItem[] cache_items;
   static {
       cache_items = new com.teltavik.tars.idl.generated.novel.OrderGoodsItem[1];
       com.teltavik.tars.idl.generated.novel.OrderGoodsItem item = new com.teltavik.tars.idl.generated.novel.OrderGoodsItem();
       cache_items[0] = item;
   }
   public com.teltavik.tars.idl.generated.novel.OrderGoodsItem[] getItems() {
       return this.items;
   }
   public void setItems(com.teltavik.tars.idl.generated.novel.OrderGoodsItem[] items) {
       this.items = items;
   }

   public String getSign() {
       return this.sign;
   }
   public void setSign(String sign) {
       this.sign = sign;
   }

   public int getOrderType() {
       return this.orderType;
   }
   public void setOrderType(int orderType) {
       this.orderType = orderType;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // Tags here must match writeTo. Passing false marks every field optional, so a missing tag
       // does not throw. For orderType the current value is passed as the fallback, which is 0 on
       // a new object.
       this.tId = (com.teltavik.tars.idl.generated.novel.UserId) _is.read(cache_tId, 0, false);
       this.items = (com.teltavik.tars.idl.generated.novel.OrderGoodsItem[]) _is.read(cache_items, 1, false);
       this.sign = _is.readString(2, false);
       this.orderType = (int) _is.read(this.orderType, 3, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       // Skipping a null reference leaves its tag out, and a reader then falls back to its own
       // default for that tag.
       if (this.tId != null) {
           _os.write(this.tId, 0);
       }
       if (this.items != null) {
           _os.write(this.items, 1);
       }
       if (this.sign != null) {
           _os.write(this.sign, 2);
       }
       // Written unconditionally because an int cannot be null.
       _os.write(this.orderType, 3);
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       // Appends each field under its name at the given indent level, in tag order.
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.tId, "tId");
       _ds.display(this.items, "items");
       _ds.display(this.sign, "sign");
       _ds.display(this.orderType, "orderType");
   }

   /**
    * Short name with the IDL namespace prefix, whereas fullClassName gives the Java package path.
    */
   public String className() {
        return "novel.OrderGoodsReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OrderGoodsReq";
    }
}
