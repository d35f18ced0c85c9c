/*
 * Base binding for a question-and-answer detail screen. It holds a bindable
 * ServiceTutorAskDetailResponse.DetailBean and exposes a VpSwipeRefreshLayout, a reply EditText
 * and a NoScrollListView of answers, and subclasses must implement setDetail to apply a new bean.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

/**
 * 辅导答疑 详情
 */

public abstract class TutorAskDetailBinding extends ViewDataBinding {

    @Bindable
    protected ServiceTutorAskDetailResponse.DetailBean detail;
    @NonNull
    public final EditText replyEdit;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final NoScrollListView answerList;

    /**
     * The six views are positional. refreshLayout is the first, replyEdit the third and answerList
     * the fifth, so a subclass must keep this order for the stored fields to point at the right
     * views.
     */
    protected TutorAskDetailBinding(
            Object bindingComponent, View root, int localFieldCount,
            VpSwipeRefreshLayout refreshLayout, Button submitButton, EditText replyEdit,
            LinearLayout footerLayout, NoScrollListView answerList, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.replyEdit = replyEdit;
        this.answerList = answerList;
    }

    public abstract void setDetail(@Nullable ServiceTutorAskDetailResponse.DetailBean bean);

}
