package cn.telvobex.feep.knowledge.contract;

/**
 * Base view contract that toggles a progress indicator and shows a message given as a resource id.
 */
public interface MessageView {
    void showProgress(boolean shouldShow);

    void showMessage(int messageResId);
}
