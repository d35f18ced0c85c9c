/*
 * Fills one entry of an asset's life-cycle list with two texts. The tip text is the asset_tip
 * string followed by the entry's dynamic type, and the time text is the asset_data string, " : "
 * and the creation time. setCycleItem keeps the ListBean and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock and writes both texts when
 * either bit is set. The tree image in slot 3 goes to the parent binding and is not bound here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCycleRightItemBindingImpl extends AssetCycleRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Created at its declaration so that the static block below can fill it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // yq_tree_img is found by its id into slot 3 of the four-slot array; slots 0 to 2 come
        // from the layout's tags.
        sViewsWithIds.put(R.id.yq_tree_img, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView tipText;

    @NonNull
    private final TextView timeText;

    /**
     * -1 has every bit set, so a binding pass is pending from the start; invalidateAll in the
     * constructor then replaces the flags with 2.
     */
    private long mDirtyFlags = -1;

    public AssetCycleRightItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCycleItem(@Nullable AssetDetailCycleResponse.ListBean cycleItem) {
        this.cycleItem = cycleItem;
        synchronized (this) {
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
            // Assigns rather than ORs, which is enough because 2 alone passes the mask 3 check and
            // rebinds both texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private AssetCycleRightItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setCycleItem call made meanwhile leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String timeTextJavaLangStringTimeText = null;
        String cycleItemDynamicType = null;
        AssetDetailCycleResponse.ListBean cycleItem = this.cycleItem;
        String tipTextJavaLangStringTipText = null;
        String cycleItemCreateTime = null;

        // Example: setCycleItem after a finished pass gives flags 1, and 1 & 3 = 1, so both texts
        // are rebuilt.
        if ((dirtyFlags & 3) != 0) {

            // The texts are built outside this null check; unlike the time text, the tip joins its
            // label and the dynamic type with no separator.
            if (cycleItem != null) {
                // read cycleItem.createTime
                cycleItemCreateTime = cycleItem.getCreateTime();
                // read cycleItem.dynamicType
                cycleItemDynamicType = cycleItem.getDynamicType();
            }


            // read (R.string.asset_data) + (" : ") + (cycleItemCreateTime)
            timeTextJavaLangStringTimeText = timeText.getResources().getString(R.string.asset_data) + " : "
                    + cycleItemCreateTime;

            // read (R.string.asset_tip) + (cycleItemDynamicType)
            tipTextJavaLangStringTipText = tipText.getResources().getString(R.string.asset_tip)
                    + cycleItemDynamicType;
        }
        if ((dirtyFlags & 3) != 0) {

            // Both views are written in the same pass, so the tip and the time always come from
            // the same cycle item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextJavaLangStringTipText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringTimeText);
        }
    }

}
