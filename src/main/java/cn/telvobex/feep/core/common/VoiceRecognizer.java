package cn.telvobex.feep.core.common;

/**
 * Speech input.
 */
public class VoiceRecognizer {

    /** Told the words recognised from the user's speech. */
    public interface MscRecognizerListener {
        void onResult(String words);
    }
}
