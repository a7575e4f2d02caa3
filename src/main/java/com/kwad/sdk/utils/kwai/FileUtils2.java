/*
 * File helpers: reading a whole file, writing one through a temporary sibling that is renamed into
 * place, creating and deleting paths, a page-size lookup, random hex tokens and a search over
 * key/value pairs packed into one int array. Most failures are swallowed and reported as false or
 * null; only the methods that declare IOException let it through.
 */
package com.kwad.sdk.utils.kwai;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class FileUtils2 {
   /**
    * 获取 Unsafe#pageSize
    */
   public static int getPageSize() {
      // Reads the page size by reflection on sun.misc.Unsafe; any failure, such as the class being
      // absent, falls back to 4096.
      try {
         Class unsafeClass = Class.forName("sun.misc.Unsafe");
         Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
         theUnsafeField.setAccessible(true);
         Method pageSizeMethod = unsafeClass.getDeclaredMethod("pageSize");
         pageSizeMethod.setAccessible(true);
         return (Integer)pageSizeMethod.invoke(theUnsafeField.get(null));
      } catch (Throwable e) {
         return 4096;
      }
   }

   /**
    * 生成随机数
    */
   public static String generateRandomHexString() {
      byte[] randomBytes = new byte[16];
      RandomHexHolder.secureRandom.nextBytes(randomBytes);
      char[] result = new char[randomBytes.length * 2];

      for(int i = 0; i < randomBytes.length; ++i) {
         byte b = randomBytes[i];
         int index = i << 1;
         char[] digits = RandomHexHolder.hexDigits;
         // Masking with 15 after the shift undoes sign extension: byte 0xA3 is -93, -93 >> 4 is
         // -6, and -6 & 15 is 10, giving "a"; then -93 & 15 is 3, so the pair is "a3" and 16 bytes
         // yield 32 characters.
         result[index] = digits[b >> 4 & 15];
         result[index + 1] = digits[b & 15];
      }

      return new String(result);
   }

   public static final class RandomHexHolder {
      public static final SecureRandom secureRandom = new SecureRandom();
      public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   }

   public static boolean ensureFileExists(File file) throws IOException {
      if (file.isFile()) {
         return true;
      } else {
         File parentFile = file.getParentFile();
         // Creates missing parent directories first; returns false when there is no parent or when
         // the directories or the file cannot be made.
         return parentFile != null && (parentFile.isDirectory() || parentFile.mkdirs()) && file.createNewFile();
      }
   }

   public static byte[] readFileBytes(File file) throws IOException {
      if (!file.isFile()) {
         return null;
      } else {
         long size = file.length();
         // Throws only when one of the upper 32 bits of the length is set.
         if ((size >> 32 & 4294967295L) != 0L) {
            throw new IllegalArgumentException("file too large, path:" + file.getPath());
         } else {
            int dataSize = (int)size;
            byte[] data = new byte[dataSize];
            readFully(file, data, dataSize);
            return data;
         }
      }
   }

   public static void readFully(File file, byte[] data, int dataSize) throws IOException {
      RandomAccessFile f = new RandomAccessFile(file, "r");
      int l = 0;

      try {
         // A read can return fewer bytes than asked, so the loop repeats; at end of file it stops
         // and the rest of the array stays zero.
         while(l < dataSize) {
            int r = f.read(data, l, dataSize - l);
            if (r < 0) {
               break;
            }

            l += r;
         }
      } finally {
         closeQuietly(f);
      }

   }

   public static void closeQuietly(Closeable closeable) {
      try {
         if (closeable != null) {
            closeable.close();
         }
      } catch (Exception e) {
      }

   }

   public static void deleteIfExists(File file) {
      try {
         if (file.exists()) {
            deleteRecursively(file);
         }
      } catch (Exception e) {
      }

   }

   public static void deleteRecursively(File file) {
      // Children go first because a directory must be empty to delete; listFiles returns null on
      // an I/O error, and then only the directory itself is tried.
      if (file.isDirectory()) {
         File[] children = file.listFiles();
         if (children != null) {
            File[] files = children;
            int count = children.length;

            for(int index = 0; index < count; ++index) {
               File child = files[index];
               deleteRecursively(child);
            }
         }
      }

      file.delete();
   }

   public static boolean writeAtomically(File file, byte[] contents) {
      try {
         File tmp = new File(file.getParent(), file.getName() + ".tmp");
         if (!ensureFileExists(tmp)) {
            return false;
         }

         RandomAccessFile f = new RandomAccessFile(tmp, "rw");

         try {
            f.setLength((long)contents.length);
            f.write(contents);
         } finally {
            closeQuietly(f);
         }

         // The target is removed before the rename; if that delete fails, the method returns false
         // and the .tmp file stays behind.
         if (!file.exists() || file.delete()) {
            return tmp.renameTo(file);
         }
      } catch (Exception e) {
      }

      return false;
   }

   /**
    * Keys sit at even indices in ascending order; returns the pair index of a match, otherwise the
    * last pair whose key is below key, or -1. For keys 10, 20, 30 and key 25: mid 1 reads 20, so
    * lo becomes 2; mid 2 reads 30, so hi becomes 1; the method returns 1.
    */
   public static int binarySearch(int[] data, int key) {
      int lo = 0;
      int hi = (data.length >> 1) - 1;

      while(lo <= hi) {
         int mi = lo + hi >>> 1;
         int midVal = data[mi << 1];
         if (midVal < key) {
            lo = mi + 1;
         } else {
            if (midVal <= key) {
               return mi;
            }

            hi = mi - 1;
         }
      }

      return hi;
   }
}
