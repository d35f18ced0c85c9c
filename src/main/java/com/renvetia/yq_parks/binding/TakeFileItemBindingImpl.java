/*
 * Binds one FileAdapter.FileItem to a row: its name, its size text, a type icon and, for image
 * files, a preview loaded from the file path. setTakeFileItem sets bit 1 and invalidateAll sets
 * bit 2. executeBindings snapshots both bits under the lock and, when either is set, derives every
 * view value from the item in one pass. Whether FileUtils.isImageFile accepts the path decides
 * visibility: iconView shows for images and deleteView shows otherwise, so exactly one of the two
 * is visible.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.support.view.takefile.FileAdapter;

import app.util.FileUtils;
import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 文件展示
 */

public class TakeFileItemBindingImpl extends TakeFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are not listed here; only their tags are cleared, in the constructor. Slot
        // 0 is the root.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.del_btn, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public TakeFileItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four views at 1 to 4, and the two ids above at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTakeFileItem(@Nullable FileAdapter.FileItem takeFileItem) {
        this.takeFileItem = takeFileItem;
        synchronized (this) {
            // The OR keeps a pending invalidate bit 2 if one is set.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.takeFileItem);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private TakeFileItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the arguments in the order 5, 6, 3, 1, 2, 4; changing the id table means
        // changing these indices too.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );

        // Tags are cleared only on the four views at slots 1 to 4 and on the root; the container
        // and del_btn views keep theirs.
        nameView.setTag(null);
        deleteView.setTag(null);
        iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        statusView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Visibility for iconView: VISIBLE for an image path, GONE otherwise.
        int takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewVISIBLEViewVISIBLEViewGONE = 0;
        // Visibility for deleteView, the inverse of the value above: GONE for an image path,
        // VISIBLE otherwise.
        int takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewGONEViewGONE = 0;
        FileAdapter.FileItem takeFileItem = this.takeFileItem;
        java.lang.String takeFileItemName = null;
        java.lang.String takeFileItemPath = null;
        Drawable takeFileItemPathJavaLangStringTakeFileItemNameJavaLangStringValueImagesFileAttachmentOtherDrawable = null;
        java.lang.String sizeViewJavaLangObjectSizeViewObjectGetSizeObjectTakeFileItemSize = null;

        boolean takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPath = false;
        // Bit 1 (a new item) or bit 2 (invalidate) both lead here, since 1 | 2 = 3.
        if ((dirtyFlags & 3) != 0) {

            // A null item leaves name, path and size null, and the FileUtils calls below are still
            // made with those null arguments.
            if (takeFileItem != null) {
                // read takeFileItem.path
                takeFileItemPath = takeFileItem.getPath();
                // read takeFileItem.name
                takeFileItemName = takeFileItem.getName();
                // read takeFileItem.size
                sizeViewJavaLangObjectSizeViewObjectGetSizeObjectTakeFileItemSize = takeFileItem.getSize();
            }


            // read FileUtils.isImageFile(takeFileItemPath)
            takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPath = FileUtils.isImageFile(takeFileItemPath);
            // read FileUtils.getFileIcon(takeFileItemName)
            takeFileItemPathJavaLangStringTakeFileItemNameJavaLangStringValueImagesFileAttachmentOtherDrawable = FileUtils.getFileIcon(takeFileItemName);
            // Records the branch taken in the local copy of the flags: 8 and 32 for an image path,
            // 4 and 16 otherwise.
            if ((dirtyFlags & 3) != 0) {
                if (takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPath) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }


            // read FileUtils.isImageFile(takeFileItemPath) ? View.VISIBLE : View.GONE
            takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewVISIBLEViewVISIBLEViewGONE = ((takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPath) ? (View.VISIBLE) : (View.GONE));

            // read FileUtils.isImageFile(takeFileItemPath) ? View.GONE : View.VISIBLE
            takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewGONEViewGONE = ((takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPath) ? (View.GONE) : (View.VISIBLE));
        }
        // All six view updates share this one mask, so a new item or a full invalidate refreshes
        // the whole row at once.
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, takeFileItemName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deleteView, takeFileItemPathJavaLangStringTakeFileItemNameJavaLangStringValueImagesFileAttachmentOtherDrawable);
            this.deleteView.setVisibility(takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewGONEViewGONE);
            this.iconView.setVisibility(takeFileItemPathBooleanMIsImageFilePathValueJavaLangStringTakeFileItemPathJavaLangStringValueViewVISIBLEViewVISIBLEViewGONE);
            // loadImage receives the path even when iconView is GONE or the path is null.
            BindingAdapters.loadImage(this.iconView, takeFileItemPath);
            // statusView shows the item's size value as text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, sizeViewJavaLangObjectSizeViewObjectGetSizeObjectTakeFileItemSize);
        }
    }

}
