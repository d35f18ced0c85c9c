/*
 * Fills one row of a file list from two bound objects: a download record that drives the status
 * icons and which status views are visible, and a file record that supplies the icon URL and the
 * text fields. executeBindings takes and clears the pending flags under the lock. It then uses
 * mask 0x5 to redo the download-dependent views and mask 0x6 to redo the file-dependent views. Bit
 * 0x4, set by invalidateAll, is in both masks, so a full invalidation refreshes everything. The
 * constructor maps thirteen slots, clears view tags and invalidates, so the first rebind fills
 * every view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingAdapters;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;

import com.renvetia.yq_parks.R;

public class DownloadFileItemBinding extends BusinessFileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These views are located by id rather than by binding tag. They take slots 10 to 12,
        // above the tagged views, which use slots 0 to 9.
        VIEWS_WITH_IDS.put(R.id.action_area, 10);
        VIEWS_WITH_IDS.put(R.id.download_progress_2, 11);
        VIEWS_WITH_IDS.put(R.id.download_progress, 12);
    }

    @NonNull
    private final TextView uploadDateView;
    @NonNull
    private final RelativeLayout downloadLayout;

    public DownloadFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private DownloadFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[6]
                , (DonutProgress) bindings[12]
                , (ProgressBar) bindings[11]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to find each bound view, both on the base-class
        // views and on the two views kept in this class.
        this.actionIcon.setTag(null);
        this.fileIcon.setTag(null);
        this.container.setTag(null);
        this.uploadDateView = (TextView) bindings[5];
        this.uploadDateView.setTag(null);
        this.downloadLayout = (RelativeLayout) bindings[7];
        this.downloadLayout.setTag(null);
        this.nameView.setTag(null);
        this.statusIcon.setTag(null);
        this.sizeView.setTag(null);
        this.timeView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so one call
            // marks both halves of the row for a rebind.
            dirtyFlags = 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change flagged while the
            // views are being updated therefore stays pending for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable downloadItemIcon = null;
        DownloadInfoVO downloadItem = this.mDownloadItem;
        int downloadItemStatus = 0;
        boolean statusEqualsMinusOne = false;
        boolean statusEqualsZero = false;
        boolean statusEqualsOne = false;
        int statusMinusOneVisibility = 0;
        int statusZeroVisibility = 0;
        int statusOneVisibility = 0;
        BusinessFileVO fileItem = this.mFileItem;
        String fileItemUploadUser = null;
        String fileItemAttaTypeImg = null;
        String fileItemUploadDate = null;
        String fileItemAttaName = null;
        String fileItemAttaSize = null;
        String uploadDateText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With no download record, the icon stays null and the status stays 0.
                if (downloadItem != null) {
                    // read downloadItem.icon
                    downloadItemIcon = downloadItem.getIcon();
                    // read downloadItem.status
                    downloadItemStatus = downloadItem.getStatus();
                }

                // Only statuses -1, 0 and 1 show a view. Any other value, e.g. 2, leaves all three
                // status-dependent views GONE.
                statusEqualsMinusOne = downloadItemStatus == -1;
                statusEqualsZero = downloadItemStatus == 0;
                statusEqualsOne = downloadItemStatus == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsMinusOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: status 1 makes actionIcon VISIBLE and hides downloadLayout and
                // nameView. Status 0 shows only downloadLayout, and status -1 shows only nameView.
                statusMinusOneVisibility = statusEqualsMinusOne ? View.VISIBLE : View.GONE;
                statusZeroVisibility = statusEqualsZero ? View.VISIBLE : View.GONE;
                statusOneVisibility = statusEqualsOne ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // With no file record every field stays null. The upload-date text is still built
                // by string concatenation, so it reads "null" followed by the yq_upload string.
                if (fileItem != null) {
                    // read fileItem.uploadUser
                    fileItemUploadUser = fileItem.getUploadUser();
                    // read fileItem.attaTypeImg
                    fileItemAttaTypeImg = fileItem.getAttaTypeImg();
                    // read fileItem.uploadDate
                    fileItemUploadDate = fileItem.getUploadDate();
                    // read fileItem.attaName
                    fileItemAttaName = fileItem.getAttaName();
                    // read fileItem.attaSize
                    fileItemAttaSize = fileItem.getAttaSize();
                }

                // read ((fileItem.uploadDate) + (@string/yq_upload))
                uploadDateText = fileItemUploadDate + this.uploadDateView.getResources().getString(R.string.yq_upload);
        }

        // Both image views receive the same drawable; only their visibilities differ by status.
        if((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, downloadItemIcon);
            this.actionIcon.setVisibility(statusOneVisibility);
            this.downloadLayout.setVisibility(statusZeroVisibility);
            this.nameView.setVisibility(statusMinusOneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, downloadItemIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text targets follow the code rather than the view names: sizeView shows attaName,
            // timeView shows attaSize and percentView shows uploadUser.
            BindingAdapters.loadImage(this.fileIcon, fileItemAttaTypeImg);
            TextViewBindingAdapter.setText(this.uploadDateView, uploadDateText);
            TextViewBindingAdapter.setText(this.sizeView, fileItemAttaName);
            TextViewBindingAdapter.setText(this.timeView, fileItemAttaSize);
            TextViewBindingAdapter.setText(this.percentView, fileItemUploadUser);
        }
    }

    /**
     * Starts as all ones, but the constructor's closing invalidateAll call replaces it with 0x4
     * before any rebind runs.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
