/*
 * Callbacks for a download's state changes and for its completion.
 */
package cn.telvobex.feep.more.download.manager;

public interface DownloadListener {

    void onDownloadStateChange(int state, boolean viewHolder);

    void onDownloadComplete();

}
