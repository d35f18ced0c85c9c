/*
 * Shows one contact from a BusinessContactVO in five TextViews (name, position, email, company and
 * phone) inside a container that also holds a head icon, which is found by id but never written
 * here. setContact stores the object and sets bit 1, invalidateAll sets bit 2, and both schedule a
 * rebind. executeBindings takes and clears the flags under the lock, reads the five getters when
 * either bit is set, and writes all five texts.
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

import cn.renvetia.model.entity.business.BusinessContactVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 联系人列表
 */

public class BusinessContactItemBindingImpl extends BusinessContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The head icon carries no binding tag, so mapBindings places it by id at index 6, the
        // last slot of the 7-entry array.
        sViewsWithIds.put(R.id.head_icon, 6);
    }

    // views
    @NonNull
    private final TextView positionText;

    @NonNull
    private final TextView emailText;

    @NonNull
    private final TextView companyText;

    private long mDirtyFlags = -1;

    public BusinessContactItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are container 0, name 1, position 2, phone 3, email 4, company 5 and head icon 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContact(@Nullable BusinessContactVO contact) {
        this.contact = contact;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, and either bit passes the mask 3 test.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private BusinessContactItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 6, 1, 0 and 3 go to the base class, while position, email and company stay in
        // this class's own fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
        );

        nameView.setTag(null);
        container.setTag(null);
        this.positionText = (TextView) bindings[2];
        this.positionText.setTag(null);
        this.emailText = (TextView) bindings[4];
        this.emailText.setTag(null);
        this.companyText = (TextView) bindings[5];
        this.companyText.setTag(null);
        phoneView.setTag(null);

        setRootTag(root);

        // Sets bit 2 and schedules the first bind, so if setContact is never called, all five
        // TextViews are given null text.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock: a setContact during the bind sets bit 1 again and causes
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String contactCompany = null;
        java.lang.String contactEmail = null;
        java.lang.String contactName = null;
        java.lang.String contactContactPhone = null;
        java.lang.String contactContactPosition = null;
        BusinessContactVO contact = this.contact;

        if ((dirtyFlags & 3) != 0) {

            if (contact != null) {
                // read contact.contactCompany
                contactCompany = contact.getContactCompany();
                // read contact.contactEmail
                contactEmail = contact.getContactEmail();
                // read contact.contactName
                contactName = contact.getContactName();
                // read contact.contactPhone
                contactContactPhone = contact.getContactPhone();
                // read contact.contactPosition
                contactContactPosition = contact.getContactPosition();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Only text views are written here; the head icon keeps whatever the layout gave it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, contactContactPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, contactEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, contactCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, contactContactPhone);
        }
    }

}
