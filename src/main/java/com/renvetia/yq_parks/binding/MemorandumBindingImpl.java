/*
 * Shows a MemorandumVO on a screen with a lined edit box and three labels inside a scroll view,
 * using Android data binding. setMemorandum stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears these bits under a lock and, if
 * either is set, copies describe, dateTime, notepadTitle and projectName into the four views.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MemorandumBindingImpl extends MemorandumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is located by id, at index 5; the other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    public void setMemorandum(@Nullable MemorandumVO memorandum) {
        this.memorandum = memorandum;
        synchronized(this) {
            // ORing keeps an earlier 0x2 from invalidateAll pending alongside this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memorandum);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // Reading inside the lock keeps the check consistent with executeBindings, which
                // clears the flags under the same monitor.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public MemorandumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array: indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemorandumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.LinedEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            );
        // Index 0 is the root LinearLayout, which is kept here rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill or clear the four views even before setMemorandum is
        // called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a concurrent setMemorandum
            // schedules another pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memorandumNotepadTitl = null;
        java.lang.String memorandumDescribe = null;
        cn.renvetia.model.entity.business.MemorandumVO memorandum = this.memorandum;
        java.lang.String memorandumProjectName = null;
        java.lang.String memorandumDateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null memorandum leaves all four strings null, so the next block clears every
                // text view instead of leaving old content in place.
                if (memorandum != null) {
                    // read memorandum.notepadTitle
                    memorandumNotepadTitl = memorandum.getNotepadTitle();
                    // read memorandum.describe
                    memorandumDescribe = memorandum.getDescribe();
                    // read memorandum.projectName
                    memorandumProjectName = memorandum.getProjectName();
                    // read memorandum.dateTime
                    memorandumDateTime = memorandum.getDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit box receives describe, and labels 1, 2 and 3 receive dateTime, notepadTitle
            // and projectName in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, memorandumDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, memorandumDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText2, memorandumNotepadTitl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, memorandumProjectName);
        }
    }
}
