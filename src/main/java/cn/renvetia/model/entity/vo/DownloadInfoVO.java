/*
 * Tracks the download state and progress of one item and picks the drawable to show for that
 * state. getIcon works out the drawable from status alone each time it is called. Status starts as
 * DOWNLOAD_NO and progress starts at 0.
 */
package cn.renvetia.model.entity.vo;

import android.graphics.drawable.Drawable;

import app.util.DrawableUtils;

import com.renvetia.yq_parks.R;

public class DownloadInfoVO {

    /**
     * DOWNLOAD_SUCCESS is -1, while the other two states are 0 and 1.
     */
    public static final int DOWNLOADING        = 0;
    public static final int DOWNLOAD_NO        = 1;
    public static final int DOWNLOAD_SUCCESS   = -1;            //已下载

    private Drawable        icon;
    private int             status   = DOWNLOAD_NO;
    private int             progress = 0;

    public Drawable getIcon() {
        // The default drawable covers any status outside the three constants. Only DOWNLOADING
        // selects a different drawable, and DOWNLOAD_NO and DOWNLOAD_SUCCESS both resolve to
        // yq_icon_download.
        int drawableRes = R.drawable.yq_icon_download;
        switch (status) {
            case DOWNLOADING:
                drawableRes = R.drawable.blue_stop_download_fe;
                break;
            case DOWNLOAD_NO:
                drawableRes = R.drawable.yq_icon_download;
                break;
            case DOWNLOAD_SUCCESS:
                drawableRes = R.drawable.yq_icon_download;
                break;
        }
        // The drawable is looked up again through DrawableUtils on every call rather than being
        // stored.
        return DrawableUtils.getDrawable(drawableRes);
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
