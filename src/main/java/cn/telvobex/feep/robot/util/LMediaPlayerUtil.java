package cn.telvobex.feep.robot.util;

import android.media.MediaPlayer;

/**
 * The robot's one media player: plays an audio url, pauses and resumes it, and tells how far it is.
 */
public final class LMediaPlayerUtil {

    private static final LMediaPlayerUtil INSTANCE = new LMediaPlayerUtil();
    private MediaPlayer player;
    private boolean paused;

    public static LMediaPlayerUtil getInstance() {
        return INSTANCE;
    }

    /** Plays the url from its start; completion is told to the listener. */
    public void play(String url, MediaPlayer.OnCompletionListener listener) {
        stop();
        paused = false;
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnCompletionListener(listener);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    public void pause() {
        paused = true;
        if (player != null && player.isPlaying()) player.pause();
    }

    public void resume() {
        paused = false;
        if (player != null) player.start();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean getStatePause() {
        return paused;
    }

    /** Played share of the piece in percent, 0 while nothing plays. */
    public int getProgress() {
        try {
            if (player == null || player.getDuration() <= 0) return 0;
            return player.getCurrentPosition() * 100 / player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
