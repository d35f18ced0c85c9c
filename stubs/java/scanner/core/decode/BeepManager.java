package scanner.core.decode;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): beeps when a code is read. */
public final class BeepManager {

    private ToneGenerator mTone;

    public BeepManager(Activity activity) {
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (mTone == null) mTone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        mTone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    public synchronized void close() {
        if (mTone != null) {
            mTone.release();
            mTone = null;
        }
    }
}
