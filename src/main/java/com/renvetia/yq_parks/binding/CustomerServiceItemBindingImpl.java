/*
 * Binds one customer-service list row: the list item held by the base binding supplies a type
 * name, a status, content text and a create time, which are shown in four TextViews. setListItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags
 * out under the lock and rebinds all four views whenever bit 0x1 or 0x2 is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.servicecenter.adapter.CustomerServiceListAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 客服中心-客服列表：item
 */
public class CustomerServiceItemBindingImpl extends CustomerServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_type, 5);
        sViewsWithIds.put(R.id.item_visit, 6);
    }

    @NonNull
    private final TextView typeNameText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView createTimeText;

    /**
     * -1 sets every bit, so the first bind is a full one.
     */
    private long mDirtyFlags = -1;

    public CustomerServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListItem(@Nullable CustomerServiceListResponse.ListBean listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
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
            // Any nonzero value makes hasPendingBindings return true, and 0x2 falls inside the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private CustomerServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 come from the id table and slot 0 is the root LinearLayout; slots 1 to 4
        // are the bound text views kept in this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CustomerServiceListResponse.ListBean listItem = this.listItem;

        String type = null;
        String status = null;
        String statusText = null;
        String content = null;
        String createTime = null;
        String createTimeText = null;

        // A null listItem leaves all four values null. getStatusText still runs with a null
        // status, and the time line becomes the prefix followed by the word null, because Java
        // string concatenation prints a null reference that way.
        if ((dirtyFlags & 0x3L) != 0) {

            if (listItem != null) {
                type = listItem.getTypeName();
                status = listItem.getStatus();
                createTime = listItem.getCreateTime();
                content = listItem.getContent();
            }
            // The raw status is not shown; the adapter's static helper converts it to the
            // displayed text.
            statusText = CustomerServiceListAdapter.getStatusText(status);
            createTimeText = "发起时间: " + createTime;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, type);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeText);
        }
    }
}
