/*
 * Holds seven view references for the memorandum editor, plus one memorandum that a subclass binds
 * to them. The constructor passes the binding arguments to ViewDataBinding and stores each view in
 * a final field. Callers set data through setMemorandum, which a subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.model.entity.business.MemorandumVO;

/**
 * Memorandum editor: title, content, its length, the linked project and the date.
 */
public abstract class MemorandumItemBindingBase extends ViewDataBinding {
    public final TextView linkedProjectName;
    public final TextView linkLabel;
    public final TextView dateView;
    public final TextView contentLength;
    public final TextView totalLength;
    public final EditText contentEdit;
    public final EditText titleEdit;

    @Bindable
    protected MemorandumVO memorandum;

    /**
     * Five TextView parameters come before the two EditTexts, so reordering them still compiles
     * but swaps views.
     */
    protected MemorandumItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView linkedProjectName,
            TextView linkLabel,
            TextView dateView,
            TextView contentLength,
            TextView totalLength,
            EditText contentEdit,
            EditText titleEdit) {
        super(bindingComponent, root, localFieldCount);
        this.linkedProjectName = linkedProjectName;
        this.linkLabel = linkLabel;
        this.dateView = dateView;
        this.contentLength = contentLength;
        this.totalLength = totalLength;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
    }

    /**
     * Null is allowed, so the subclass must cope with no memorandum.
     */
    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);
}
