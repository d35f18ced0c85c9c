/*
 * Fills one row of a purchase analysis with a DatasListBean's type name, proportion and totals.
 * setItem keeps the bean and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and, if either bit is set, copies the three strings into
 * their text views. The color_tip view in slot 4 goes to the parent binding and gets no value
 * here. The constructor calls invalidateAll, so the first pass writes all three texts.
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
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetBuyAnalyseItemBindingImpl extends AssetBuyAnalyseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // color_tip is found by its id into slot 4 of the five-slot array built in the public
        // constructor; slots 0 to 3 come from the layout's tags.
        VIEWS_WITH_IDS.put(R.id.color_tip, 4);
    }

    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView typeNameView;
    @NonNull
    private final TextView proportionView;
    @NonNull
    private final TextView totalsView;

    public AssetBuyAnalyseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private AssetBuyAnalyseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
        );
        // Each view's tag is cleared once it has been collected into its field.
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.typeNameView = (TextView) bindings[1];
        this.typeNameView.setTag(null);
        this.proportionView = (TextView) bindings[2];
        this.proportionView.setTag(null);
        this.totalsView = (TextView) bindings[3];
        this.totalsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still passes the 0x3 mask and so rebinds
            // all three texts.
            dirtyFlags = 0x2L;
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
    public void setItem(@Nullable AssetBuyAnalyseResponse.DetailBean.DatasListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock leaves a bit that setItem sets
            // during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTotals = null;
        String itemTypeName = null;
        AssetBuyAnalyseResponse.DetailBean.DatasListBean item = this.mItem;
        String itemProportion = null;

        // Example: after construction the flags are 0x2; setItem makes them 0x3; this pass copies
        // 0x3, resets the field to 0, and both checks pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, so the row's texts are set to null.
                if (item != null) {
                    // read item.totals
                    itemTotals = item.getTotals();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.proportion
                    itemProportion = item.getProportion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameView, itemTypeName);
            TextViewBindingAdapter.setText(this.proportionView, itemProportion);
            TextViewBindingAdapter.setText(this.totalsView, itemTotals);
        }
    }

    /**
     * Initialised with every bit set, so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
