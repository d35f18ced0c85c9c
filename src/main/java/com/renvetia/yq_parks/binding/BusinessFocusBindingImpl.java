/*
 * Shows one focus record from a BusinessFocusVO: a head image loaded through
 * BindingAdapters.loadHeadImage, plus name and date TextViews. setFocus stores the object, sets
 * bit 1 and notifies BR.focus; invalidateAll sets bit 2; both schedule a rebind. executeBindings
 * takes and clears the flags under the lock, reads the three getters when either bit is set, and
 * then updates the image and both texts together.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessFocusVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

    public class BusinessFocusBindingImpl extends BusinessFocusBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            // main_gird_tv has no binding tag, so it is placed by id at index 4 and handed to the
            // base class as a LinearLayout; no binding writes to it.
            sViewsWithIds.put(R.id.main_gird_tv, 4);
        }

        private long mDirtyFlags = -1L;

        // views
        @NonNull
        private final RelativeLayout rootLayout;
        @NonNull
        private final TextView focusDateText;
        @NonNull
        private final TextView focusNameText;

        public BusinessFocusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Slots are root 0, icon 1, name 2, date 3 and main_gird_tv 4.
            this(
                    bindingComponent
                    , root
                    , ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
            );
        }

        private BusinessFocusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (LinearLayout) bindings[4]
            );
            this.focusIcon.setTag(null);
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.focusNameText = (TextView) bindings[2];
            this.focusNameText.setTag(null);
            this.focusDateText = (TextView) bindings[3];
            this.focusDateText.setTag(null);
            setRootTag(root);
            // Sets bit 2 and schedules the first bind, so even without setFocus there is one pass
            // with null values.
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
        public void setFocus(@Nullable BusinessFocusVO focus) {
            this.focus = focus;
            synchronized (this) {
                // OR-ing keeps a pending bit 2, and either bit passes the mask 3 test.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.focus);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Snapshot and clear under the lock, so a setFocus during binding re-arms bit 1
                // for another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // This local String shadows the TextView field focusNameText, so the write below must
            // use this.focusNameText to reach the view.
            java.lang.String focusNameText = null;
            java.lang.String focusFocusDate = null;
            cn.renvetia.model.entity.business.BusinessFocusVO focus = this.focus;
            java.lang.String focusFocusUserImg = null;

            if ((dirtyFlags & 3) != 0) {


                // For a null focus the image URL, name and date stay null and are still passed on:
                // both TextViews get null text, and loadHeadImage gets a null URL.
                if (focus != null) {
                    // read focus.focusDate
                    focusFocusDate = focus.getFocusDate();
                    // read focus.focusUserName
                    focusNameText = focus.getFocusUserName();
                    // read focus.focusUserImg
                    focusFocusUserImg = focus.getFocusUserImg();
                }
            }
            // batch finished
            if ((dirtyFlags & 3) != 0) {

                ui.binding.BindingAdapters.loadHeadImage(this.focusIcon, focusFocusUserImg);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusNameText, focusNameText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusDateText, focusFocusDate);
            }
        }
    }
