/*
 * Describes a payment order as a Tars struct with six fields on wire tags 0 to 5: an integer
 * channel, a RechargePackage, two order id strings, an OutPayParams block of payment parameters
 * and an integer status. Because it nests OutPayParams, encoding one PayOrder also encodes that
 * struct's strings inside tag 4. writeTo always writes the two integers and writes the four
 * references only when they are not null. readFrom decodes in the same tag order, using cache_pkg
 * and cache_sdkParams as type templates for the nested structs. equals compares all six fields in
 * tag order through TarsUtil.
 */
package com.teltavik.tars.idl.generated.novel;

public final class PayOrder extends com.tars.tup.tars.TarsStruct implements Cloneable {
   public int payChannel = 0;
   /**
    * Tag 1; a nested struct, null by default and then omitted from the output.
    */
   public com.teltavik.tars.idl.generated.novel.RechargePackage pkg = null;
   public String mcOrderId = "";
   public String outOrderId = "";
   public com.teltavik.tars.idl.generated.novel.OutPayParams sdkParams = null;
   /**
    * Tag 5; always written, so a status of 0 is sent explicitly rather than left out.
    */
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
       // The six fields are compared in tag order, and the first mismatch ends the check with
       // false.
       com.teltavik.tars.idl.generated.novel.PayOrder payOrder = (com.teltavik.tars.idl.generated.novel.PayOrder)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.payChannel, payOrder.payChannel)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.pkg, payOrder.pkg)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.mcOrderId, payOrder.mcOrderId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.outOrderId, payOrder.outOrderId)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.sdkParams, payOrder.sdkParams)) && (com.qq.tars.protocol.util.TarsUtil.equals(this.status, payOrder.status));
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
       // Returns the super.clone() result, or null if CloneNotSupportedException occurs, since the
       // catch does nothing.
       Object o = null;
       try {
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
    * Static template instance shared by every PayOrder; readFrom hands it to the stream so that
    * tag 1 is decoded as a RechargePackage.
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
    * Plays the same role for tag 4, telling the decoder to build an OutPayParams.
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
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // Reads in tag order with every tag optional. payChannel and status fall back to their
       // current values when absent, which is 0 on a newly built object.
       this.payChannel = (int) _is.read(this.payChannel, 0, false);
       this.pkg = (com.teltavik.tars.idl.generated.novel.RechargePackage) _is.read(cache_pkg, 1, false);
       this.mcOrderId = _is.readString(2, false);
       this.outOrderId = _is.readString(3, false);
       this.sdkParams = (com.teltavik.tars.idl.generated.novel.OutPayParams) _is.read(cache_sdkParams, 4, false);
       this.status = (int) _is.read(this.status, 5, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       // Tag 0 comes before the null-checked reference fields and tag 5 after them, keeping the
       // tag order strictly rising across the struct.
       _os.write(this.payChannel, 0);
       if (this.pkg != null) {
           _os.write(this.pkg, 1);
       }
       if (this.mcOrderId != null) {
           _os.write(this.mcOrderId, 2);
       }
       if (this.outOrderId != null) {
           _os.write(this.outOrderId, 3);
       }
       // The nested block is written whole under tag 4 and carries its own tags 0 to 4 inside.
       if (this.sdkParams != null) {
           _os.write(this.sdkParams, 4);
       }
       _os.write(this.status, 5);
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       // Appends all six fields by name; nested structs are rendered through the displayer at the
       // given level.
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.payChannel, "payChannel");
       _ds.display(this.pkg, "pkg");
       _ds.display(this.mcOrderId, "mcOrderId");
       _ds.display(this.outOrderId, "outOrderId");
       _ds.display(this.sdkParams, "sdkParams");
       _ds.display(this.status, "status");
   }

   /**
    * Namespace-qualified struct name, while fullClassName returns the Java package path.
    */
   public String className() {
        return "novel.PayOrder";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.PayOrder";
    }
}
