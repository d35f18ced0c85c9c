/*
 * Shows the recorded duration of one voice file in a TextView. It also passes the clear_voice
 * ImageView to the superclass. setFileInfo stores the FileInfo in the superclass field and marks
 * bit 1 dirty. invalidateAll marks bit 2. executeBindings builds the label text from
 * recordItemTime between a fixed prefix and a fixed suffix, then writes it whenever either bit is
 * set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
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

/**
 * 语音录制
 */

public class VoiceRecordItemBinding extends FileInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // clear_voice fills slot 2 and is handed to the superclass as an ImageView. Slots 0
        // (rootLayout) and 1 (durationText) come from binding tags, which is why the size given is
        // 3.
        sViewsWithIds.put(R.id.clear_voice, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView durationText;

    /**
     * Bit 1 means fileInfo was set and bit 2 means everything was invalidated. The starting value
     * of -1 keeps a rebind pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public VoiceRecordItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFileInfo(@Nullable FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        synchronized (this) {
            // The OR keeps bits that are already pending; listeners are then notified under
            // BR.item.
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
            // The flag is replaced, not ORed. Because 2 & 3 is nonzero, the label is rebuilt on
            // the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private VoiceRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (TextView) bindings[1];
        this.durationText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString = null;
        java.lang.String fileInfoGetRecordItemTimeJavaLangStringValue = null;
        FileInfo fileInfo = this.fileInfo;

        // Mask 3 matches either the setter bit (1) or the invalidateAll bit (2).
        if ((dirtyFlags & 3) != 0) {

            // If fileInfo is null the value stays null. Java string concatenation then inserts
            // "null", giving "语音：总时长null秒" rather than an empty label.
            if (fileInfo != null) {
                // read fileInfo.recordItemTime
                fileInfoGetRecordItemTimeJavaLangStringValue = fileInfo.getRecordItemTime();
            }


            // read ("语音：总时长") + (fileInfoGetRecordItemTimeJavaLangStringValue)
            fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString = "语音：总时长"
                    + fileInfoGetRecordItemTimeJavaLangStringValue;


            // read (fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString) + ("秒")
            fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString = fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString
                    + "秒";
        }
        if ((dirtyFlags & 3) != 0) {

            // The label is written only on passes where the mask matched, the same condition under
            // which it was built.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, fileInfoGetRecordItemTimeJavaLangStringValueJavaLangString);
        }
    }

}
