package app.code.base.util.common;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import lib.qrcode.encoder.QrCodeEncoder;

/**
 * Code 128 bar codes as bitmaps (with ZXing).
 */
public class BarCodeEncoder {

    /** The bar code for the text at the given size; null on failure. */
    public static Bitmap createBarCode(String text, int width, int height) {
        try {
            return QrCodeEncoder.toBitmap(new Code128Writer().encode(text, BarcodeFormat.CODE_128, width, height));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
