/*
 * Binds an IndustryTypeCountsVO to a four-view layout through Android data binding. setCounts
 * stores the object and marks it dirty, and executeBindings later reads four string getters and
 * pushes them into a header TextView and two other TextViews. A single long bit mask records what
 * needs rebinding; the setter, invalidateAll, hasPendingBindings and executeBindings all share it,
 * and each touches it only while synchronized on the binding. The header's background comes from
 * TypeCountsActivity.getStatusDrawable, and the header is hidden when its text is empty.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.function.industry.TypeCountsActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;

import com.renvetia.yq_parks.BR;

public class IndustryTypeCountsBindingImpl extends IndustryTypeCountsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-rebind bits: 0x1 means the counts object changed and 0x2 means everything was
     * invalidated. The value starts at -1, so every bit reads as set until the constructor's
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView nameText;

    public IndustryTypeCountsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array indexed the way the private
        // constructor expects; nothing is looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    public void setCounts(@Nullable IndustryTypeCountsVO counts) {
        this.counts = counts;
        synchronized (this) {
            // ORing rather than assigning keeps a pending 0x2 from invalidateAll until the next
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits, which does no harm because either bit alone
            // triggers a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IndustryTypeCountsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Index 3 is the header text and index 0 the root LinearLayout; clearing their tags
        // removes the markers mapBindings used to find them.
        this.titleText.setTag(null);
        this.countsLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setCounts is never
        // called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setCounts arriving during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleTextVISIBLEViewGONE = 0;
        java.lang.String countsYq01 = null;
        java.lang.String countsYq20ValStringUtils19Case2 = null;
        java.lang.String countsYq59 = null;
        java.lang.String countsYq59Val = null;
        boolean countsYq59ValIsNullViewVISIBLEViewG = false;
        Drawable countsYq59TypeCountsActivitygetStatusDrawalbe17Case0 = null;
        IndustryTypeCountsVO counts = this.counts;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null counts all four strings stay null, so both text views and the header
            // text are cleared.
            if (counts != null) {
                countsYq59 = counts.getYEMI59();
                countsYq01 = counts.getYEMI01();
                countsYq20ValStringUtils19Case2 = counts.getYEMI20_VAL();
                countsYq59Val = counts.getYEMI59_VAL();
            }


            countsYq59TypeCountsActivitygetStatusDrawalbe17Case0 = TypeCountsActivity.getStatusDrawable(countsYq59);
            countsYq59ValIsNullViewVISIBLEViewG = StringUtils.isEmpty(countsYq59Val);
            if ((dirtyFlags & 0x3L) != 0) {
                if (countsYq59ValIsNullViewVISIBLEViewG) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // When StringUtils.isEmpty reports YEMI59_VAL empty, the header becomes GONE and takes
            // no layout space; otherwise it is VISIBLE.
            titleTextVISIBLEViewGONE = ((countsYq59ValIsNullViewVISIBLEViewG) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The header's background is chosen from YEMI59 and its text from YEMI59_VAL;
            // countText shows YEMI01 and nameText shows YEMI20_VAL.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, countsYq59TypeCountsActivitygetStatusDrawalbe17Case0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countsYq59Val);
            this.titleText.setVisibility(titleTextVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countsYq01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, countsYq20ValStringUtils19Case2);
        }
    }
}
