/*
 * Plays one audio attachment in a dialog with a MediaPlayer, a play/pause button, a seek bar and
 * elapsed and total time labels. bindView prepares the player synchronously and wires the
 * completion, seek and click listeners. A PlayerHandler holds only a weak reference to the
 * fragment and drives progress updates through message codes 1 (refresh and repeat), 2 (stop
 * refreshing) and 3 (rewind after completion). The playing and seeking flags are shared by those
 * listeners and the handler. The player is stopped and released on cancel or when the view is
 * destroyed, and the handler ignores messages after that.
 */
package cn.telvobex.feep.media.attachments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.lang.ref.WeakReference;

public class AudioPlayerDialogFragment extends DialogFragment {
    private TextView titleView;
    private TextView progressView;
    private TextView durationView;
    private ImageView switchView;
    private SeekBar seekBar;

    private MediaPlayer mediaPlayer;
    private Attachment attachment;
    /**
     * When non-empty, this path is played instead of attachment.path.
     */
    private String path;

    private PlayerHandler handler;
    private boolean playing = false;
    /**
     * True while the user drags the seek bar; the refresh loop stops rescheduling then, so the
     * thumb stays under the finger.
     */
    private boolean seeking = false;

    private void bindView(View view) {
        titleView = (TextView) view.findViewById(R.id.msTvAudioTitle);
        progressView = (TextView) view.findViewById(R.id.msTvProgress);
        durationView = (TextView) view.findViewById(R.id.msTvDuration);
        switchView = (ImageView) view.findViewById(R.id.msIvAudioSwitch);
        seekBar = (SeekBar) view.findViewById(R.id.msAudioSeekBar);

        titleView.setText(attachment.name);
        progressView.setText(DateUtils.formatElapsedTime(0));

        handler = new PlayerHandler(this);
        try {
            mediaPlayer = new MediaPlayer();
            // TextUtils.isEmpty covers both null and "", so either one falls back to the
            // attachment's own path.
            mediaPlayer.setDataSource(TextUtils.isEmpty(path) ? attachment.path : path);
            // When the track ends, the icon and flag go back to the stopped state and message 3
            // rewinds the player and the display to zero.
            mediaPlayer.setOnCompletionListener(player -> {
                playing = false;
                switchView.setImageResource(R.mipmap.ms_icon_audio_play);
                handler.sendEmptyMessage(3);
            });
            // prepare blocks until the source is ready; any exception here skips the duration
            // setup below.
            mediaPlayer.prepare();

            // The seek bar's range is the duration in milliseconds, so its progress can go
            // straight to seekTo; for 95000 ms the label shows 95 seconds, formatted as 01:35.
            seekBar.setMax(mediaPlayer.getDuration());
            durationView.setText(DateUtils.formatElapsedTime(mediaPlayer.getDuration() / 1000));
        } catch (Exception ignored) {
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // seekTo takes the bar's millisecond progress; message 1 then refreshes the
                // display and restarts the one-second loop, which stopped rescheduling during the
                // drag.
                if (mediaPlayer != null) mediaPlayer.seekTo(seekBar.getProgress());
                handler.sendEmptyMessage(1);
            }
        });

        switchView.setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                play();
            }
            // The flag flips after the call, so each click alternates between play and pause.
            playing = !playing;
        });
    }

    private void pause() {
        // Only a player that is actually running is paused, and message 2 then cancels the pending
        // refresh.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            switchView.setImageResource(R.mipmap.ms_icon_audio_play);
            mediaPlayer.pause();
            handler.sendEmptyMessage(2);
        }
    }

    private void play() {
        if (mediaPlayer == null) return;
        switchView.setImageResource(R.mipmap.ms_icon_audio_pause);
        try {
            mediaPlayer.start();
            handler.sendEmptyMessage(1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Releasing here and nulling the field lets onDestroyView's null check skip a second release.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.ms_fragment_audio_player, container, false);
        // A null attachment means the fragment was re-created by the system, so the attachment and
        // path are read back from the arguments set in newInstance.
        if (attachment == null && getArguments() != null) {
            attachment = getArguments().getParcelable("attachment");
            path = getArguments().getString("path");
        }
        bindView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static AudioPlayerDialogFragment newInstance(Attachment attachment, String path) {
        AudioPlayerDialogFragment dialogFragment = new AudioPlayerDialogFragment();
        dialogFragment.attachment = attachment;
        dialogFragment.path = path;
        Bundle args = new Bundle();
        args.putParcelable("attachment", attachment);
        args.putString("path", path);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Message 1 refreshes the progress every second, 2 stops refreshing, 3 resets after playback completed.
     */
    private static class PlayerHandler extends Handler {
        /**
         * Delayed messages hold the handler, so a weak reference keeps them from holding the
         * fragment once it is gone.
         */
        WeakReference<AudioPlayerDialogFragment> owner;

        PlayerHandler(AudioPlayerDialogFragment ref) {
            owner = new WeakReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioPlayerDialogFragment ref = owner.get();
            // After release the player field is null, so late or queued messages do nothing.
            if (ref == null || ref.mediaPlayer == null) {
                return;
            }
            if (msg.what == 1) {
                int position = ref.mediaPlayer.getCurrentPosition();
                // Progress is set in milliseconds to match the seek bar's range, while the label
                // takes whole seconds, so 61500 ms shows as 01:01.
                ref.seekBar.setProgress(position);
                ref.progressView.setText(DateUtils.formatElapsedTime(position / 1000));
                if (!ref.seeking) {
                    // Rescheduling itself every 1000 ms forms the refresh loop; only message 2, 3
                    // or a drag stops it.
                    ref.handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                // Passing null removes every queued message, including the next delayed refresh.
                removeCallbacksAndMessages(null);
            } else if (msg.what == 3) {
                // Pending refreshes are cleared first so that none overwrites the reset position
                // with a stale value.
                removeCallbacksAndMessages(null);
                ref.mediaPlayer.seekTo(0);
                ref.seekBar.setProgress(0);
                ref.progressView.setText(DateUtils.formatElapsedTime(0));
            }
        }
    }
}
