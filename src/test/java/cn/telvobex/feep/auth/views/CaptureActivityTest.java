package cn.telvobex.feep.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** A40: the scanner returns a read code as "result"; the server setting fills itself from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    private static final String SETTING = "{\"ip\":\"10.1.2.3\",\"port\":\"8090\",\"https\":true}";

    @Test
    public void scannedSettingFillsTheServerSetting() throws Exception {
        NetIPSettingActivity setting = Robolectric.buildActivity(NetIPSettingActivity.class).setup().get();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        scanner.handleDecode(scanner.decodeImage(qrPicture(SETTING).getPath()));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(SETTING, result.getStringExtra("result"));

        setting.onActivityResult(10009, Activity.RESULT_OK, result);
        assertEquals("10.1.2.3", ((EditText) setting.findViewById(R.id.etServerAddress)).getText().toString());
        assertEquals("8090", ((EditText) setting.findViewById(R.id.etServerPort)).getText().toString());
    }

    @Test
    public void pictureWithoutCodeReadsNothing() throws Exception {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(scanner.decodeImage(save(blank).getPath()));
    }

    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return save(bitmap);
    }

    private static File save(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
