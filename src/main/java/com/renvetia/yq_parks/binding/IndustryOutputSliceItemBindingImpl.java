/*
 * Binds one data bean to a row of three text views that show its name, preTb and output values.
 * Setting the bean or invalidating marks a dirty bit and queues a rebind. executeBindings later
 * takes and clears the flags under the lock, reads the bean's three getters and writes each text
 * view. A null bean leaves all three strings null, and those nulls are passed to the text views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryOutputSliceItemBindingImpl extends IndustryOutputSliceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only color_tip is found by id; the root and the three text views are fetched by slot
        // index 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    // views
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView preTbView;
    @NonNull
    private final TextView outputView;
    @NonNull
    private final LinearLayout rootLayout;

    public IndustryOutputSliceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndustryOutputSliceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.preTbView = (TextView) bindings[2];
        this.preTbView.setTag(null);
        this.outputView = (TextView) bindings[3];
        this.outputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidate; starting at -1 keeps
     * every bit set until the first bind.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setDatasList(@Nullable IndustryOutputWrapVO.DatasListBean DatasList) {
        this.mDatasList = DatasList;
        synchronized(this) {
            // OR keeps any bit already pending, such as the invalidate bit, so an earlier full
            // refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The flags are copied and zeroed inside one lock, so a setter that runs during the bind
        // re-marks the binding for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryOutputWrapVO.DatasListBean datasList = this.mDatasList;
        String name = null;
        String preTb = null;
        String output = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one reloads all
        // three values; for example, flags 0x2 right after construction still read the bean.
        if ((dirtyFlags & 0x3L) != 0) {
            if (datasList != null) {
                // read datasList.name
                name = datasList.getName();
                // read datasList.getPreTb()
                preTb = datasList.getPreTb();
                // read datasList.getOutput()
                output = datasList.getOutput();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.preTbView, preTb);
            TextViewBindingAdapter.setText(this.outputView, output);
        }
    }
}
