/*
 * Shows twelve monthly, yearly and total counters from a GaHomeResponse.DetailBean in twelve
 * TextViews of a home screen layout. The constructor maps 36 view slots, passes them to the
 * superclass, and then calls invalidateAll to mark a full rebind. setDetail stores a new bean and
 * sets its dirty bit. Later, executeBindings snapshots and clears the flags, reads all twelve
 * strings from the bean and writes them to the text views. The flag word is read and written only
 * under this object's lock, apart from its initial value.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HomeStatsBinding extends ActivityGaBusMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13 to 35 are found by these ids. Slots 1 to 12 are the twelve counter TextViews,
        // which have no entry here, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.thisMonthIntention_wrap, 14);
        sViewsWithIds.put(R.id.thisMonthDoing_wrap, 15);
        sViewsWithIds.put(R.id.thisMonthSign_wrap, 16);
        sViewsWithIds.put(R.id.thisMontDone_wrap, 17);
        sViewsWithIds.put(R.id.thisYearIntention_wrap, 18);
        sViewsWithIds.put(R.id.thisYearDoing_wrap, 19);
        sViewsWithIds.put(R.id.thisYearSign_wrap, 20);
        sViewsWithIds.put(R.id.thisYearDone_wrap, 21);
        sViewsWithIds.put(R.id.totalIntention_wrap, 22);
        sViewsWithIds.put(R.id.totalDoing_wrap, 23);
        sViewsWithIds.put(R.id.totalSign_wrap, 24);
        sViewsWithIds.put(R.id.totalDone_wrap, 25);
        sViewsWithIds.put(R.id.yq_bus_center_img, 26);
        sViewsWithIds.put(R.id.yq_bus_track_img, 27);
        sViewsWithIds.put(R.id.yq_bus_apply_img, 28);
        sViewsWithIds.put(R.id.yq_bus_memo_img, 29);
        sViewsWithIds.put(R.id.yq_bus_funnel_img, 30);
        sViewsWithIds.put(R.id.yq_bus_qmd_img, 31);
        sViewsWithIds.put(R.id.yq_bus_project_img, 32);
        sViewsWithIds.put(R.id.yq_bus_online_img, 33);
        sViewsWithIds.put(R.id.list_myfollow, 34);
        sViewsWithIds.put(R.id.loading_mask_view, 35);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public HomeStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 36 covers slots 0 to 35, and 35 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private HomeStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order: first the list,
        // loading mask and refresh layout, then each counter TextView followed by its
        // RelativeLayout wrap (for example slot 4 with slot 17, thisMontDone_wrap), then the eight
        // images. A slot of the wrong type fails with a ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[34]
                , (LoadingMaskView) bindings[35]
                , (VpSwipeRefreshLayout) bindings[13]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[24]
                , (ImageView) bindings[28]
                , (ImageView) bindings[26]
                , (ImageView) bindings[30]
                , (ImageView) bindings[29]
                , (ImageView) bindings[33]
                , (ImageView) bindings[32]
                , (ImageView) bindings[31]
                , (ImageView) bindings[27]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Sets the tags of the root and the twelve counter views to null. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.thisMontDoneText.setTag(null);
        this.thisMonthDoingText.setTag(null);
        this.thisMonthIntentionText.setTag(null);
        this.thisMonthSignText.setTag(null);
        this.thisYearDoingText.setTag(null);
        this.thisYearDoneText.setTag(null);
        this.thisYearIntentionText.setTag(null);
        this.thisYearSignText.setTag(null);
        this.totalDoingText.setTag(null);
        this.totalDoneText.setTag(null);
        this.totalIntentionText.setTag(null);
        this.totalSignText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 bit is replaced. 0x2 alone still
            // passes the 0x3 mask in executeBindings, so every text is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setDetail or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable GaHomeResponse.DetailBean Detail) {
        // Setting bit 0x1 records that the bean changed. notifyPropertyChanged informs listeners
        // of BR.detail, and requestRebind schedules a later executeBindings instead of writing the
        // views here.
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A setDetail that arrives
            // while the views are being written therefore sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String thisYearDone = null;
        String thisMontDone = null;
        String totalDone = null;
        String totalDoing = null;
        String totalIntention = null;
        String thisMonthIntention = null;
        String thisMonthSign = null;
        String thisYearSign = null;
        String thisYearDoing = null;
        String totalSign = null;
        String thisMonthDoing = null;
        String thisYearIntention = null;
        // Reading the field once means all twelve values come from the same bean, even if
        // setDetail replaces it during this pass.
        GaHomeResponse.DetailBean Detail = this.detail;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean every string stays null, so each counter TextView is given null
            // text.
            if (Detail != null) {
                // read Detail.thisYearDone
                thisYearDone = Detail.getThisYearDone();
                // read Detail.thisMontDone
                thisMontDone = Detail.getThisMontDone();
                // read Detail.totalDone
                totalDone = Detail.getTotalDone();
                // read Detail.totalDoing
                totalDoing = Detail.getTotalDoing();
                // read Detail.totalIntention
                totalIntention = Detail.getTotalIntention();
                // read Detail.thisMonthIntention
                thisMonthIntention = Detail.getThisMonthIntention();
                // read Detail.thisMonthSign
                thisMonthSign = Detail.getThisMonthSign();
                // read Detail.thisYearSign
                thisYearSign = Detail.getThisYearSign();
                // read Detail.thisYearDoing
                thisYearDoing = Detail.getThisYearDoing();
                // read Detail.totalSign
                totalSign = Detail.getTotalSign();
                // read Detail.thisMonthDoing
                thisMonthDoing = Detail.getThisMonthDoing();
                // read Detail.thisYearIntention
                thisYearIntention = Detail.getThisYearIntention();
            }
        }
        // The same 0x3 mask guards both reading and writing. Flag 0x1 (after setDetail) or 0x2
        // (after invalidateAll) each give a nonzero result, and only a zero value, when nothing
        // changed, skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.thisMontDoneText, thisMontDone);
            TextViewBindingAdapter.setText(this.thisMonthDoingText, thisMonthDoing);
            TextViewBindingAdapter.setText(this.thisMonthIntentionText, thisMonthIntention);
            TextViewBindingAdapter.setText(this.thisMonthSignText, thisMonthSign);
            TextViewBindingAdapter.setText(this.thisYearDoingText, thisYearDoing);
            TextViewBindingAdapter.setText(this.thisYearDoneText, thisYearDone);
            TextViewBindingAdapter.setText(this.thisYearIntentionText, thisYearIntention);
            TextViewBindingAdapter.setText(this.thisYearSignText, thisYearSign);
            TextViewBindingAdapter.setText(this.totalDoingText, totalDoing);
            TextViewBindingAdapter.setText(this.totalDoneText, totalDone);
            TextViewBindingAdapter.setText(this.totalIntentionText, totalIntention);
            TextViewBindingAdapter.setText(this.totalSignText, totalSign);
        }
    }
}
