/*
 * Fills a contract warning row from a ListBean. The title shows a countdown, the date view a limit
 * and the owner view the client name, each as a localized label followed by the bean value.
 * setContractWarn sets bit 0 and invalidateAll sets bit 1. executeBindings copies and clears the
 * flags under the lock, then rewrites all three texts when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyContractWarnItemBindingImpl extends YqwyContractWarnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    public YqwyContractWarnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private YqwyContractWarnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map in reverse: slot 3 becomes titleText, 2 dateText, 1 ownerText, and the
        // root at 0 containerLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.ownerText.setTag(null);
        this.containerLayout.setTag(null);
        // mDirtyFlags is declared at the bottom but is initialized after super returns, so
        // invalidateAll below replaces its all-ones start value with bit 1.
        setRootTag(root);
        // rebind dirty targets
        invalidateAll();
    }
    @Override
    public void setContractWarn(@Nullable YqwyContractWarnListResponse.ListBean contractWarn) {
        this.mContractWarn = contractWarn;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings either consumes it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contractWarn);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YqwyContractWarnListResponse.ListBean contractWarn = this.mContractWarn;
        java.lang.String stringContractZWC08 = null;
        java.lang.String stringDateCountdownDAYS = null;
        java.lang.String android1DateLimitZWC08 = null;
        java.lang.String zWC11 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the values stay null, and string concatenation appends the text
            // null; for example, the owner view shows the client-name label, a colon, then null.
            if (contractWarn != null) {
                zWC11 = contractWarn.getZWC11();
                stringDateCountdownDAYS = contractWarn.getDAYS();
                stringContractZWC08 = contractWarn.getZWC08();
            }

            zWC11 = ownerText.getResources().getString(R.string.property_client_name) + ": " + zWC11;
            // The three labels use different separators, and the countdown label's is a full-width
            // colon.
            stringDateCountdownDAYS = titleText.getResources().getString(R.string.property_date_countdown) + " ：" + stringDateCountdownDAYS;
            android1DateLimitZWC08 = dateText.getResources().getString(R.string.property_date_limit) + " : " + stringContractZWC08;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stringDateCountdownDAYS);
            TextViewBindingAdapter.setText(this.dateText, android1DateLimitZWC08);
            TextViewBindingAdapter.setText(this.ownerText, zWC11);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractWarn
        flag 1 (0x2L): null
      flag mapping end*/
}
