package cn.telvobex.feep.form.been;

import cn.telvobex.android.protocol.model.FormNodeItem;

/**
 * A flow node offered as the next step, together with the sub nodes (receivers) it can go to.
 */
public class FormNodeToSubNode {
    private FormNodeItem formNodeItem;

    public FormNodeToSubNode(FormNodeItem formNodeItem) {
        this.formNodeItem = formNodeItem;
    }

    public FormNodeItem getFormNodeItem() {
        return formNodeItem;
    }
}
