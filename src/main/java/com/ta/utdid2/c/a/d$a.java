package com.ta.utdid2.c.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Backed by the file in a and a backup file in b; the values map d_3 is guarded by this instance's
 * monitor.
 */
final class d$a implements b {
   private static final Object f = new Object();
   private final File b;
   private boolean e_3 = false;
   private final File a;

   Map d_3;

   private final int c;

   WeakHashMap<b$b, Object> g;

   /**
    * A null map is replaced by an empty HashMap, so d_3 is never null after construction.
    */
   d$a(File file, Map map) {
      this.a = file;
      this.b = d.b(file);
      this.c = 0;
      if(map == null) {
         map = new HashMap();
      }

      this.d_3 = map;
      this.g = new WeakHashMap();
   }

   /**
    * If the first open fails, the parent directory is created once and the open retried; null
    * means both attempts failed or the directory could not be made.
    */
   private static FileOutputStream a(File file) {
      FileOutputStream stream;
      try {
         stream = new FileOutputStream(file);
      } catch (FileNotFoundException firstFailure) {
         if(!file.getParentFile().mkdir()) {
            stream = null;
         } else {
            stream = null;

            try {
               stream = new FileOutputStream(file);
            } catch (FileNotFoundException secondFailure) {
               ;
            }
         }
      }

      return stream;
   }

   // Writes the map as XML; the previous file is kept as backup until the write succeeds.
   final boolean f() {
      boolean written = false;
      // An existing backup is kept over the current file, because a present backup means the last
      // write never finished and the current file may be partial.
      if(this.a.exists()) {
         if(!this.b.exists()) {
            if(!this.a.renameTo(this.b)) {
               return written;
            }
         } else {
            this.a.delete();
         }
      }

      boolean result;
      try {
         FileOutputStream out = a(this.a);
         if(out == null) {
            result = false;
         } else {
            Map values = this.d_3;
            XmlSerializer serializer = new a_2();
            serializer.setOutput(out, "utf-8");
            serializer.startDocument((String)null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            e.a(values, (String)null, serializer);
            serializer.endDocument();
            out.close();
            // The backup is removed only after the stream is closed, so a crash before this point
            // leaves the backup for recovery.
            this.b.delete();
            result = true;
            return result;
         }
      } catch (XmlPullParserException ex) {
         // A failed write deletes the partial file, leaving the backup as the only copy.
         if(this.a.exists()) {
            this.a.delete();
         }
         result = written;
      } catch (IOException ex) {
         if(this.a.exists()) {
            this.a.delete();
         }
         result = written;
      }

      return result;
   }

   @Override
   public final long a(String key) {
      synchronized(this) {
         Long value = (Long)this.d_3.get(key);
         if(value != null) {
            return value.longValue();
         } else {
            long defaultValue = 0L;
            return defaultValue;
         }
      }
   }

   @Override
   public final String a(String key, String defaultValue) {
      synchronized(this) {
         String value = (String)this.d_3.get(key);
         if(value == null) {
            value = defaultValue;
         }

         return value;
      }
   }

   /**
    * A null map is ignored, so the current values stay in place.
    */
   public final void a(Map map) {
      if(map != null) {
         synchronized(this) {
            this.d_3 = map;
         }
      }
   }

   @Override
   public final boolean a() {
      if(this.a != null) {
         File absoluteFile = new File(this.a.getAbsolutePath());
         if(absoluteFile.exists()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Map<String, ?> b() {
      synchronized(this) {
         // Returns a copy, so callers cannot change d_3 outside the lock.
         HashMap copy = new HashMap(this.d_3);
         return copy;
      }
   }

   @Override
   public final b$a c() {
      return new d$a$a(this);
   }

   public final void d() {
      synchronized(this) {
         this.e_3 = true;
      }
   }

   public final boolean e() {
      synchronized(this) {
         return this.e_3;
      }
   }
}
