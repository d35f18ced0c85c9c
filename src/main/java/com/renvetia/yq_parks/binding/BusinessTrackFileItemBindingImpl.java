/*
 * Implements the file-row binding. setFileInfo stores a FileInfo and sets mask bit 1, and
 * invalidateAll sets the mask to 2. Whenever either bit is set, executeBindings clears the mask
 * under the instance lock and copies the file's name and size into two text views. The constructor
 * unpacks a five-slot view array and ends with invalidateAll, so a first pass always runs.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.model.FileInfo;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessTrackFileItemBindingImpl extends BusinessTrackFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // img_type and file_delete are looked up by id and land in slots 3 and 4 of the five-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.file_delete, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public BusinessTrackFileItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setFileInfo(@Nullable FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        synchronized (this) {
            // The bit is ORed so that a pending full invalidation, bit 2, survives.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten; bit 2 alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BusinessTrackFileItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0, 1 and 2, the views not found by id, have their tags cleared below.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This replaces the starting -1 mask with 2 and schedules the first pass while fileInfo is
        // still null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together, so a setFileInfo that arrives mid-pass triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileInfoSize1 = null;
        java.lang.String fileInfoFileName0 = null;
        FileInfo fileInfo = this.fileInfo;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null FileInfo leaves both strings null, and the two text views are then given null
            // text.
            if (fileInfo != null) {
                // read fileInfo.size
                fileInfoSize1 = fileInfo.getSize();
                // read fileInfo.fileName
                fileInfoFileName0 = fileInfo.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, fileInfoFileName0);
            TextViewBindingAdapter.setText(this.timeText, fileInfoSize1);
        }
    }
}
