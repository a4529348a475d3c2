package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：按最大宽高缩小、按格式和质量重新编码，写到目标目录。
 */
public class CompressHelper {

    private float maxWidth = 720f;
    private float maxHeight = 960f;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;
    private String fileName;

    private CompressHelper(Context context) {
        File cache = context.getCacheDir();
        destinationDirectoryPath = (cache != null ? cache.getPath() : ".") + File.separator + "CompressHelper";
    }

    /**
     * Writes a scaled, re-encoded copy of {@code file} and returns it; returns {@code file}
     * itself when it can't be decoded (so the caller still has something to upload).
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        if (options.outWidth > 0 && options.outHeight > 0) {
            while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        // Sampling works in powers of two; scale the rest of the way to fit the box exactly.
        float ratio = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
        if (ratio < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return file;
        }
        File out = new File(dir, targetName(file));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** fileName (or the source's name), with the format's extension unless it has it. */
    private String targetName(File source) {
        String ext = format == Bitmap.CompressFormat.PNG ? ".png"
                : (format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp");
        String name = fileName != null ? fileName : source.getName().replaceFirst("\\.[^.]*$", "");
        String lower = name.toLowerCase();
        boolean hasExt = lower.endsWith(ext) || (ext.equals(".jpg") && lower.endsWith(".jpeg"));
        return hasExt ? name : name + ext;
    }

    /** 压缩参数的构建器。 */
    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            helper.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            helper.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            helper.format = format;
            return this;
        }

        /** 0..100 */
        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            helper.destinationDirectoryPath = path;
            return this;
        }

        public Builder setFileName(String fileName) {
            helper.fileName = fileName;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
