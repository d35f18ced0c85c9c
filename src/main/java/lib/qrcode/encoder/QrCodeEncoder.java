/*
 * Encodes text into a ZXing bit matrix, turns the matrix into an ARGB bitmap pixel by pixel, and
 * can draw a logo centred over it.
 */
package lib.qrcode.encoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as bitmaps (with ZXing), optionally with a logo in the middle.
 */
public class QrCodeEncoder {

    /** The code for the text at the given size, the logo over its middle fifth; null on failure. */
    public static Bitmap createQrCode(String text, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H is ZXing's highest error correction, which lets the code still scan with its
            // centre covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet zone, narrower than ZXing's default of four.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            Bitmap bitmap = toBitmap(matrix);
            if (logo != null) {
                // Example: 300 by 200 gives size 40, so the logo rect runs from (130, 80) to (170,
                // 120).
                int size = Math.min(width, height) / 5;
                Canvas canvas = new Canvas(bitmap);
                // A null source rect scales the whole logo into the destination rect.
                canvas.drawBitmap(logo, null, new Rect((width - size) / 2, (height - size) / 2,
                        (width + size) / 2, (height + size) / 2), null);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Black modules on white. */
    public static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth(), h = matrix.getHeight();
        // Row-major: pixel (x, y) sits at y * w + x, which matches the stride w passed to
        // setPixels.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
