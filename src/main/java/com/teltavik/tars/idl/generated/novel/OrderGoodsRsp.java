/*
 * Holds the reply to a goods order as a Tars struct: an order id string, two integers for amount
 * and order state, and an array of BagGoods, on wire tags 0 to 3. writeTo and readFrom encode and
 * decode the fields in that tag order. The string and the array are left out when null, and the
 * integers are always written. The static cache_ownItems array gives the decoder the element type
 * for tag 3, equals compares all four fields through TarsUtil, and display prints them by name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class OrderGoodsRsp extends com.tars.tup.tars.TarsStruct implements Cloneable {
   public String orderId = "";
   public int amount = 0;
   public int orderState = 0;
   /**
    * Tag 3; null by default, so an unset response carries no item list on the wire.
    */
   public com.teltavik.tars.idl.generated.novel.BagGoods[] ownItems = null;

   public OrderGoodsRsp() { }

   public OrderGoodsRsp(String orderId, int amount, int orderState, com.teltavik.tars.idl.generated.novel.BagGoods[] ownItems) {
       this.orderId = orderId;
       this.amount = amount;
       this.orderState = orderState;
       this.ownItems = ownItems;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // The && chain checks the fields in tag order and returns false at the first mismatch.
       com.teltavik.tars.idl.generated.novel.OrderGoodsRsp rsp = (com.teltavik.tars.idl.generated.novel.OrderGoodsRsp)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.orderId, rsp.orderId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.amount, rsp.amount)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.orderState, rsp.orderState)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.ownItems, rsp.ownItems));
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
       // Returns what super.clone() produces, or null when CloneNotSupportedException is raised,
       // since the catch block leaves o unchanged.
       Object o = null;
       try {
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   public static com.teltavik.tars.idl.generated.novel.BagGoods[] cache_ownItems;
   static {
       // One default BagGoods in a one-element array serves only as the element-type template for
       // decoding tag 3.
       cache_ownItems = new com.teltavik.tars.idl.generated.novel.BagGoods[1];
       com.teltavik.tars.idl.generated.novel.BagGoods goods = new com.teltavik.tars.idl.generated.novel.BagGoods();
       cache_ownItems[0] = goods;
   }
   public String getOrderId() {
       return this.orderId;
   }
   public void setOrderId(String orderId) {
       this.orderId = orderId;
   }

   public int getAmount() {
       return this.amount;
   }
   public void setAmount(int amount) {
       this.amount = amount;
   }

   public int getOrderState() {
       return this.orderState;
   }
   public void setOrderState(int orderState) {
       this.orderState = orderState;
   }

   public com.teltavik.tars.idl.generated.novel.BagGoods[] getOwnItems() {
       return this.ownItems;
   }
   public void setOwnItems(com.teltavik.tars.idl.generated.novel.BagGoods[] ownItems) {
       this.ownItems = ownItems;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // Every read passes false, so a missing tag does not stop decoding. The int reads pass the
       // current field value as the fallback, so a fresh object keeps 0 for an absent amount or
       // orderState.
       this.orderId = _is.readString(0, false);
       this.amount = (int) _is.read(this.amount, 1, false);
       this.orderState = (int) _is.read(this.orderState, 2, false);
       this.ownItems = (com.teltavik.tars.idl.generated.novel.BagGoods[]) _is.read(cache_ownItems, 3, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       if (this.orderId != null) {
           _os.write(this.orderId, 0);
       }
       // Both integers are always emitted, so even a zero amount appears on the wire under tag 1.
       _os.write(this.amount, 1);
       _os.write(this.orderState, 2);
       // An empty array is still written as a zero-length list; only null leaves tag 3 out.
       if (this.ownItems != null) {
           _os.write(this.ownItems, 3);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.orderId, "orderId");
       _ds.display(this.amount, "amount");
       _ds.display(this.orderState, "orderState");
       _ds.display(this.ownItems, "ownItems");
   }

   /**
    * Namespace-qualified struct name, as opposed to the Java path returned by fullClassName.
    */
   public String className() {
        return "novel.OrderGoodsRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OrderGoodsRsp";
    }
}
