/*
 * Tests the QR scanner reached from the server setting screen by feeding it pictures instead of
 * camera frames. The scanner's album action opens single-choice image selection, and the test
 * answers with the path of a saved PNG. In one test the decoded JSON fills the setting screen; in
 * the other a blank picture gives the scan-failed toast and leaves the scanner open. Native
 * graphics mode makes the bitmaps hold real pixels that can be encoded and decoded.
 */
package cn.telvobex.feep.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Checkable;
import android.widget.TextView;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.media.images.ImageSelectionActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The server setting's scan opens the scanner; a picture holding the server's QR code fills
 * address, port and VPN, and a picture without a code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /**
     * The JSON the setting screen reads: server address and port, https, and the VPN switch,
     * address, port, account and password.
     */
    private static final String SETTING = "{\"ip\":\"10.1.2.3\",\"port\":\"8090\",\"https\":true,"
            + "\"openVpn\":true,\"vpnAddress\":\"10.9.9.9\",\"vpnPort\":\"443\",\"vpnName\":\"vpnuser\",\"vpnPassword\":\"secret\"}";

    @Test
    public void pictureOfTheServerCodeFillsTheSetting() throws Exception {
        // Camera permission is granted first, since the scan button needs it before it starts the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NetIPSettingActivity setting = Robolectric.buildActivity(NetIPSettingActivity.class).setup().get();
        setting.findViewById(R.id.tvQCodeScan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(setting).getNextStartedActivityForResult();
        // 10009 is the request code the setting screen uses for the scan; the result is routed
        // back to it below.
        assertEquals(10009, scan.requestCode);

        CaptureActivity scanner = pick(scan.intent, qrPicture(SETTING));
        Waits.until(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Robolectric does not pass results between activities by itself, so the scanner's result
        // code and intent are handed to the setting screen by hand.
        shadowOf(setting).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        assertEquals("10.1.2.3", text(setting, R.id.etServerAddress));
        assertEquals("8090", text(setting, R.id.etServerPort));
        assertTrue(((Checkable) setting.findViewById(R.id.chkVpn)).isChecked());
        assertEquals("10.9.9.9", text(setting, R.id.tvVpnAddress));
        assertEquals("vpnuser", text(setting, R.id.tvVpnAccount));
    }

    @Test
    public void pictureWithoutCodeIsRefused() throws Exception {
        // A 200x200 all-white bitmap holds no code, so decoding has to fail.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // Started with a plain intent and no waiting setting screen, because only the refusal is
        // checked.
        CaptureActivity scanner = pick(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class), save(blank));
        String failed = scanner.getString(R.string.lbl_text_scan_failed);
        Waits.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
    }

    /** Opens the scanner as started and answers its picture pick with the file. */
    private static CaptureActivity pick(Intent start, File picture) {
        // The viewfinder must be visible first; then the album button is found by its label text
        // and tapped.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        assertTrue(scanner.findViewById(R.id.viewfinder_view).isShown());
        Waits.viewWithText(scanner.getWindow().getDecorView(), scanner.getString(R.string.zxing_right_select)).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), album.intent.getComponent().getClassName());
        // The album must be asked for a single picture, whose path comes back under SelectionData.
        assertTrue(album.intent.getBooleanExtra("extra_single_choice", false));
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("SelectionData", picture.getPath()));
        return scanner;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File qrPicture(String text) throws Exception {
        // QRCodeWriter returns a 300x300 matrix; each set cell becomes a black pixel and each
        // clear one a white pixel, giving a two-colour image the decoder can read.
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
        // Written as a PNG temp file; PNG is lossless, so the quality of 100 has no effect.
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
