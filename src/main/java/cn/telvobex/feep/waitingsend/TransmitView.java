/*
 * The display callbacks TransmitPresenter uses on the forward screen: the loading state, the
 * collaboration, whether receivers exist and their names, and the attachment and matter counts.
 */
package cn.telvobex.feep.waitingsend;

import cn.telvobex.feep.collaboration.model.Collaboration;

/** What TransmitPresenter shows on the forward screen. */
public interface TransmitView {
    void showLoading();

    void hideLoading();

    void showProgress(int flowState);

    void showFlowState(boolean hasFlow);

    void showTips(String[] tips);

    void showCollaboration(Collaboration collaboration);

    void showAttachmentCount(int count);

    void showAssociationCount(int count);

    void showAssignUsers(String assignUsers);
}
