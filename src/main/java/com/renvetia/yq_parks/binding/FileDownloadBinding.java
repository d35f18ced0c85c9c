/*
 * Binds a file-download row from two sources. A BusinessFileVO supplies the name, size, upload
 * date and a type icon. A DownloadInfoVO supplies a status icon and a status code that picks which
 * of three views is shown. The two sources are checked with separate masks, 0x5 for the download
 * info and 0x6 for the file, so one can refresh without re-reading the other. invalidateAll sets
 * 0x4, which is in both masks, so construction binds everything once.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.FileUtils;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;

import com.renvetia.yq_parks.R;

public class FileDownloadBinding extends FileDownloadBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final RelativeLayout mStatusLayout;

    static {
        // Four views without bound expressions are located by id into slots 9 to 12 of the 13-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.action_area, 10);
        sViewsWithIds.put(R.id.download_progress_2, 11);
        sViewsWithIds.put(R.id.download_progress, 12);
    }

    public FileDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FileDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast must match the view
        // type at that slot.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[5]
                , (DonutProgress) bindings[12]
                , (ProgressBar) bindings[11]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.typeIcon.setTag(null);
        // Slot 0 is the root layout, held privately because no superclass field exposes it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 6 is the layout that is visible only while the status is 0, and only this class
        // toggles it.
        this.mStatusLayout = (RelativeLayout) bindings[6];
        this.mStatusLayout.setTag(null);
        this.actionText.setTag(null);
        this.sizeText.setTag(null);
        this.downloadIcon.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear are taken together so bits raised during the pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downloadStatusVISIBLEAndDonutProgressANDDownloadInfoStatusEQUALsStatusFAIL = 0;
        int downloadStatusVISIBLEAndStatusLayoutANDDownloadInfoStatusEQUALsStatusWAITING = 0;
        int downloadStatusVISIBLEAndIconViewANDDownloadInfoStatusEQUALsStatusCOMPLETE = 0;
        Drawable downloadInfoIcon = null;
        boolean downloadInfoStatusEQUALsStatusCOMPLETE = false;
        String attaTypeImg = null;
        boolean downloadInfoStatusEQUALsStatusWAITING = false;
        int downloadInfoDownloadStatus = 0;
        String businessFileUploadDate = null;
        boolean downloadInfoStatusEQUALsStatusFAIL = false;
        Drawable attaTypeImgGetFileIconAttaTypeImg = null;
        DownloadInfoVO downloadInfo = this.downloadInfo;
        BusinessFileVO businessFile = this.businessFile;
        String attaSize = null;
        String attaName = null;

        // With a null downloadInfo the icon stays null and the status stays 0, so the row shows
        // the waiting layout with no icons.
        if ((dirtyFlags & 0x5L) != 0) {

                if (downloadInfo != null) {
                    // read downloadInfo.icon
                    downloadInfoIcon = downloadInfo.getIcon();
                    // read downloadInfo.status
                    downloadInfoDownloadStatus = downloadInfo.getStatus();
                }

                // read downloadInfo.status == -1
                downloadInfoStatusEQUALsStatusFAIL = (downloadInfoDownloadStatus) == (-1);
                // read downloadInfo.status == 0
                downloadInfoStatusEQUALsStatusWAITING = (downloadInfoDownloadStatus) == (0);
                // read downloadInfo.status == 1
                downloadInfoStatusEQUALsStatusCOMPLETE = (downloadInfoDownloadStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusEQUALsStatusFAIL) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusEQUALsStatusWAITING) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusEQUALsStatusCOMPLETE) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read downloadInfo.status == -1 ? View.VISIBLE : View.GONE
                downloadStatusVISIBLEAndDonutProgressANDDownloadInfoStatusEQUALsStatusFAIL = ((downloadInfoStatusEQUALsStatusFAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadInfo.status == 0 ? View.VISIBLE : View.GONE
                downloadStatusVISIBLEAndStatusLayoutANDDownloadInfoStatusEQUALsStatusWAITING = ((downloadInfoStatusEQUALsStatusWAITING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadInfo.status == 1 ? View.VISIBLE : View.GONE
                downloadStatusVISIBLEAndIconViewANDDownloadInfoStatusEQUALsStatusCOMPLETE = ((downloadInfoStatusEQUALsStatusCOMPLETE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null businessFile leaves all four strings null, and FileUtils.getFileIcon is still
        // called, with null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (businessFile != null) {
                    // read businessFile.attaTypeImg
                    attaTypeImg = businessFile.getAttaTypeImg();
                    // read businessFile.uploadDate
                    businessFileUploadDate = businessFile.getUploadDate();
                    // read businessFile.attaName
                    attaName = businessFile.getAttaName();
                    // read businessFile.attaSize
                    attaSize = businessFile.getAttaSize();
                }

                // read FileUtils.getFileIcon(businessFile.attaTypeImg)
                attaTypeImgGetFileIconAttaTypeImg = FileUtils.getFileIcon(attaTypeImg);
        }
        // At most one of the three views is visible for codes -1, 0 and 1. -1 shows actionText, 0
        // shows the status layout and 1 shows iconView. Any other code, for example 2, hides all
        // three. The same status icon is drawn in both iconView and downloadIcon.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, downloadInfoIcon);
            this.iconView.setVisibility(downloadStatusVISIBLEAndIconViewANDDownloadInfoStatusEQUALsStatusCOMPLETE);
            this.mStatusLayout.setVisibility(downloadStatusVISIBLEAndStatusLayoutANDDownloadInfoStatusEQUALsStatusWAITING);
            this.actionText.setVisibility(downloadStatusVISIBLEAndDonutProgressANDDownloadInfoStatusEQUALsStatusFAIL);
            ImageViewBindingAdapter.setImageDrawable(this.downloadIcon, downloadInfoIcon);
        }
        // These file fields are rewritten only when bit 0x2 or 0x4 is set. A download-status
        // change alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, attaName);
            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, attaTypeImgGetFileIconAttaTypeImg);
            TextViewBindingAdapter.setText(this.sizeText, attaSize);
            TextViewBindingAdapter.setText(this.dateText, businessFileUploadDate);
        }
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
                // 0x4 lies inside both 0x5 and 0x6, so a full invalidation refreshes both halves
                // of the row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
