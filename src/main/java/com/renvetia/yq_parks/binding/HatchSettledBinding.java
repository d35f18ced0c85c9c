/*
 * Shows one HatchSettledResponse.ListBean item. setItem stores it and flags 0x1, and invalidateAll
 * flags 0x2. When either bit is set, executeBindings writes the name, picks an arrow drawable and
 * a text colour from the trend, and writes the tbWithPre value in that colour. The colour tip
 * view, the title text and the item field belong to HatchSettledItemBinding; this class adds the
 * root, the name text and the trend icon.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchSettledResponse;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchSettledBinding extends HatchSettledItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only color_tip is located by ID, at slot 4. Slots 0 to 3 are the root, the name text,
        // the title text and the trend icon, so mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.color_tip, 4);
    }

    // views
    @NonNull
    private final LinearLayout settledRoot;

    @NonNull
    private final TextView settledNameText;

    @NonNull
    private final ImageView trendIcon;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public HatchSettledBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HatchSettledBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts the colour tip view (slot 4) before the title text (slot 2).
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        this.settledRoot = (LinearLayout) bindings[0];
        this.settledRoot.setTag(null);
        this.settledNameText = (TextView) bindings[1];
        this.settledNameText.setTag(null);
        this.trendIcon = (ImageView) bindings[3];
        this.trendIcon.setTag(null);
        // titleText is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable HatchSettledResponse.ListBean item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the item property changed, then requests a
        // rebind so the new item reaches the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HatchSettledResponse.ListBean item = this.item;
        java.lang.String itemTbTrend = null;
        java.lang.String itemName = null;
        java.lang.String itemTbWithPre = null;
        boolean stringUtilsIsEqualItemTbTrendArrowUp = false;
        // green arrow when the trend is "UP", red arrow otherwise
        Drawable trendIconDrawable = null;
        // green text when the trend is "UP", red text otherwise
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemTbTrend = item.getTbTrend();
                    itemName = item.getName();
                    itemTbWithPre = item.getTbWithPre();
                }
                // One comparison drives two choices. A trend of "UP" selects yq_icon_green_up and
                // yq_green_up_color. Any value that isEqual does not match with "UP" selects
                // yq_icon_red_down and yq_red_down_color.
                stringUtilsIsEqualItemTbTrendArrowUp = StringUtils.isEqual("UP", (itemTbTrend));
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsEqualItemTbTrendArrowUp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // The chosen drawable and colour are resolved through the resources of the view
                // they are meant for: trendIcon for the drawable, titleText for the colour.
                trendIconDrawable = ViewDataBinding.getDrawableFromResource(trendIcon, stringUtilsIsEqualItemTbTrendArrowUp ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, stringUtilsIsEqualItemTbTrendArrowUp ? R.color.yq_green_up_color : R.color.yq_red_down_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.settledNameText, itemName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trendIcon, trendIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTbWithPre);
            // The colour is applied directly on the view, not through a binding adapter. It is set
            // on every pass that matches the flags, right after the text.
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
