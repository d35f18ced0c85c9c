package cn.telvobex.feep.media.attachments.bean;

/**
 * How far the download of one attachment has got, and whether it is running or done.
 */
public class DownloadProgress {

    private int progress;
    private boolean downloading;
    private boolean finished;

    public DownloadProgress(int progress, boolean downloading, boolean finished) {
        this.progress = progress;
        this.downloading = downloading;
        this.finished = finished;
    }

    /** Percent downloaded. */
    public int getProgress() {
        return progress;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Same as isDownloading. */
    public boolean isRunning() {
        return downloading;
    }

    public boolean isFinished() {
        return finished;
    }
}
