/*
 * Shows a one-button screen built in code. Whether recorder is null decides if a tap starts or
 * stops. start makes a timestamped AMR file in the record folder under the base path, sets up and
 * starts MediaRecorder, and notes the start time. stop works out the whole seconds, releases the
 * recorder and finishes with RESULT_OK, the file path and the seconds as a string. onDestroy
 * releases a recorder that is still running if the screen is left without a second tap.
 */
package cn.telvobex.feep.media.record;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;

import java.io.File;

/**
 * Records a voice note: the first tap starts recording, the second stops it and returns the file
 * ("Record") and its length in seconds ("RecordTime").
 */
public class RecordActivity extends AppCompatActivity {

    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(Gravity.CENTER);
        button = new Button(this);
        button.setText("开始录音");
        button.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                stop();
            }
        });
        layout.addView(button);
        setContentView(layout);
    }

    private void start() {
        File dir = new File(CoreZygote.getPathServices().getBasePath(), "record");
        dir.mkdirs();
        file = new File(dir, "REC_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs its settings in this order: source, output format, encoder,
            // output file, then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            // The clock is read only after start succeeds, so the length leaves out the setup
            // time.
            startTime = SystemClock.elapsedRealtime();
            button.setText("结束录音");
        } catch (Exception e) {
            // Releasing and clearing recorder makes the next tap call start again instead of stop.
            recorder.release();
            recorder = null;
            FEToast.showMessage("无法录音");
        }
    }

    private void stop() {
        // Integer division drops the fraction: a recording of 2,999 ms is reported as 2 seconds.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // Stopped right after starting: nothing was recorded.
        }
        // The recorder is released whether stop succeeded or threw.
        recorder.release();
        recorder = null;
        Intent data = new Intent();
        data.putExtra("Record", file.getPath());
        data.putExtra("RecordTime", String.valueOf(seconds));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the screen while recording, which would otherwise keep the microphone
        // held.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
