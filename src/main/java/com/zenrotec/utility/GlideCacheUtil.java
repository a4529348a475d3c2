/*
 * Reports and clears the image cache that Glide keeps on disk in the app's cache folder.
 * getCacheSize adds up the lengths of the files in that folder, going down through subfolders, and
 * turns the byte count into a short label. clearImageAllCache chooses its work by thread: on the
 * main thread it clears memory and starts a new thread for the disk, and on any other thread it
 * clears the disk inline. The single shared instance holds no state.
 */
package com.zenrotec.utility;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

/**
 * 图片缓存大小与清理
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Size of Glide's disk cache, written like the settings label: "0KB", "1.25MB".
     */
    public String getCacheSize(Context context) {
        return formatSize(folderSize(cacheDir(context)));
    }

    /**
     * Memory cache now (main thread only), disk cache on a background thread (Glide forbids it on
     * the main thread).
     */
    public void clearImageAllCache(final Context context) {
        // The application context is what the background thread captures, so that thread does not
        // keep the calling screen alive.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    /**
     * A null or missing path counts as 0, and so does a folder that listFiles cannot read, so an
     * unreadable cache reports a smaller size and does not throw.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Example: 1310720 bytes is 1280 KB, which is not under 1024, so 1.25 MB gives "1.25MB".
     * Anything under 1024 bytes shows as "0KB".
     */
    static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return kb < 1 ? "0KB" : round(kb) + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return round(mb) + "MB";
        }
        return round(mb / 1024d) + "GB";
    }

    private static String round(double value) {
        // Rounds half-up to two places, then drops trailing zeros: 2.0 becomes "2" and 1.5 stays
        // "1.5".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
