/*
 * Renders one followed entry from a BusinessMyFollowVO: a follow button (nameText) whose text,
 * text color and background switch on the item's isFollow value, a follow-status label, and four
 * texts built from model strings and resource strings. setFollow stores the item, sets bit 1 and
 * notifies BR.all; invalidateAll sets bit 2; both schedule a rebind. executeBindings snapshots and
 * clears the flags under the lock, computes every value when either bit is set, and then writes
 * them to six views in one block.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessMyFollowItemBindingImpl extends BusinessMyFollowItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // img_type has no binding tag, so it is placed by id at index 7 and passed to the base
        // class as an ImageView; no binding writes to it.
        viewsWithIds.put(R.id.img_type, 7);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView dyntimeText;
    @NonNull
    private final TextView followStatusText;

    public BusinessMyFollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the LinearLayout root at 0, TextViews at 1 to 6 and the image at
        // 7. Slots 5 and 6 are kept here as private fields, and the rest go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void setFollow(@Nullable BusinessMyFollowVO follow) {
        this.followItem = follow;
        synchronized(this) {
            // OR-ing keeps a pending bit 2, and either bit passes the 0x3 mask below.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.all);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private BusinessMyFollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.stateText.setTag(null);
        this.dyntimeText =  (TextView) bindings[5];
        this.dyntimeText.setTag(null);
        this.followStatusText =  (TextView) bindings[6];
        this.followStatusText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first bind, so the views are filled even before setFollow
        // is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local of the same name shadows the field, hence this.dirtyFlags. Zeroing it
            // under the lock lets a setFollow arriving mid-bind re-arm bit 1 for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessMyFollowVO followItem = this.followItem;

        long dirtyFlags_0 = dirtyFlags & 0x3L;

        String nameText = null;
        boolean booleanInVmisFollowStringAndroidStringTrueInt1 = false;
        int nameTextAndroidColorYqprimaryinsteadOfNameText = 0;
        String dyntime = null;
        String dyntimeText = null;
        String timeTextIndustryTypes = null;
        android.graphics.drawable.Drawable nameTextAndroidDrawableYqfollowcancelbgNameTe = null;
        String dyn_z_i_r21 = null;
        String zir_um = null;
        java.lang.String followStatusText = null;
        String isFollow = null;
        String vmManager = null;
        if (dirtyFlags_0 != 0) {
            // With a null followItem every model string stays null, so each concatenation below
            // embeds the text null and isSameNonEmpty is called with null.
            if (followItem != null) {
                // read followItem.dyntime
                dyntime = followItem.getDyntime();
                // read followItem.zir03
                zir_um = followItem.getZir03();
                // read followItem.zir21
                dyn_z_i_r21 = followItem.getZir21();
                // read followItem.isFollow
                isFollow = followItem.getIsFollow();
                // read followItem.manager
                vmManager = followItem.getManager();
            }
            // read dyntime + dyntimeText.getResources().getString(R.string.business_time_update)
            dyntime = dyntime + this.dyntimeText.getResources().getString(R.string.business_time_update);
            // read timeText.getResources().getString(R.string.business_industry_types) + zir21
            timeTextIndustryTypes = timeText.getResources().getString(R.string.business_industry_types) + dyn_z_i_r21;

            // This one boolean drives every follow-dependent value. When isSameNonEmpty(isFollow,
            // "1") is true, the button gets business_cancel_follow, yq_primary_text and
            // yq_follow_cancel_bg, and the label gets business_isfollow_true. Otherwise they get
            // business_follow, yq_while, yq_follow_bg and business_isfollow_false.
            booleanInVmisFollowStringAndroidStringTrueInt1 = StringUtils.isSameNonEmpty(isFollow, "1");
            // read vmManager + stateText.getResources().getString(R.string.business_attract_investment_action)
            dyntimeText = vmManager + stateText.getResources().getString(R.string.business_attract_investment_action);
            if((dirtyFlags_0) != 0) {
                if(booleanInVmisFollowStringAndroidStringTrueInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if (booleanInVmisFollowStringAndroidStringTrueInt1) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            // read isFollow ? R.color.yq_primary_text : R.color.yq_while
            nameTextAndroidColorYqprimaryinsteadOfNameText = ViewDataBinding.getColorFromResource(this.nameText, booleanInVmisFollowStringAndroidStringTrueInt1 ? R.color.yq_primary_text : R.color.yq_while);
            // read isFollow ? R.string.business_cancel_follow : R.string.business_follow
            nameText = this.nameText.getResources().getString(booleanInVmisFollowStringAndroidStringTrueInt1 ? R.string.business_cancel_follow : R.string.business_follow);
            // read isFollow ? R.string.business_isfollow_true : R.string.business_isfollow_false
            followStatusText = this.followStatusText.getResources().getString(booleanInVmisFollowStringAndroidStringTrueInt1 ? R.string.business_isfollow_true : R.string.business_isfollow_false);
            // read isFollow ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg
            nameTextAndroidDrawableYqfollowcancelbgNameTe = ViewDataBinding.getDrawableFromResource(booleanInVmisFollowStringAndroidStringTrueInt1 ? this.nameText : this.nameText, booleanInVmisFollowStringAndroidStringTrueInt1 ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg);
        }
        // Uses the same mask as the compute block, so views are written only when fresh values
        // were computed; otherwise they keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, nameTextAndroidDrawableYqfollowcancelbgNameTe);
            TextViewBindingAdapter.setText(this.nameText, nameText);
            this.nameText.setTextColor(nameTextAndroidColorYqprimaryinsteadOfNameText);
            // The local dyntimeText holds the manager name plus the attract-investment string and
            // goes to stateText. The dyntimeText view instead gets dyntime, which is the time
            // followed by the time-update string.
            TextViewBindingAdapter.setText(this.stateText, dyntimeText);
            TextViewBindingAdapter.setText(this.dyntimeText, dyntime);
            TextViewBindingAdapter.setText(this.followStatusText, followStatusText);
            // zir_um, read from getZir03, is shown as is, with no prefix or suffix.
            TextViewBindingAdapter.setText(this.countText, zir_um);
            // Here the business_industry_types string comes first, followed by zir21, whereas the
            // time and manager texts put the resource string last.
            TextViewBindingAdapter.setText(this.timeText, timeTextIndustryTypes);
        }
    }
}
