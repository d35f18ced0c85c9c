/*
 * Binds one reference-choice row: a single TextView shows the item's value, and its background and
 * text color switch with the checked flag. Changes are tracked as bits in mDirtyFlags.
 * executeBindings takes a snapshot of the bits, clears them under the lock, and then updates only
 * the parts whose bits are set. invalidateAll runs at the end of construction, marks everything
 * dirty and schedules the first pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.ReferenceItem;

import com.renvetia.yq_parks.R;

public class ChoiceItemBinding extends ReferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4,
     * the all-dirty bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array with no included
        // layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag mapBindings used to find this view, once the view is held in the field.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and resetting under the lock means a bit set by another thread
        // during this pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemValue = null;
        int checkedBooleanTrueIntYqFormChoiceIntYqWhile = 0;
        int checkedBooleanTrueIntYqWhiteIntYqBlackColor1 = 0;
        ReferenceItem item1 = this.item;
        Boolean checked = this.checked;
        boolean checkedBooleanTrue = false;

        // Mask 0x5 is bit 0x1 plus the all-dirty bit 0x4. A null item leaves itemValue null, so
        // the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item1 != null) {
                    // read item.value
                    itemValue = item1.getValue();
                }
        }
        // Mask 0x6 is bit 0x2 plus 0x4. safeUnbox turns a null checked into false, so an unset
        // flag draws the unchecked colors.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(checked)
                checkedBooleanTrue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBooleanTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(checked) ? R.color.yq_form_choice : R.color.yq_while
                checkedBooleanTrueIntYqFormChoiceIntYqWhile = ViewDataBinding.getColorFromResource(this.titleText, checkedBooleanTrue ? R.color.yq_form_choice : R.color.yq_while);
                // read ViewDataBinding.safeUnbox(checked) ? R.color.yq_while : R.color.yq_84_color
                checkedBooleanTrueIntYqWhiteIntYqBlackColor1 = ViewDataBinding.getColorFromResource(this.titleText, checkedBooleanTrue ? R.color.yq_while : R.color.yq_84_color);
        }
        // Both colors are applied together. checked=true gives a yq_form_choice background with
        // yq_while text. false or null gives a yq_while background with yq_84_color text.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(checkedBooleanTrueIntYqFormChoiceIntYqWhile));
            this.titleText.setTextColor(checkedBooleanTrueIntYqWhiteIntYqBlackColor1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks 0x5 and 0x6 include, so the next pass refreshes
                // the text and the colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
