package com.teltavik.tars.idl.generated.novel;

/**
 * Wraps a single Integer-to-Integer map under tag 0.
 */
public final class ParagraphCommentsCount extends com.tars.tup.tars.TarsStruct implements Cloneable {
   public java.util.Map<Integer, Integer> paragraphCommentsCount = null;

   public ParagraphCommentsCount() { }

   public ParagraphCommentsCount(java.util.Map<Integer, Integer> paragraphCommentsCount) {
       this.paragraphCommentsCount = paragraphCommentsCount;
   }

   @Override
   public boolean equals(Object o) {
       if (o == null)
           return false;
       // The local variable shadows the field name. The comparison still uses the other object's
       // map, and the cast throws for foreign types.
       com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount paragraphCommentsCount = (com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount)o;
       return (c.x.a.e.TarsUtil.z(this.paragraphCommentsCount, paragraphCommentsCount.paragraphCommentsCount));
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
           // The copy is shallow, so the map instance is shared and mutations show through both
           // copies.
           o = (Object) super.clone();
       }
       catch (CloneNotSupportedException ex) {
       }
       return o;
   }

   /**
    * The single 0 to 0 entry only gives the reader the key and value types. It is never exposed as
    * data.
    */
   public static java.util.Map<Integer, Integer> cache_paragraphCommentsCount;
   static {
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
   public void readFrom(c.x.a.e.TarsInputStream _is) {
       // An absent tag 0 yields whatever the reader returns for a missing map, not necessarily
       // null.
       this.paragraphCommentsCount = (java.util.Map<Integer, Integer>) _is.j(cache_paragraphCommentsCount, 0, false);
   }

   @Override
   public void writeTo(c.x.a.e.TarsOutputStream _os) {
       // A null map writes nothing, while an empty map is still written under tag 0.
       if (this.paragraphCommentsCount != null) {
           _os.v(this.paragraphCommentsCount, 0);
       }
   }

   @Override
   public void display(StringBuilder _os, int _level) {
       c.x.a.e.TarsDisplayer _ds = new c.x.a.e.TarsDisplayer(_os, _level);
       _ds.k(this.paragraphCommentsCount, "paragraphCommentsCount");
   }

   public String className() {
        return "novel.ParagraphCommentsCount";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount";
    }
}
