/*
 * Wraps one map from integer keys to integer counts as a Tars struct on wire tag 0. writeTo emits
 * the map only when it is not null. readFrom decodes it with readMap, using the shared cache map
 * to supply the key and value types. equals compares the map through TarsUtil, and display prints
 * it under its field name.
 */
package com.teltavik.tars.idl.generated.novel;

public final class ParagraphCommentsCount extends com.tars.tup.tars.TarsStruct implements Cloneable {
   /**
    * Null until set. A null map leaves tag 0 out of the encoding, while an empty map is still
    * written.
    */
   public java.util.Map<Integer, Integer> paragraphCommentsCount = null;

   public ParagraphCommentsCount() { }

   public ParagraphCommentsCount(java.util.Map<Integer, Integer> paragraphCommentsCount) {
       this.paragraphCommentsCount = paragraphCommentsCount;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // The local variable reuses the field's name; the comparison reads the other object's map
       // through it.
       com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount paragraphCommentsCount = (com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount)o;
       return (com.qq.tars.protocol.util.TarsUtil.equals(this.paragraphCommentsCount, paragraphCommentsCount.paragraphCommentsCount));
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
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   public static java.util.Map<Integer, Integer> cache_paragraphCommentsCount;
   static {
       // A single 0-to-0 entry gives readMap sample Integer key and value objects so it knows
       // which types to decode; only the types matter here.
       cache_paragraphCommentsCount = new java.util.HashMap<>();
       Integer key = 0;

       Integer value = 0;
       cache_paragraphCommentsCount.put(key, value);
   }
   public java.util.Map<Integer, Integer> getParagraphCommentsCount() {
       return this.paragraphCommentsCount;
   }
   public void setParagraphCommentsCount(java.util.Map<Integer, Integer> paragraphCommentsCount) {
       this.paragraphCommentsCount = paragraphCommentsCount;
   }

   @Override
   public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
       // The false flag lets an encoding without tag 0 decode without error, and the decoded map
       // replaces the field.
       this.paragraphCommentsCount = (java.util.Map<Integer, Integer>) _is.readMap(cache_paragraphCommentsCount, 0, false);
   }

   @Override
   public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
       if (this.paragraphCommentsCount != null) {
           _os.write(this.paragraphCommentsCount, 0);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       // Prints the map at the given indent level, labelled with its field name.
       com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
       _ds.display(this.paragraphCommentsCount, "paragraphCommentsCount");
   }

   /**
    * Namespace-qualified struct name, distinct from the Java path in fullClassName.
    */
   public String className() {
        return "novel.ParagraphCommentsCount";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount";
    }
}
