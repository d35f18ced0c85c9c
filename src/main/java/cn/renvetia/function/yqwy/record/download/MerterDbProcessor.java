package cn.renvetia.function.yqwy.record.download;

/**
 * Outcome of preparing the meter database: MeterDbDownloader reports through its listener.
 */
public class MerterDbProcessor {

    public interface IDisposeListener {

        void onDisposeFailed(int errorCode);

        void onDisposeSuccess(int disposeMode, int disposePath);
    }
}
