/*
 * Binds one download list row from two model objects held in DownloadItemBindingBase fields: file
 * details from a YQFileVO and download state from a DownloadInfoVO. The constructor maps thirteen
 * view slots, clears the tags on the views it binds and calls invalidateAll. executeBindings
 * snapshots and clears dirtyFlags under the lock, then runs two groups. A status group sets the
 * icons and picks which of three status views is visible. A file group fills name, type icon, size
 * and upload date.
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
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.model.entity.vo.YQFileVO;
import cn.renvetia.support.view.DonutProgress;

import com.renvetia.yq_parks.R;

public class DownloadItemBinding extends DownloadItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout statusLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 9);
        viewsWithIds.put(R.id.action_area, 10);
        viewsWithIds.put(R.id.download_progress_2, 11);
        viewsWithIds.put(R.id.download_progress, 12);
    }


    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Thirteen slots: the root at 0, slots 1 to 8 for the views this class binds, and 9 to 12
        // for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DownloadInfoVO item_1 = downloadInfo;
        YQFileVO item = fileInfo;

        int item1 = 0;
        String item2 = null;
        int item3 = 0;
        int item4 = 0;
        Drawable item5 = null;
        String nsize = null;
        String date = null;
        Drawable icon = null;


        // Mask 0x5 selects the status group; the 0x4 set by invalidateAll satisfies it, as does
        // bit 0x1.
        if (((dirtyFlags & 0x5L) != 0)) {

            int status = 0;
            // With no download info, status stays 0 and icon stays null, so the row shows
            // statusLayout and both icons are cleared.
            if (item_1 != null) {
                // read downloadInfo.icon
                icon = item_1.getIcon();
             // 获取状态
                status = item_1.getStatus();
            }

            boolean areaItem;
            areaItem = status == -1;
            boolean areaItem1;
            areaItem1 = status == 0;
            boolean areaItem2;
            areaItem2 = status == 1;

            if((dirtyFlags & 0x5L) != 0) {
                if(areaItem) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(areaItem1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(areaItem2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Status -1 shows only statusText, 0 shows only
            // statusLayout and 1 shows only activeIcon; any other status, such as 2, hides all
            // three.
            item1 = areaItem ? 0 : 8;
            item3 = areaItem1 ? 0 : 8;
            item4 = areaItem2 ? 0 : 8;
        }
        // Mask 0x6 selects the file group; 0x4 from invalidateAll satisfies it too, so a full
        // invalidation refreshes both groups.
        if (((dirtyFlags & 0x6L) != 0)) {

            String typeImg = null;
            // When fileInfo is null, the name, size and date stay null, and the text views are set
            // to null.
            if (item != null) {
                // read item.attaTypeImg
                typeImg = item.getAttaTypeImg();
                // read item.uploadDate
                date = item.getUploadDate();
                // read item.attaName
                item2 = item.getAttaName();
                // read item.attaSize
                nsize = item.getAttaSize();

            }

            // read FileUtils.getFileIcon(item.attaTypeImg)
            item5 = FileUtils.getFileIcon(typeImg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same download icon is drawn in activeIcon and idleIcon; only activeIcon's
            // visibility is tied to status here.
            ImageViewBindingAdapter.setImageDrawable(activeIcon, icon);

            this.activeIcon.setVisibility(item4);
            statusLayout.setVisibility(item3);
            statusText.setVisibility(item1);

            ImageViewBindingAdapter.setImageDrawable(idleIcon, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(fileName, item2);
            ImageViewBindingAdapter.setImageDrawable(fileTypeIcon, item5);
            TextViewBindingAdapter.setText(fileSize, nsize);
            TextViewBindingAdapter.setText(uploadDateText, date);
        }
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // 0x4 is the one bit that both group masks share, so this single flag makes
            // executeBindings rewrite every bound view in the row.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }



    private DownloadItemBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
    {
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
        // Tags are cleared on the root and on every view that executeBindings writes to.
        this.activeIcon.setTag(null);
        this.fileName.setTag(null);
        this.fileTypeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.fileSize.setTag(null);
        this.idleIcon.setTag(null);
        this.uploadDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
