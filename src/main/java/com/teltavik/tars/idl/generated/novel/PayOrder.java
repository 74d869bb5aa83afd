package com.teltavik.tars.idl.generated.novel;

/**
 * Payment order, tags 0 to 5. Nested structs pkg and sdkParams are decoded through static
 * prototypes.
 */
public final class PayOrder extends com.tars.tup.tars.TarsStruct implements Cloneable {
   public int payChannel = 0;
   public com.teltavik.tars.idl.generated.novel.RechargePackage pkg = null;
   public String mcOrderId = "";
   public String outOrderId = "";
   public com.teltavik.tars.idl.generated.novel.OutPayParams sdkParams = null;
   public int status = 0;

   public PayOrder() { }

   public PayOrder(int payChannel, com.teltavik.tars.idl.generated.novel.RechargePackage pkg, String mcOrderId, String outOrderId, com.teltavik.tars.idl.generated.novel.OutPayParams sdkParams, int status) {
       this.payChannel = payChannel;
       this.pkg = pkg;
       this.mcOrderId = mcOrderId;
       this.outOrderId = outOrderId;
       this.sdkParams = sdkParams;
       this.status = status;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // The unchecked cast throws on a foreign type. Nested structs are compared through their
       // own equals.
       com.teltavik.tars.idl.generated.novel.PayOrder payOrder = (com.teltavik.tars.idl.generated.novel.PayOrder)o;
       return (c.x.a.e.TarsUtil.x(this.payChannel, payOrder.payChannel)) && (c.x.a.e.TarsUtil.z(this.pkg, payOrder.pkg)) && (c.x.a.e.TarsUtil.z(this.mcOrderId, payOrder.mcOrderId)) && (c.x.a.e.TarsUtil.z(this.outOrderId, payOrder.outOrderId)) && (c.x.a.e.TarsUtil.z(this.sdkParams, payOrder.sdkParams)) && (c.x.a.e.TarsUtil.x(this.status, payOrder.status));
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
       Object o = null;
       try {
           // The copy is shallow, so pkg and sdkParams are shared with the original.
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   public int getPayChannel() {
       return this.payChannel;
   }
   public void setPayChannel(int payChannel) {
       this.payChannel = payChannel;
   }

   /**
    * Type prototype for tag 1, shared by all instances. Do not mutate it.
    */
   public static com.teltavik.tars.idl.generated.novel.RechargePackage cache_pkg = new com.teltavik.tars.idl.generated.novel.RechargePackage();
   public com.teltavik.tars.idl.generated.novel.RechargePackage getPkg() {
       return this.pkg;
   }
   public void setPkg(com.teltavik.tars.idl.generated.novel.RechargePackage pkg) {
       this.pkg = pkg;
   }

   public String getMcOrderId() {
       return this.mcOrderId;
   }
   public void setMcOrderId(String mcOrderId) {
       this.mcOrderId = mcOrderId;
   }

   public String getOutOrderId() {
       return this.outOrderId;
   }
   public void setOutOrderId(String outOrderId) {
       this.outOrderId = outOrderId;
   }

   /**
    * Type prototype for tag 4, shared by all instances. Do not mutate it.
    */
   public static com.teltavik.tars.idl.generated.novel.OutPayParams cache_sdkParams = new com.teltavik.tars.idl.generated.novel.OutPayParams();
   public com.teltavik.tars.idl.generated.novel.OutPayParams getSdkParams() {
       return this.sdkParams;
   }
   public void setSdkParams(com.teltavik.tars.idl.generated.novel.OutPayParams sdkParams) {
       this.sdkParams = sdkParams;
   }

   public int getStatus() {
       return this.status;
   }
   public void setStatus(int status) {
       this.status = status;
   }

   @Override
   public void readFrom(c.x.a.e.TarsInputStream _is) {
       // The current payChannel is the default when tag 0 is absent. The same applies to status at
       // tag 5.
       this.payChannel = (int) _is.g(this.payChannel, 0, false);
       this.pkg = (com.teltavik.tars.idl.generated.novel.RechargePackage) _is.i(cache_pkg, 1, false);
       this.mcOrderId = _is.F(2, false);
       this.outOrderId = _is.F(3, false);
       this.sdkParams = (com.teltavik.tars.idl.generated.novel.OutPayParams) _is.i(cache_sdkParams, 4, false);
       this.status = (int) _is.g(this.status, 5, false);
   }

   @Override
   public void writeTo(c.x.a.e.TarsOutputStream _os) {
       // The int fields are always written. The object and string fields are skipped when null.
       _os.i(this.payChannel, 0);
       if (this.pkg != null) {
           _os.k(this.pkg, 1);
       }
       if (this.mcOrderId != null) {
           _os.t(this.mcOrderId, 2);
       }
       if (this.outOrderId != null) {
           _os.t(this.outOrderId, 3);
       }
       if (this.sdkParams != null) {
           _os.k(this.sdkParams, 4);
       }
       _os.i(this.status, 5);
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       c.x.a.e.TarsDisplayer _ds = new c.x.a.e.TarsDisplayer(_os, _level);
       _ds.e(this.payChannel, "payChannel");
       _ds.g(this.pkg, "pkg");
       _ds.i(this.mcOrderId, "mcOrderId");
       _ds.i(this.outOrderId, "outOrderId");
       _ds.g(this.sdkParams, "sdkParams");
       _ds.e(this.status, "status");
   }

   public String className() {
        return "novel.PayOrder";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.PayOrder";
    }
}
