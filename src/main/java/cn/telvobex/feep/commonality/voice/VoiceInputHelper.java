package cn.telvobex.feep.commonality.voice;

import android.content.Context;
import android.widget.EditText;

import cn.telvobex.feep.voice.SpeechInputHelper;

/**
 * Voice input for a text box: shows the speech dialog (SpeechInputHelper) and hands the
 * recognised words to the listener, which usually inserts them with insertText.
 */
public class VoiceInputHelper {

    /** Told the recognised words. */
    public interface InputListener {
        void onInput(String text);
    }

    private final SpeechInputHelper mSpeech;

    public VoiceInputHelper(Context context) {
        mSpeech = new SpeechInputHelper(context);
    }

    public void setInputListener(InputListener listener) {
        mSpeech.setListener(listener::onInput);
    }

    public void setOnResultListener(InputListener listener) {
        setInputListener(listener);
    }

    public void start() {
        mSpeech.showDialog();
    }

    public void startRecording() {
        start();
    }

    public void destroy() {
        mSpeech.dismissDialog();
    }

    /** Inserts the text into the box at the position (the end when the position is outside it). */
    public static void insertText(EditText edit, String text, int position) {
        int at = position < 0 || position > edit.length() ? edit.length() : position;
        edit.getText().insert(at, text);
    }
}
