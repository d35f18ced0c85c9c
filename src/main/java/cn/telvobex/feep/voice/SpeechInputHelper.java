/*
 * Wraps an iFlytek RecognizerDialog set up for cloud recognition of Chinese speech with JSON
 * results. Each result is parsed into its words and stored under its "sn" value. The listener then
 * receives all stored pieces joined in the order they first arrived, so each call carries the
 * whole text so far. showDialog clears the stored pieces so each session starts empty. Results are
 * parsed and stored even when no listener is set, but they are not passed on.
 */
package cn.telvobex.feep.voice;

import android.content.Context;

import cn.telvobex.feep.core.common.VoiceRecognizer;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpeechInputHelper {
    private RecognizerDialog dialog;
    private VoiceRecognizer.MscRecognizerListener listener;
    /**
     * Insertion order keeps the joined text in arrival order. A repeated sn replaces its piece but
     * keeps its first position.
     */
    private HashMap<String, String> results = new LinkedHashMap<>();

    public SpeechInputHelper(Context context) {
        // null is passed as the init listener.
        dialog = new RecognizerDialog(context, null);
        //设置引擎
        dialog.setParameter("engine_type", "cloud");
        //设置返回的结果为json格式
        dialog.setParameter("result_type", "json");
        //设置语音的类型为中文类型
        dialog.setParameter("language", "zh_cn");
        //设置前端点的静音的时间
        dialog.setParameter("vad_bos", "4000");
        //设置后端点的静音的时间
        dialog.setParameter("vad_eos", "1000");
        //设置输入js语音的标点符号
        dialog.setParameter("asr_ptt", "0");

        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                //前面的结果已交出，最后一段只是结尾；短句只有一段且即是最后一段，照样交出
                if (isLast && !results.isEmpty()) {
                    return;
                }

                // With sn 1 "hello" and sn 2 "world" stored, the second call delivers
                // "helloworld".
                String words = parseResult(recognizerResult);
                if (listener != null) listener.onResult(words);
            }

            @Override
            public void onError(SpeechError error) {
            }
        });
    }

    /**
     * Clearing here lets a one-piece session deliver its result, because the isLast check only
     * skips when earlier pieces exist.
     */
    public void showDialog() {
        results.clear();
        if (dialog != null) dialog.show();
    }

    private String parseResult(RecognizerResult result) {
        String json = result.getResultString();
        // Stays null if the string is not JSON; optString gives "" when sn is absent. Each such
        // piece then shares that single key.
        String key = null;
        try {
            key = new JSONObject(json).optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // parseWords yields "" or a partial string on bad JSON, so a piece is stored even when
        // parsing fails.
        results.put(key,  parseWords(json));

        StringBuilder builder = new StringBuilder();
        for (String k : results.keySet()) {
            builder.append(results.get(k));
        }
        return builder.toString();
    }

    public void setListener(VoiceRecognizer.MscRecognizerListener listener) {
        this.listener = listener;
    }

    public void dismissDialog() {
        // Does nothing unless the dialog exists and is showing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Takes only the first candidate "w" of each "cw" list in "ws" order. For example, ws
     * [{cw:[{w:"hi"}]},{cw:[{w:"there"}]}] gives "hithere". On any failure it returns the words
     * gathered before it.
     */
    private String parseWords(String words) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(words);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words_array = joResult.getJSONArray("ws");
            for (int i = 0; i < words_array.length(); i++) {
                JSONArray items = words_array.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                sb.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
