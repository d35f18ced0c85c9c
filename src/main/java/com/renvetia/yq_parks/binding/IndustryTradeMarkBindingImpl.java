/*
 * Binds a trademark record to a row showing its name, a certifying-authority line, a
 * registration-number line and a divider. setTradeMark marks bit 0x1 and invalidateAll marks bit
 * 0x2. executeBindings copies and clears the flags, reads the record's name, empower_org, reg_no
 * and isLast, builds the two labelled lines from string resources, and hides the divider for the
 * last record. The name text is held by the base class; the other views are tagged children
 * fetched by slot index, since no ids are mapped.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryTradeMarkBindingImpl extends IndustryTradeMarkBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout containerView;
    @NonNull
    private final android.widget.TextView certifyingAuthorityView;
    @NonNull
    private final android.widget.TextView registrationNoView;
    @NonNull
    private final android.view.View dividerView;

    public IndustryTradeMarkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: container, name text, authority text, registration text and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndustryTradeMarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // nameText is assigned from slot 1 by the base constructor, so its tag is cleared after
        // super returns.
        this.nameText.setTag(null);
        this.containerView = (android.widget.RelativeLayout) bindings[0];
        this.containerView.setTag(null);
        this.certifyingAuthorityView = (android.widget.TextView) bindings[2];
        this.certifyingAuthorityView.setTag(null);
        this.registrationNoView = (android.widget.TextView) bindings[3];
        this.registrationNoView.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so a full invalidate rebinds every view even when
                // no record is set.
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
    public void setTradeMark(@Nullable cn.renvetia.model.entity.industry.IndustryTradeMarkVO TradeMark) {
        this.tradeMark = TradeMark;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so an earlier full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String certifyingAuthorityCertifyingAuthorityResourcesGetStringRstringPrivateCertifyingAuthorityCertifyingAuthorityTradeMarkEmpower_org = null;
        java.lang.String tradeMarkEmpower_org = null;
        int dividerViewAndroidVisibility = 0;
        java.lang.String tradeMarkName = null;
        java.lang.String tradeMarkReg_no = null;
        java.lang.String registrationNoRegistrationNoResourcesGetStringRstringPrivateRegistrationNoRegistrationNoTradeMarkReg_no = null;
        // Copying and clearing in one lock lets a setter that runs during the bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.industry.IndustryTradeMarkVO tradeMark = this.tradeMark;
        // Defaults to false, so a null record leaves the divider visible.
        boolean tradeMarkIsLast = false;

        // Runs for a new record or an invalidate; with a null record the getters are skipped and
        // the name, empower_org and reg_no stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tradeMark != null) {
                    // read tradeMark.empower_org
                    tradeMarkEmpower_org = tradeMark.getEmpower_org();
                    // read tradeMark.reg_no
                    tradeMarkReg_no = tradeMark.getReg_no();
                    // read tradeMark.name
                    tradeMarkName = tradeMark.getName();
                    // read tradeMark.isLast
                    tradeMarkIsLast = tradeMark.isLast();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeMarkIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read certifyingAuthority.Resources.getString(R.string.certifying_authority) + " : " + tradeMark.empower_org
                certifyingAuthorityCertifyingAuthorityResourcesGetStringRstringPrivateCertifyingAuthorityCertifyingAuthorityTradeMarkEmpower_org = (certifyingAuthorityView.getResources().getString(R.string.certifying_authority)) + (" : ") + (tradeMarkEmpower_org);
                // read registrationNo.Resources.getString(R.string.registration_No) + " : " + tradeMark.reg_no
                registrationNoRegistrationNoResourcesGetStringRstringPrivateRegistrationNoRegistrationNoTradeMarkReg_no = (registrationNoView.getResources().getString(R.string.registration_No)) + (" : ") + (tradeMarkReg_no);
                // read (tradeMark.isLast) ? View.GONE : View.VISIBLE
                dividerViewAndroidVisibility = ((tradeMarkIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The authority and registration texts get a resource label, " : " and the value, so with
        // a null record each line ends in the text "null"; the name text receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.certifyingAuthorityView, certifyingAuthorityCertifyingAuthorityResourcesGetStringRstringPrivateCertifyingAuthorityCertifyingAuthorityTradeMarkEmpower_org);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tradeMarkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNoView, registrationNoRegistrationNoResourcesGetStringRstringPrivateRegistrationNoRegistrationNoTradeMarkReg_no);
            // isLast true gives View.GONE, so the last row has no divider; false, including a null
            // record, gives View.VISIBLE.
            this.dividerView.setVisibility(dividerViewAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeMark
        flag 1 (0x2L): null
        flag 2 (0x4L): !tradeMark.isLast
        flag 3 (0x8L): tradeMark.isLast
    flag mapping end*/
}
