/*
 * Binds the business main screen: of its 34 mapped views, only six show data, the counters from an
 * EnterpriseMainResponse. setEnterprise stores the response and sets bit 0x1, invalidateAll sets
 * bit 0x2, and both request a rebind. executeBindings takes the flags under the lock and, when
 * either bit is set, copies six getter values into six TextViews. All other views are only located
 * and passed to the base binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseMainResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseMainBindingImpl extends EnterpriseMainBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each id-bearing view without a binding expression to a slot from 7 to 33. Slots 1
        // to 6 are left for the six bound TextViews and slot 0 for the root.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.project_follow, 8);
        sViewsWithIds.put(R.id.project_close, 9);
        sViewsWithIds.put(R.id.project_month_intent, 10);
        sViewsWithIds.put(R.id.month_intent_img, 11);
        sViewsWithIds.put(R.id.project_month_sign, 12);
        sViewsWithIds.put(R.id.month_sign_img, 13);
        sViewsWithIds.put(R.id.project_year_intent, 14);
        sViewsWithIds.put(R.id.year_intent_img, 15);
        sViewsWithIds.put(R.id.project_year_sign, 16);
        sViewsWithIds.put(R.id.year_sign_img, 17);
        sViewsWithIds.put(R.id.tvTips, 18);
        sViewsWithIds.put(R.id.bus_local_apps, 19);
        sViewsWithIds.put(R.id.yq_bus_center_img, 20);
        sViewsWithIds.put(R.id.yq_bus_track_img, 21);
        sViewsWithIds.put(R.id.yq_bus_module_plan, 22);
        sViewsWithIds.put(R.id.yq_bus_plan_img, 23);
        sViewsWithIds.put(R.id.yq_bus_module_apply, 24);
        sViewsWithIds.put(R.id.yq_bus_apply_img, 25);
        sViewsWithIds.put(R.id.yq_bus_memo_img, 26);
        sViewsWithIds.put(R.id.yq_bus_funnel_img, 27);
        sViewsWithIds.put(R.id.yq_bus_module_qmd, 28);
        sViewsWithIds.put(R.id.yq_bus_qmd_img, 29);
        sViewsWithIds.put(R.id.yq_bus_project_img, 30);
        sViewsWithIds.put(R.id.yq_bus_online_img, 31);
        sViewsWithIds.put(R.id.bus_apps, 32);
        sViewsWithIds.put(R.id.list_myfollow, 33);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EnterpriseMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root, six bound views and the 27 id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private EnterpriseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order of the base constructor's parameters, not in slot
        // order; slot 32 comes first and slot 21 last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[32]
                , (LinearLayout) bindings[19]
                , (NoScrollListView) bindings[33]
                , (ImageView) bindings[11]
                , (TextView) bindings[3]
                , (ImageView) bindings[13]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[16]
                , (VpSwipeRefreshLayout) bindings[7]
                , (TextView) bindings[18]
                , (ImageView) bindings[15]
                , (TextView) bindings[5]
                , (ImageView) bindings[17]
                , (TextView) bindings[6]
                , (ImageView) bindings[25]
                , (ImageView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[27]
                , (ImageView) bindings[26]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[23]
                , (ImageView) bindings[30]
                , (ImageView) bindings[29]
                , (ImageView) bindings[21]
        );
        // The root is kept in this class rather than in the base, and its tag is cleared like
        // those of the bound views.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tags are reset only on the root and the six data views; the id-mapped views are left as
        // they are.
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.phoneText.setTag(null);
        this.industryText.setTag(null);
        this.scaleText.setTag(null);
        this.areaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh: 0x2 alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setEnterprise(@Nullable EnterpriseMainResponse Enterprise) {
        this.enterprise = Enterprise;
        synchronized (this) {
            // OR keeps any 0x2 already set by invalidateAll, so a refresh requested earlier still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the enterprise property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a setEnterprise that arrives
            // during the bind sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EnterpriseMainResponse Enterprise = enterprise;
        String month_intention = null;
        String year_intention = null;
        String month_sign = null;
        String close = null;
        String flow = null;
        String year_sign = null;

        if ((dirtyFlags & 0x3l) != 0) {

            // With a null response the six strings stay null and the views are set to null text.
            if (Enterprise != null) {
                // read enterprise.month_intention
                month_intention = Enterprise.getMonthIntention();
                // read enterprise.year_intention
                year_intention = Enterprise.getYearIntention();
                // read enterprise.month_sign
                month_sign = Enterprise.getMonthSign();
                // read enterprise.close
                close = Enterprise.getClose();
                // read enterprise.flow
                flow = Enterprise.getFlow();
                // read enterprise.year_sign
                year_sign = Enterprise.getYearSign();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // The code fixes the pairing, not the view names: month intention goes to nameText,
            // month sign to dateText, year intention to phoneText, year sign to industryText,
            // close to scaleText and flow to areaText.
            TextViewBindingAdapter.setText(this.nameText, month_intention);
            TextViewBindingAdapter.setText(this.dateText, month_sign);
            TextViewBindingAdapter.setText(this.phoneText, year_intention);
            TextViewBindingAdapter.setText(this.industryText, year_sign);
            TextViewBindingAdapter.setText(this.scaleText, close);
            TextViewBindingAdapter.setText(this.areaText, flow);
        }
    }
}
