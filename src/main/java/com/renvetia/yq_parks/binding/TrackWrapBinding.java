/*
 * Shows three counts from a track entry, each as a label from the string resources followed by the
 * count in parentheses. setTrackWrap and invalidateAll each set a dirty bit and schedule
 * executeBindings. That method clears the flags under the lock, builds the three strings and
 * writes them to the three text views held here. The superclass receives seven more views: six
 * found through the id table below and one, at index 0, found by its layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessTrackWrapVO;

import com.renvetia.yq_parks.R;

public class TrackWrapBinding extends BusinessTrackWrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView attachmentDownloadCountView;
    @NonNull
    private final TextView prizeCountView;
    @NonNull
    private final TextView commentCountView;

    /**
     * 0x1 marks a new entry and 0x2 a full invalidation. All bits start set, so the binding
     * reports pending work at once.
     */
    private long mDirtyFlags = -1L;

    public TrackWrapBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Ten slots are filled: indexes 1 to 3 are the count views kept here, 4 to 9 are the
        // id-mapped views, and 0 is a tagged view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TrackWrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[9]
        );
        this.secondStep.setTag(null);
        this.attachmentDownloadCountView = (TextView) bindings[1];
        this.attachmentDownloadCountView.setTag(null);
        this.prizeCountView = (TextView) bindings[2];
        this.prizeCountView.setTag(null);
        this.commentCountView = (TextView) bindings[3];
        this.commentCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTrackWrap(@Nullable BusinessTrackWrapVO trackWrap) {
        this.trackWrap = trackWrap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a setTrackWrap made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackWrapComnent_count = null;
        java.lang.String trackWrapPrise_count = null;
        java.lang.String trackWrapAccachement_count = null;
        cn.renvetia.model.entity.business.BusinessTrackWrapVO trackWrap = this.trackWrap;

        java.lang.String commentCountText = null;
        java.lang.String prizeCountText = null;
        java.lang.String attachmentDownloadCountText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entry the three counts stay null, and string concatenation then writes
            // the text null inside the parentheses.
            if (trackWrap != null) {
                trackWrapComnent_count =
                        trackWrap.getComnent_count();
                trackWrapPrise_count =
                        trackWrap.getPrise_count();
                trackWrapAccachement_count =
                        trackWrap.getAccachement_count();
            }
            // Each label is read from the resources of the view it will be written to.
            String commentLabel =
                    commentCountView.getResources().getString(R.string.yq_comment);
            String prizeLabel =
                    prizeCountView.getResources().getString(R.string.yq_prise);
            String attachmentDownloadLabel =
                    attachmentDownloadCountView.getResources().getString(R.string.yq_attachment_download);

            // Example: a label that resolves to Comment and a count of 12 give Comment(12). The
            // count is already a string, so it is inserted as given, with no number formatting.
            commentCountText = commentLabel + "(" + trackWrapComnent_count + ")";

            prizeCountText = prizeLabel + "(" + trackWrapPrise_count + ")";

            attachmentDownloadCountText = attachmentDownloadLabel + "(" + trackWrapAccachement_count + ")";
        }
        // Both blocks test the same mask, so any dirty bit rewrites all three text views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.attachmentDownloadCountView, attachmentDownloadCountText);
            TextViewBindingAdapter.setText(this.prizeCountView, prizeCountText);
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These six indexes must line up with the casts in the private constructor. For example,
        // index 9 is cast to TextView and index 6 to a plain View.
        sViewsWithIds.put(R.id.dowmload_count, 4);
        sViewsWithIds.put(R.id.center_count, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.comment_count, 8);
        sViewsWithIds.put(R.id.tv_comment_count, 9);
    }
}
