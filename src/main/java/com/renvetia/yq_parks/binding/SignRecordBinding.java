/*
 * Shows one GaSignListResponse.ListBean sign record. setItem stores it and flags 0x1, and
 * invalidateAll flags 0x2. When either bit is set, executeBindings writes two labelled lines built
 * from getZCLC02_VAL and getZCLC03 and puts getZCLC08 into tvSignInfo. The root and tvSignInfo are
 * fields of GaSignItemBinding, while this class holds personText and timeText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaSignListResponse;

import com.renvetia.yq_parks.BR;

public class SignRecordBinding extends GaSignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by ID. With a null map, every one of the four slots comes from the
     * layout's binding tags, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView personText;

    @NonNull
    private final TextView timeText;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public SignRecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SignRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass field llRoot and slot 1 becomes its tvSignInfo, so both
        // are cleared below through those inherited fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llRoot.setTag(null);
        this.personText = (TextView) bindings[2];
        this.personText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // tvSignInfo exists only once super has returned, so its tag can be cleared only here,
        // after the constructor call.
        this.tvSignInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable GaSignListResponse.ListBean item) {
        // The item is stored before the flag is raised, so the rebind that follows reads this
        // item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GaSignListResponse.ListBean item = this.item;
        java.lang.String itemZCLC03 = null;
        java.lang.String itemZCLC02VAL = null;
        java.lang.String itemZCLC08 = null;
        // "登记时间 : " + item.getZCLC03()
        java.lang.String etcStringValZCLCZCLC03ItemItemGetZCLC03 = null;
        // "登记人员 : " + item.getZCLC02_VAL()
        java.lang.String etcStringValZCLCZCLC02VALItemItemGetZCLC02VAL = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three values null. The two labelled lines then end in the
                // text "null", and tvSignInfo is set to null.
                if (item != null) {
                    itemZCLC03 = item.getZCLC03();
                    itemZCLC02VAL = item.getZCLC02_VAL();
                    itemZCLC08 = item.getZCLC08();
                }
                etcStringValZCLCZCLC03ItemItemGetZCLC03 = "\u767b\u8bb0\u65f6\u95f4 : " + itemZCLC03;
                etcStringValZCLCZCLC02VALItemItemGetZCLC02VAL = "\u767b\u8bb0\u4eba\u5458 : " + itemZCLC02VAL;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // personText gets the line built from ZCLC02_VAL and timeText the line built from
            // ZCLC03. The raw ZCLC08 value goes to tvSignInfo without any label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personText, etcStringValZCLCZCLC02VALItemItemGetZCLC02VAL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, etcStringValZCLCZCLC03ItemItemGetZCLC03);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInfo, itemZCLC08);
        }
    }
}
