/*
 * Holds the views of the customer service detail screen as public final fields, so the screen code
 * can reach them without lookups. A subclass constructor passes each view in and this constructor
 * stores it unchanged. The class declares no bindable variables and no binding logic of its own.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Customer service detail screen: the message list and the deal, send, check and reply buttons.
 */
public abstract class CustomerServiceDetailBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutProcessing;
    public final LinearLayout layoutReply;
    public final FrameLayout msgList;
    public final TextView btnHandler;
    public final TextView btnDeal;
    public final TextView btnReply;
    public final TextView btnSend;
    public final View yqToolBar;

    /**
     * Arguments are matched by position only, so a subclass must pass the views in exactly this
     * order. Swapping two views of the same type would compile but wire the wrong view.
     */
    protected CustomerServiceDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutRoot,
            LinearLayout layoutComment,
            LinearLayout layoutProcessing,
            LinearLayout layoutReply,
            FrameLayout msgList,
            TextView btnHandler,
            TextView btnDeal,
            TextView btnReply,
            TextView btnSend,
            View yqToolBar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutComment = layoutComment;
        this.layoutProcessing = layoutProcessing;
        this.layoutReply = layoutReply;
        this.msgList = msgList;
        this.btnHandler = btnHandler;
        this.btnDeal = btnDeal;
        this.btnReply = btnReply;
        this.btnSend = btnSend;
        this.yqToolBar = yqToolBar;
    }
}
