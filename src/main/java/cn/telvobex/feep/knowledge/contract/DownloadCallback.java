package cn.telvobex.feep.knowledge.contract;

/**
 * Single callback delivering a download's file path and name along with request and result info
 * strings.
 */
public interface DownloadCallback {
    void onDownloadResult(String filePath, String fileName, String requestInfo, String resultInfo);
}
