package cn.telvobex.feep.knowledge.contract;

/**
 * Single no-argument callback invoked on success, with no result passed.
 */
public interface SuccessCallback {
    void onSuccess();
}
