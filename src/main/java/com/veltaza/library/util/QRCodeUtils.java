/*
 * Encodes text as a QR code with zxing and paints the module matrix into an ARGB bitmap of exactly
 * the requested size, black for set modules and white elsewhere.
 */
package com.veltaza.library.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (black on white) with zxing.
 */
public final class QRCodeUtils {

    private QRCodeUtils() {
    }

    /** A width x height QR code of the content; null for empty content or when encoding fails. */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Null or empty text and non-positive sizes are turned away before encoding, since the
        // pixel buffer is sized from width times height.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Keeps a quiet zone of one module around the symbol, so the code fills most of the
            // bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 200, the pixel at x 5, y 2 goes to 2 * 200 + 5 =
                    // 405.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            // Any encoding error, such as text too long for a QR code, yields null instead of
            // propagating.
            return null;
        }
    }
}
