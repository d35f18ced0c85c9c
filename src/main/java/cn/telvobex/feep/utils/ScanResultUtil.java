package cn.telvobex.feep.utils;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;

import cn.telvobex.android.protocol.model.CaptureReturnData;
import cn.telvobex.feep.core.common.utils.GsonUtil;

/**
 * Reads a server setting from a scanned QR code: the scanner returns the code's text in the
 * "result" extra, a JSON object of {@link CaptureReturnData} fields.
 */
public class ScanResultUtil {

    /** The request code the setting screens start the scanner with. */
    public static final int REQUEST_SCAN = 10009;

    /** The scanned setting, or null for another request, no data or text that isn't a setting. */
    public static CaptureReturnData parseResult(Intent data, int requestCode) {
        if (requestCode != REQUEST_SCAN || data == null || data.getStringExtra("result") == null) {
            return null;
        }
        try {
            return GsonUtil.getInstance().fromJson(data.getStringExtra("result"), CaptureReturnData.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
