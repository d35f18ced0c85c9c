/*
 * Fills a layout's texts from one BusinessMyFollowVO: a milestone line, an update-time line, a
 * follow-state text and the zir03 value shown in emptyText. The base class receives sixteen views
 * from the array that mapBindings fills, and this class keeps four more, the root LinearLayout and
 * three TextViews. setMyFollow and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, derives four strings and one visibility from
 * the value, and writes them to the views.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollGridView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessProjectPanoramaBindingImpl extends BusinessProjectPanoramaBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids get fixed slots 5 to 19 so that containers, lists, divider views and the loading
        // mask are found by id. Slot 0 (the root LinearLayout) and slots 1 to 4 (TextViews) come
        // from the layout's tags.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.scroll_wrap, 6);
        sViewsWithIds.put(R.id.bus_third_apps_wrap, 7);
        sViewsWithIds.put(R.id.bus_third_apps, 8);
        sViewsWithIds.put(R.id.focus_gridview, 9);
        sViewsWithIds.put(R.id.home_track_wrap, 10);
        sViewsWithIds.put(R.id.home_track_line, 11);
        sViewsWithIds.put(R.id.home_track_list, 12);
        sViewsWithIds.put(R.id.home_file_ll, 13);
        sViewsWithIds.put(R.id.home_file_line, 14);
        sViewsWithIds.put(R.id.home_file_wrap, 15);
        sViewsWithIds.put(R.id.home_competitor_wrap, 16);
        sViewsWithIds.put(R.id.home_competitor_line, 17);
        sViewsWithIds.put(R.id.home_competitor_list, 18);
        sViewsWithIds.put(R.id.loading_mask_view, 19);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * This view is taken from slot 2. It shows the milestone label, " : " and milestoneName, and
     * it is hidden when that name counts as empty.
     */
    @NonNull
    private final TextView mMilestoneText;
    @NonNull
    private final TextView mUpdateTimeText;
    /**
     * This view is taken from slot 4. Its text is one of two follow-state strings, chosen on each
     * pass.
     */
    @NonNull
    private final TextView mFollowText;
    // variables
    private long mDirtyFlags = -1L;

    public BusinessProjectPanoramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the highest mapped slot, 19, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BusinessProjectPanoramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Moving a slot here would
        // give a base field a view of the wrong kind, or the wrong view of the same kind.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[7]
                , (NoScrollGridView) bindings[9]
                , (View) bindings[17]
                , (NoScrollListView) bindings[18]
                , (LinearLayout) bindings[16]
                , (View) bindings[14]
                , (LinearLayout) bindings[13]
                , (FrameLayout) bindings[15]
                , (View) bindings[11]
                , (NoScrollListView) bindings[12]
                , (LinearLayout) bindings[10]
                , (LoadingMaskView) bindings[19]
                , (VpSwipeRefreshLayout) bindings[5]
                , (ScrollView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMilestoneText = (TextView) bindings[2];
        this.mMilestoneText.setTag(null);
        this.mUpdateTimeText = (TextView) bindings[3];
        this.mUpdateTimeText.setTag(null);
        this.mFollowText = (TextView) bindings[4];
        this.mFollowText.setTag(null);
        // emptyText is a base-class field, so its tag can be cleared only after the super call has
        // assigned it.
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs the first binding pass so every text and the visibility are set before setMyFollow
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full refresh and 0x1 a new value from setMyFollow. executeBindings acts
            // on either bit through the 0x3 mask.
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
    public void setMyFollow(@Nullable BusinessMyFollowVO MyFollow) {
        this.myFollow = MyFollow;
        synchronized (this) {
            // OR keeps a pending 0x2, so an invalidation is not dropped when a value is set before
            // the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for the BR.myFollow property id are told that the value changed.
        notifyPropertyChanged(BR.myFollow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together lets a set made during this pass schedule a
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BusinessMyFollowVO MyFollow = myFollow;
        boolean myFollowIsFollowIsSameBusiness_is_follow_true = false;
        String myFollowIsFollow = null;
        boolean myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible = false;
        String myFollowMilestone = null;
        String myFollowMilestoneSt = null;
        int myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible2 = 0;
        String myFollowMilestoneIs = null;
        String myFollowIsFollowIsSameBusinessis_follow_trueMyFollowMilestone = null;
        String milestoneCode = null;
        String myFollowMilestoneUpdateTime = null;

        if ((dirtyFlags & 0x3l) != 0) {


            // When MyFollow is null, all four strings stay null. The milestone line then ends in
            // ": null", the update line starts with null and emptyText receives null. The follow
            // text and the visibility depend on what StringUtils returns for null.
            if (MyFollow != null) {
                // read MyFollow.isFollow
                myFollowIsFollow = MyFollow.getIsFollow();
                // read MyFollow.milestoneName
                myFollowMilestone = MyFollow.getMilestoneName();
                // read MyFollow.zir03
                milestoneCode = MyFollow.getZir03();
                // read MyFollow.dyntime
                myFollowMilestoneUpdateTime = MyFollow.getDyntime();
            }

            // This result picks the follow text below: true gives business_isfollow_true, and
            // false gives business_isfollow_false.
            myFollowIsFollowIsSameBusiness_is_follow_true = StringUtils.isSameNonEmpty(myFollowIsFollow, "1");
            // read (@string/business_project_milestone) + (" : ") + (MyFollow.milestoneName)
            myFollowMilestoneIs = mMilestoneText.getResources().getString(R.string.business_project_milestone) + " : " + myFollowMilestone;
            // read whether MyFollow.milestoneName is empty
            myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible = StringUtils.isEmpty(myFollowMilestone);
            // read (MyFollow.dyntime) + (@string/business_time_update)
            myFollowMilestoneSt = myFollowMilestoneUpdateTime + mUpdateTimeText.getResources().getString(R.string.business_time_update);
            // These bits go only into the local copy of the flags, so nothing carries into
            // mDirtyFlags or the next pass.
            if ((dirtyFlags & 0x3l) != 0) {
                if (myFollowIsFollowIsSameBusiness_is_follow_true) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // An empty milestone adds 0x20 and any other name adds 0x10, again only in the local
            // copy.
            if ((dirtyFlags & 0x3l) != 0) {
                if (myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read (myFollowIsFollowIsSameBusiness_is_follow_true) ? (@string/business_isfollow_true) : (@string/business_isfollow_false)
            myFollowIsFollowIsSameBusinessis_follow_trueMyFollowMilestone = mFollowText.getResources().getString(myFollowIsFollowIsSameBusiness_is_follow_true
                    ? R.string.business_isfollow_true
                    : R.string.business_isfollow_false);
            // read (myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible) ? (View.GONE) : (View.VISIBLE)
            myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible2 = myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible
                    ? View.GONE
                    : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // The text is set even when the view is about to be hidden, so it is already current
            // if a later pass shows it again.
            TextViewBindingAdapter.setText(this.mMilestoneText, myFollowMilestoneIs);
            // GONE, used when isEmpty reported the name empty, takes the line out of the layout.
            // Because visibility is set on every pass, a later non-empty name restores VISIBLE.
            this.mMilestoneText.setVisibility(myFollowMilestoneIsNullMyFollowMilestoneUserNameViewGoneMyFollowMilestoneUserNameViewVisible2);
            // dyntime comes first, followed by the business_time_update string with no separator.
            TextViewBindingAdapter.setText(this.mUpdateTimeText, myFollowMilestoneSt);
            TextViewBindingAdapter.setText(this.mFollowText, myFollowIsFollowIsSameBusinessis_follow_trueMyFollowMilestone);
            // The zir03 value is written as given, with no label added.
            TextViewBindingAdapter.setText(this.emptyText, milestoneCode);
        }
    }
}
