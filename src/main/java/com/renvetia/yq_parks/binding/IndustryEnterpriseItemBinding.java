/*
 * Binds one industry enterprise record to a row of three text views inside a RelativeLayout.
 * setEnterprise stores the record and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * then request a rebind. executeBindings later copies and clears the flags under the lock, derives
 * the texts, the status background and the visibility from the record, and writes them to the
 * views. Both the setters and the binding pass use mDirtyFlags, so every access to it is
 * synchronized.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.function.industry.adapter.EnterpriseListAdapter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseItemBinding extends IndustryEnterpriseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so that all bits are set, and a new binding reports pending bindings until its
     * first executeBindings. Bit 0x1 means the enterprise changed, and 0x2 means refresh
     * everything.
     */
    private long mDirtyFlags = -1L;

    public IndustryEnterpriseItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views of the layout into an array indexed by binding
        // slot, and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEnterprise(@Nullable IndustryEnterpriseVO enterprise) {
        this.enterprise = enterprise;
        synchronized (this) {
            // OR keeps any bits already pending, such as the 0x2 set by invalidateAll.
            mDirtyFlags |= 1L;
        }
        // Observers registered for BR.item are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone. executeBindings tests the mask 0x3, so this
            // still forces a full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IndustryEnterpriseItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // Clears each view's tag once the view is captured. setRootTag then links the root view to
        // this binding.
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before setEnterprise, rendering a
        // null record.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen together under the lock. A setEnterprise arriving
            // during the pass therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enterpriseName = null;
        String code = null;
        String codeValue = null;
        String type = null;
        int codeVisibility = 0;
        android.graphics.drawable.Drawable statusImg = null;
        IndustryEnterpriseVO enterprise = this.enterprise;
        boolean enterpriseExcludeNullEx = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null enterprise all four strings stay null. The drawable lookup then receives
            // null, and type becomes the label followed by " : null".
            if (enterprise != null) {
                enterpriseName = enterprise.getYEMI59();
                code = enterprise.getYEMI01();
                type = enterprise.getYEMI19();
                codeValue = enterprise.getYEMI59_VAL();
            }

            // The status background is chosen from the getYEMI59 value, not from the text shown in
            // codeText.
            statusImg = EnterpriseListAdapter.getStatusDrawable(enterpriseName);
            // For example, label "L" and type "X" give "L : X".
            type = this.typeText.getResources().getString(R.string.industry_parkin_time) + " : " + type;
            enterpriseExcludeNullEx = StringUtils.isEmpty(codeValue);
            if (((dirtyFlags & 0x3L) != 0)) {
                if (enterpriseExcludeNullEx) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // codeText is GONE when StringUtils.isEmpty reports YEMI59_VAL empty, so no empty
            // badge takes space; otherwise it is VISIBLE.
            codeVisibility = enterpriseExcludeNullEx ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // nameText shows the YEMI01 value. codeText gets YEMI59_VAL, the status background and
            // the computed visibility.
            TextViewBindingAdapter.setText(this.nameText, code);
            ViewBindingAdapter.setBackground(this.codeText, statusImg);
            TextViewBindingAdapter.setText(this.codeText, codeValue);
            this.codeText.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.typeText, type);
        }

    }

}
