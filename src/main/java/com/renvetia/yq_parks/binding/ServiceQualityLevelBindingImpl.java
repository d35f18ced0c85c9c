/*
 * Binds one quality-level entry to three text views inside a linear layout: the level name, its
 * percentage and its total. setLevel sets dirty bit 0x1 and invalidateAll sets 0x2. When
 * executeBindings runs with either bit set, it reads all three values from the entry and writes
 * them to the views. The static block registers the color tip view id, so mapBindings places that
 * view at index 4. The constructor passes that view to the base class rather than keeping it as a
 * field.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceQualityLevelBindingImpl extends ServiceQualityLevelBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView levelView;
    @NonNull
    private final android.widget.TextView percentView;
    @NonNull
    private final android.widget.TextView totalsView;

    public ServiceQualityLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Indices 0 to 3 are the root layout and the three text views;
        // index 4 is the color tip, located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceQualityLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the color tip view goes to the base constructor; the root layout and the three text
        // views are held in fields of this class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelView = (android.widget.TextView) bindings[1];
        this.levelView.setTag(null);
        this.percentView = (android.widget.TextView) bindings[2];
        this.percentView.setTag(null);
        this.totalsView = (android.widget.TextView) bindings[3];
        this.totalsView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending level bit. Binding is still complete, because
                // the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setLevel(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse.DetailBean.LevelListBean Level) {
        this.level = Level;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings and hasPendingBindings, so
            // a bind pass either consumes it now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so bits set afterwards by setLevel
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse.DetailBean.LevelListBean level = this.level;
        java.lang.String levelPercent = null;
        java.lang.String levelTotals = null;
        java.lang.String levelLevel = null;

        // With a null level, every string stays null, and each text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (level != null) {
                    // read level.percent
                    levelPercent = level.getPercent();
                    // read level.totals
                    levelTotals = level.getTotals();
                    // read level.level
                    levelLevel = level.getLevel();
                }
        }
        // For example, after the constructor's invalidateAll (0x2) and one setLevel (0x1), the
        // snapshot is 0x3. The mask matches, and all three views are written in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, levelLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, levelPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalsView, levelTotals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the color tip view at index 4 of the mapped array, which is the index the private
        // constructor reads.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
}
