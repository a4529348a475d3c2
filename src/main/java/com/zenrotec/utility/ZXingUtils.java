/*
 * Renders text as a square or rectangular QR code bitmap. ZXing's QRCodeWriter builds a module
 * matrix already scaled to the requested size, and each cell of that matrix is copied into an ARGB
 * pixel array, black where the cell is set and white elsewhere.
 */
package com.zenrotec.utility;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public final class ZXingUtils {

    private ZXingUtils() {
    }

    /**
     * A black-on-white QR code of the text, or null when it can't be encoded.
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        // Bad input returns null before the encoder is called.
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone, narrower than ZXing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // One int per pixel; for example, 300×300 needs 90000 ints.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Row-major index, matching the stride widthPix given to setPixels.
                    pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // Reached, for example, when the content is too long for any QR version.
            return null;
        }
    }
}
