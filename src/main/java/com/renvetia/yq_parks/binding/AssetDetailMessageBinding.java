/*
 * Shows an asset detail message by copying its title and content into two TextViews. setListBean
 * marks bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the object's lock and writes both texts when either bit is set.
 * The private constructor casts the three mapped views and starts the first pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;

import com.renvetia.yq_parks.BR;

public class AssetDetailMessageBinding extends AbstractServiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public AssetDetailMessageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the title view and 2 the content
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }

    @Override
    public void setListBean(@Nullable AssetDetailMessageResponse.ListBean listBean) {
        this.listBean = listBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so that a setListBean running during a pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetDetailMessageResponse.ListBean listBean = this.listBean;
        String listBeanTitle = null;
        String listBeanContent = null;

        // Mask 0x3 accepts either bit. With a null bean both strings stay null, and both views are
        // given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listBean != null) {
                    // read listBean.title
                    listBeanTitle = listBean.getTitle();
                    // read listBean.content
                    listBeanContent = listBean.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, listBeanContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR, so a pending 0x1 is dropped, but 0x2 still passes the
            // 0x3 mask and both texts are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AssetDetailMessageBinding(android.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
