/*
 * Fills three TextViews of an apply item from a BusinessApplyVO: the description, the apply date,
 * and a title made of the apply person between a fixed prefix literal and a fixed suffix literal.
 * setApply stores the object and sets bit 1 of mDirtyFlags, invalidateAll sets bit 2, and both
 * schedule a rebind. executeBindings takes and clears the flags under the lock, recomputes the
 * texts when either bit is set, and writes all three at once.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessApplyVO;

import com.renvetia.yq_parks.BR;

    public class BusinessApplyBindingImpl extends BusinessApplyBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            // Null here means no view is looked up by id, so mapBindings finds the root and the
            // three TextViews only by their binding tags.
            sViewsWithIds = null;
        }

        private long mDirtyFlags = -1L;

        // views
        @NonNull
        private final LinearLayout rootLayout;
        @NonNull
        private final TextView describeText;
        @NonNull
        private final TextView titleText;
        @NonNull
        private final TextView applyDateText;

        public BusinessApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 4 is the size of the returned array: root at 0, title at 1, description at 2 and
            // date at 3, matching the casts in the private constructor.
            this(
                    bindingComponent
                    , root
                    , ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
            );
        }

        private BusinessApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0

            );

            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.describeText = (TextView) bindings[2];
            this.describeText.setTag(null);
            this.titleText = (TextView) bindings[1];
            this.titleText.setTag(null);
            this.applyDateText = (TextView) bindings[3];
            this.applyDateText.setTag(null);
            setRootTag(root);
            // Replaces the initial -1 with just bit 2 and schedules the first bind, so the views
            // are filled even if setApply is never called.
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
                mDirtyFlags = 2L;
            }
            requestRebind();
        }

        @Override
        public void setApply(@Nullable BusinessApplyVO apply) {
            this.apply = apply;
            synchronized (this) {
                // OR-ing keeps a pending bit 2, and bit 1 alone still passes the mask 3 test in
                // executeBindings.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            // Copying and zeroing the flags inside the lock means a setApply that arrives mid-bind
            // sets a fresh bit and triggers another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String titleViewAndroidStringBusinessApplyIngText = null;
            cn.renvetia.model.entity.business.BusinessApplyVO apply = this.apply;
            java.lang.String applyDescribe = null;
            java.lang.String applyApplyDate = null;
            java.lang.String applyApplyPerson = null;

            if ((dirtyFlags & 3) != 0) {


                // With a null apply the three strings stay null. The concatenation below then
                // renders the person as the text null inside the title, and the description and
                // date views are given null text.
                if (apply != null) {
                    // read apply.describe
                    applyDescribe = apply.getDescribe();
                    // read apply.applyDate
                    applyApplyDate = apply.getApplyDate();
                    // read apply.applyPerson
                    applyApplyPerson = apply.getApplyPerson();
                }


                // read ("由") + (apply.applyPerson)
                applyApplyPerson = ("由") + (applyApplyPerson);
                // read (("由") + (apply.applyPerson)) + ("发出的请示")
                titleViewAndroidStringBusinessApplyIngText = (applyApplyPerson) + ("发出的请示");
            }
            // batch finished
            if ((dirtyFlags & 3) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, applyDescribe);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleViewAndroidStringBusinessApplyIngText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateText, applyApplyDate);
            }
        }
    }
