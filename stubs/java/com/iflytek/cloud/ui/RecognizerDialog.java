package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech SDK (vendor service, not published): the listening dialog. There
 * is no speech engine here, so showing it reports the engine error 21001 to the listener and closes.
 */
public class RecognizerDialog extends Dialog {

    public static final int ERROR_NO_ENGINE = 21001;
    private final Map<String, String> mParams = new HashMap<>();
    private RecognizerDialogListener mListener;

    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
    }

    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    public void setListener(RecognizerDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            dismiss();
            if (mListener != null) mListener.onError(new SpeechError(ERROR_NO_ENGINE, "speech engine not installed"));
        });
    }
}
