/*
 * Binds one service-flow entry and a contact handler onto a layout whose view fields are declared
 * in CustomerServiceFlowItemBinding. setFlow and setServiceItem store their value, set a dirty bit
 * (0x1 or 0x2) and request a rebind, and invalidateAll sets 0x4. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Flow bits
 * drive the texts and visibilities, and service-item bits drive the container's click listener.
 * One ClickHandler instance is kept across rebinds and forwards clicks to the current service
 * item.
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

import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowItemBinding extends CustomerServiceFlowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; mapBindings puts each one at the slot
        // given here, 8 to 12, while the bound views fill slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 8);
        sViewsWithIds.put(R.id.recycler_view_flows, 9);
        sViewsWithIds.put(R.id.item_flowlayout, 10);
        sViewsWithIds.put(R.id.view_bottom_line, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final LinearLayout rootLayout;
    private ClickHandler mClickHandler;

    public FlowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 13-slot array; the private constructor casts
        // each slot to a fixed view type, so slot numbers must agree with the layout's tags and
        // with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TagFlowLayout) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // The binding tags that mapBindings read are cleared from each bound view, and setRootTag
        // then ties this binding to root.
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.createTimeView = (TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }
    /**
     * Bits: 0x1 flow changed, 0x2 service item changed, 0x4 full rebind. It starts at -1 (all bits
     * set) so hasPendingBindings is true until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setFlow(@Nullable CustomerServiceDetailResponse.FlowsBean flow) {
        this.mFlow = flow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item rather than a flow id, so observers of item see flow changes.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, including branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 falls inside both masks 0x5 and 0x6, so every
            // view is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable CustomerServiceDetailAdapter.ContactHandler serviceItem) {
        this.mServiceItem = serviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItem);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: a setter that runs during this pass sets fresh bits
            // and schedules another rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceDetailResponse.FlowsBean flow = this.mFlow;
        int viewDividerVISIBLE = 0;
        int flowsViewGONEFlowsViewVISIBLE = 0;
        String typeEquals3 = null;
        int flowsViewVISIBLEFlowsViewGONE = 0;
        String flowContent = null;
        boolean flowTypeEquals3 = false;
        String getCmtLevel = null;
        boolean cviInfoIdIsNull = false;
        String flowType = null;
        CustomerServiceDetailAdapter.ContactHandler serviceItem = this.mServiceItem;
        ClickHandler serviceItemJavaLangObjectNullServiceItem = null;
        String flowCreateTime = null;
        String flowCviInfoId = null;

        // 0x5 means the flow bit or the full-rebind bit. With flow null every read stays null, so
        // texts are cleared, timeText gets GONE, dividerView gets INVISIBLE and contentLayout
        // stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (flow != null) {
                // read flow.cviInfoId
                flowCviInfoId = flow.getCviInfoId();
                // read flow.type
                flowType = flow.getType();
                // read flow.content
                flowContent = flow.getContent();
                // read flow.createTime
                flowCreateTime = flow.getCreateTime();
                // read flow.getCmtLevel()
                getCmtLevel = flow.getCmtLevel();
            }


            // read flow.cviInfoId == null
            cviInfoIdIsNull = flowCviInfoId == null;
            // read CustomerServiceDetailAdapter.getOpinionText(flow.getCmtLevel())
            typeEquals3 = CustomerServiceDetailAdapter.getOpinionText(getCmtLevel);
            // Bits 0x8 to 0x100 are set on the local copy only and are gone when this method
            // returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(cviInfoIdIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read flow.type.equals("3"), false when flow.type is null
            if (flowType != null) {
                // Calling equals on the non-null string keeps a null type at false.
                flowTypeEquals3 = flowType.equals("3");
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: type "3" makes dividerView VISIBLE and contentLayout INVISIBLE, while
                // type "1" or a null type gives the reverse. A null cviInfoId hides timeText with
                // GONE.
                if(flowTypeEquals3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read flow.cviInfoId == null ? View.GONE : View.VISIBLE
                viewDividerVISIBLE = cviInfoIdIsNull ? View.GONE : View.VISIBLE;
                // read flow.type.equals("3") ? View.INVISIBLE : View.VISIBLE
                flowsViewGONEFlowsViewVISIBLE = flowTypeEquals3 ? View.INVISIBLE : View.VISIBLE;
                // read flow.type.equals("3") ? View.VISIBLE : View.INVISIBLE
                flowsViewVISIBLEFlowsViewGONE = flowTypeEquals3 ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x6 means the service-item bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0 && serviceItem != null) {
            // one listener instance is reused across rebinds
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            serviceItemJavaLangObjectNullServiceItem = mClickHandler.setValue(serviceItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When serviceItem is null the local listener is still null here, so the container's
            // listener is cleared rather than left pointing at the previous item.
            this.containerLayout.setOnClickListener(serviceItemJavaLangObjectNullServiceItem);
        }
        // Views are written only under 0x5, so a change to the service item alone leaves texts and
        // visibilities as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // The rating text comes from getOpinionText applied to cmtLevel.
            TextViewBindingAdapter.setText(this.remarkText, typeEquals3);
            this.dividerView.setVisibility(flowsViewVISIBLEFlowsViewGONE);
            this.timeText.setVisibility(viewDividerVISIBLE);
            this.contentLayout.setVisibility(flowsViewGONEFlowsViewVISIBLE);
            TextViewBindingAdapter.setText(this.createTimeView, flowCreateTime);
            TextViewBindingAdapter.setText(this.contentView, flowContent);
        }
    }
    /**
     * Reusable listener that forwards each click to whichever ContactHandler was last set.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private CustomerServiceDetailAdapter.ContactHandler value;
        public ClickHandler setValue(CustomerServiceDetailAdapter.ContactHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
         }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called here only with a non-null item before this listener is installed,
            // so value is set whenever a click arrives.
            this.value.onClick(arg0);
        }
    }
}
