package cn.telvobex.feep.robot.media;

import android.os.Handler;
import android.os.Looper;

import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.util.LMediaPlayerUtil;

import java.util.List;

/**
 * Plays a robot playlist one piece after another through LMediaPlayerUtil, telling the row which
 * piece shows and how far it has played. Positions given out start at 1.
 */
public class MusicPlayer {

    /** What the music row is told. */
    public interface MusicPlayerCallback {
        void onProgress(int progress);

        void showItem(RobotResultItem item);

        void onPlaybackStop();
    }

    private final List<RobotResultItem> items;
    private final MusicPlayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;
    private boolean keepNoteState;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            callback.onProgress(LMediaPlayerUtil.getInstance().getProgress());
            handler.postDelayed(this, 1000);
        }
    };

    public MusicPlayer(List<RobotResultItem> items, MusicPlayerCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void start() {
        play(0);
    }

    public void play(int position) {
        if (position < 0 || position >= items.size()) return;
        keepNoteState = position == index && position != 0;
        index = position;
        RobotResultItem item = items.get(position);
        callback.showItem(item);
        callback.onProgress(0);
        handler.removeCallbacks(progressTask);
        if (item.url == null) {
            LMediaPlayerUtil.getInstance().stop();
            return;
        }
        LMediaPlayerUtil.getInstance().play(item.url, mp -> playNext());
        handler.postDelayed(progressTask, 1000);
    }

    public void playNext() {
        if (index + 1 < items.size()) play(index + 1);
        else stop();
    }

    public void playPrevious() {
        if (index > 0) play(index - 1);
    }

    /** Resumes (true) or pauses (false) the current piece. */
    public void setPlaying(boolean playing) {
        if (playing) LMediaPlayerUtil.getInstance().resume();
        else LMediaPlayerUtil.getInstance().pause();
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        LMediaPlayerUtil.getInstance().stop();
        callback.onPlaybackStop();
    }

    /** True when the same piece shows again, so its note keeps its expanded state. */
    public boolean shouldKeepNoteState() {
        return keepNoteState;
    }

    public int getCurrentPosition() {
        return index + 1;
    }

    public int getCount() {
        return items.size();
    }
}
