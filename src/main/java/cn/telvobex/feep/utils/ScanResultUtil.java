package cn.telvobex.feep.utils;

import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.android.protocol.model.CaptureReturnData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a scanned server setting: the "result" of a scan started with request code 10009, a JSON
 * CaptureReturnData (ip, port, https, openVpn, vpn...).
 */
public class ScanResultUtil {

    /** The setting, or null when the data is no scan of that request or no setting. */
    public static CaptureReturnData parseResult(Intent data, int requestCode) {
        if (requestCode != 10009 || data == null) return null;
        String result = data.getStringExtra("result");
        if (TextUtils.isEmpty(result)) return null;
        try {
            return new Gson().fromJson(result, CaptureReturnData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
