/*
 * Keeps settings in an in-memory map and persists them with f() as an indented UTF-8 XML file.
 * a(String) and a(String, String) read single values, b() returns a copy, and a(Map) replaces the
 * whole map. f() keeps the previous file as backupFile until the new one is fully written, so a
 * failed write leaves a copy on disk.
 */
package com.ta.utdid2.c.a;

import android.util.Xml;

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
 * Backed by the file in file and a backup file in backupFile; the values map is guarded by this
 * instance's monitor.
 */
final class d$a implements b {
   private static final Object f = new Object();
   private final File backupFile;
   /**
    * Set by d() and read by e(), both under the instance lock; stays false until d() is called.
    */
   private boolean e_3 = false;
   private final File file;

   Map map;

   private final int mode;

   WeakHashMap<b$b, Object> listeners;

   /**
    * A null map is replaced by an empty HashMap, so map is never null after construction.
    */
   d$a(File file, Map map) {
      this.file = file;
      this.backupFile = d.b(file);
      this.mode = 0;
      if(map == null) {
         map = new HashMap();
      }

      this.map = map;
      this.listeners = new WeakHashMap();
   }

   /**
    * Opens file for writing; on FileNotFoundException it creates the parent directory and tries
    * once more. mkdir creates only one level, so a missing grandparent, a failed mkdir or a second
    * failure all return null, which f() reports as false.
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
      if(this.file.exists()) {
         // backupFile is deleted only after a successful write, so one that still exists is kept
         // and the current, possibly partial file is deleted instead.
         if(!this.backupFile.exists()) {
            // If the rename fails, nothing is written and false is returned.
            if(!this.file.renameTo(this.backupFile)) {
               return written;
            }
         } else {
            this.file.delete();
         }
      }

      boolean result;
      try {
         FileOutputStream out = a(this.file);
         if(out == null) {
            result = false;
         } else {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "utf-8");
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            e.a(this.map, null, serializer);
            serializer.endDocument();
            out.close();
            // Deleting the backup only after close succeeds is what marks the write complete.
            this.backupFile.delete();
            result = true;
            return result;
         }
      } catch (XmlPullParserException ex) {
         // On a serializer or I/O error the partial file is removed, leaving backupFile as the
         // remaining copy, and false is returned.
         if(this.file.exists()) {
            this.file.delete();
         }
         result = written;
      } catch (IOException ex) {
         if(this.file.exists()) {
            this.file.delete();
         }
         result = written;
      }

      return result;
   }

   @Override
   public final long a(String key) {
      synchronized(this) {
         // A missing key gives 0; a value of another type makes the cast throw ClassCastException.
         Long value = (Long)this.map.get(key);
         if(value != null) {
            return value.longValue();
         } else {
            return 0L;
         }
      }
   }

   @Override
   public final String a(String key, String defaultValue) {
      synchronized(this) {
         String value = (String)this.map.get(key);
         if(value == null) {
            value = defaultValue;
         }

         return value;
      }
   }

   /**
    * A null argument is ignored, so this method never sets map to null.
    */
   public final void a(Map map) {
      if(map != null) {
         synchronized(this) {
            this.map = map;
         }
      }
   }

   @Override
   public final boolean a() {
      if(this.file != null) {
         File absoluteFile = new File(this.file.getAbsolutePath());
         if(absoluteFile.exists()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Map<String, ?> b() {
      synchronized(this) {
         // Returns a copy, so callers cannot change map outside the lock.
         return new HashMap(this.map);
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
