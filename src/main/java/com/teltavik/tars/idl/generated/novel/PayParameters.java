/*
 * Carries a single optional string as a Tars struct on wire tag 0, with an empty-string default.
 * writeTo emits it unless it is null, and readFrom reads it back as an optional string. equals
 * compares it through TarsUtil, and display prints it by name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class PayParameters extends com.tars.tup.tars.TarsStruct implements Cloneable {
   /**
    * An empty string is still written under tag 0; only null leaves the struct's encoding empty.
    */
   public String payerMaxTargetOrg = "";

   public PayParameters() { }

   public PayParameters(String payerMaxTargetOrg) {
       this.payerMaxTargetOrg = payerMaxTargetOrg;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // Equality rests solely on the one string field.
       com.teltavik.tars.idl.generated.novel.PayParameters payParameters = (com.teltavik.tars.idl.generated.novel.PayParameters)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.payerMaxTargetOrg, payParameters.payerMaxTargetOrg));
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
       // Returns the super.clone() result, or null if CloneNotSupportedException is thrown, as the
       // catch leaves o at null.
       Object o = null;
       try {
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   public String getPayerMaxTargetOrg() {
       return this.payerMaxTargetOrg;
   }
   public void setPayerMaxTargetOrg(String payerMaxTargetOrg) {
       this.payerMaxTargetOrg = payerMaxTargetOrg;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // The false flag lets an encoding without tag 0 decode without error, and the read result
       // replaces the field.
       this.payerMaxTargetOrg = _is.readString(0, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       if (this.payerMaxTargetOrg != null) {
           _os.write(this.payerMaxTargetOrg, 0);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.payerMaxTargetOrg, "payerMaxTargetOrg");
   }

   /**
    * Namespace-qualified struct name, as against the Java path from fullClassName.
    */
   public String className() {
        return "novel.PayParameters";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.PayParameters";
    }
}
