package cn.telvobex.feep.userinfo.contract;

/**
 * Screen side of the avatar upload: loading, upload progress and the outcome.
 */
public interface CropView {

    void showLoading();

    void hideLoading();

    void updateProgress(int progress);

    void modifySuccess();

    void modifyFailure();
}
