/*
 * Recursive file-system helpers. deleteFile and getFolderSize walk directory trees depth-first.
 * The cache methods apply them to the internal cache directory, and to the external one only when
 * external storage is mounted. getSHA1ByFile streams a file through a digest. getFormatSize turns
 * byte totals into short unit strings.
 */
package com.dratavia.library.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Files and the app's caches.
 */
public class FileUtils {

    public static boolean createMkdirs(File dir) {
        return dir.mkdirs();
    }

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static void deleteAllFile(String path) {
        deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // listFiles returns null for a plain file or an unlistable directory, which ends the
        // recursion. Children go first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Failed child deletions are ignored; the result only says whether this entry itself was
        // removed.
        return file.delete();
    }

    /**
     * Lower-case hex SHA-1 of the file's bytes, or null when it cannot be read.
     */
    public static String getSHA1ByFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x pads to two
                // digits. So 0x0a becomes "0a", and a SHA-1 digest becomes 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Logger.e("FileUtils", e);
            return null;
        }
    }

    /**
     * Size of the internal and (when mounted) external cache directories, as "0K", "12.5KB",
     * "3.2MB" ...
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Empties the internal and (when mounted) external cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        // Deletes only the entries inside dir, leaving the cache directory itself. A null dir,
        // which getExternalCacheDir can return, is skipped.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file, or a directory that cannot be listed, counts as its own length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kilo = size / 1024;
        // Any total under 1024 bytes reports as "0K".
        if (kilo < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kilo;
        int unit = 0;
        // Divides by 1024 at most three times, stopping at TB. For example, 5,242,880 bytes is
        // 5120 KB, then one division gives "5.00MB" at two decimals.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
