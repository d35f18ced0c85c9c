package cn.telvobex.feep.form.been;

import cn.telvobex.android.protocol.model.ReferenceItem;

/**
 * A receiver of the next flow node; needAddState marks a row that is shown with its delete button.
 */
public class FormSubNodeInfo {
    private ReferenceItem referenceItem;
    private boolean needAddState;

    public FormSubNodeInfo(ReferenceItem referenceItem) {
        this.referenceItem = referenceItem;
    }

    public ReferenceItem getReferenceItem() {
        return referenceItem;
    }

    public boolean isNeedAddState() {
        return needAddState;
    }

    public void setNeedAddState(boolean needAddState) {
        this.needAddState = needAddState;
    }
}
