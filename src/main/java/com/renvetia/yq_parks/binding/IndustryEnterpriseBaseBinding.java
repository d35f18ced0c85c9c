/*
 * Binds an IndustryEnterpriseBaseVO into the enterprise detail layout. It fills the title,
 * industry-type, tag, name, address, value and label texts, and shows or hides panels and dividers
 * by whether their strings are empty. The constructors map the inflated view tree into a 41-slot
 * array, pass most views to the parent binding, keep six extra views here, and then request a
 * first bind. setEnterprise and invalidateAll set bits in a synchronized dirtyFlags mask and
 * request a rebind. executeBindings later takes and clears that mask, works out every string and
 * visibility from one enterprise snapshot, and writes them to the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseBaseBinding extends IndustryEnterpriseDetailBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 14 through 40 of the bindings array; slots 0 through 13 are the views
     * that mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor casts from; a
        // mismatch hands the wrong view, or a ClassCastException, to the parent.
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.scroll_wrap, 15);
        sViewsWithIds.put(R.id.project_follow, 16);
        sViewsWithIds.put(R.id.tye_img, 17);
        sViewsWithIds.put(R.id.month_intent_img, 18);
        sViewsWithIds.put(R.id.project_month_sign, 19);
        sViewsWithIds.put(R.id.month_sign_img, 20);
        sViewsWithIds.put(R.id.year_intent_img, 21);
        sViewsWithIds.put(R.id.year_sign_img, 22);
        sViewsWithIds.put(R.id.record_third_apps_wrap, 23);
        sViewsWithIds.put(R.id.yq_indu_home_base_img, 24);
        sViewsWithIds.put(R.id.rt_contact, 25);
        sViewsWithIds.put(R.id.yq_indu_home_contact_img, 26);
        sViewsWithIds.put(R.id.yq_indu_home_people_img, 27);
        sViewsWithIds.put(R.id.rt_aptitudes, 28);
        sViewsWithIds.put(R.id.yq_indu_home_zhizhi_img, 29);
        sViewsWithIds.put(R.id.yq_indu_home_conta_img, 30);
        sViewsWithIds.put(R.id.rt_bill, 31);
        sViewsWithIds.put(R.id.yq_indu_home_bill_img, 32);
        sViewsWithIds.put(R.id.yq_indu_home_service_img, 33);
        sViewsWithIds.put(R.id.rt_file, 34);
        sViewsWithIds.put(R.id.yq_indu_home_info_img, 35);
        sViewsWithIds.put(R.id.record_third_apps, 36);
        sViewsWithIds.put(R.id.contact_list, 37);
        sViewsWithIds.put(R.id.ll_shenbao, 38);
        sViewsWithIds.put(R.id.ll_shenbao_line, 39);
        sViewsWithIds.put(R.id.project_list, 40);
    }

    /**
     * Starts at -1 so every bit is set and the first executeBindings pass binds everything; bit
     * 0x1 comes from setEnterprise and 0x2 from invalidateAll, and the bind steps only test the
     * 0x3 mask.
     */
    private long dirtyFlags = -1;
    /**
     * The views from here on are bound only by this class, so they stay out of the parent's
     * constructor arguments.
     */
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final View divider2;
    @NonNull
    private final TextView industryTypeText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final View bottomDivider;

    /**
     * The 41 passed to mapBindings is the array size, one slot for each index from 0 to 40 that
     * the private constructor reads.
     */
    public IndustryEnterpriseBaseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, sViewsWithIds));
    }

    /**
     * The field is written before the dirty bit is set, so a bind pass that sees bit 0x1 reads the
     * new enterprise; notifyPropertyChanged tells observers, and requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void setEnterprise(@Nullable IndustryEnterpriseBaseVO enterprise) {
        this.enterprise = enterprise;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }

    /**
     * True while any bit is still set, which covers the initial -1 state and any set or invalidate
     * not yet consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped; this is harmless
     * because 0x2 alone passes the 0x3 test and rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The leading 0 tells the parent there are no observable fields to track; the casts pick the
     * parent's views by slot, for example slot 37 is the contact list and slot 14 the refresh
     * layout.
     */
    private IndustryEnterpriseBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[37]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[38]
                , (View) bindings[39]
                , (ImageView) bindings[18]
                , (TextView) bindings[6]
                , (ImageView) bindings[20]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[16]
                , (NoScrollListView) bindings[40]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[36]
                , (LinearLayout) bindings[23]
                , (VpSwipeRefreshLayout) bindings[14]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[34]
                , (ScrollView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (TextView) bindings[10]
                , (ImageView) bindings[22]
                , (TextView) bindings[13]
                , (ImageView) bindings[24]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[26]
                , (ImageView) bindings[35]
                , (ImageView) bindings[27]
                , (ImageView) bindings[33]
                , (ImageView) bindings[29]
        );
        // Clearing each view's tag removes the binding tag mapBindings used to find it, leaving
        // the tag free for other use.
        this.titleText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag(null);
        this.industryTypeText = (TextView) bindings[3];
        this.industryTypeText.setTag(null);
        this.tagText = (TextView) bindings[4];
        this.tagText.setTag(null);
        this.bottomDivider = (View) bindings[8];
        this.bottomDivider.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.panelZero.setTag(null);
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        // Marks the root view with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Requests the first bind only after every field is assigned, because executeBindings
        // reads industryTypeText's resources and all the local views.
        invalidateAll();
    }

    /**
     * Runs once per requested rebind; each value is read from the enterprise once, and when
     * enterprise is null every string stays null and the visibilities fall back to hidden or
     * invisible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setEnterprise arriving mid-pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String enterpriseYeMi01 = null;
        java.lang.String enterpriseYeMi02Val = null;
        java.lang.String label = null;
        java.lang.String enterpriseYeMi24 = null;
        java.lang.String enterpriseYeMi55Val = null;
        java.lang.String enterpriseYeMi56Val = null;
        java.lang.String enterpriseYeMi59Val = null;
        java.lang.String enterpriseYeMi60Val = null;
        java.lang.String tagContent = null;
        java.lang.String industryTypeTextAnd = null;
        java.lang.String industryTypeTextYq = null;
        java.lang.String enterpriseIndustryTypeTextAndYq55ValYq56Val = null;
        boolean enterpriseIsNull = false;
        boolean yq60ValIsNull = false;
        boolean yq24IsNull = false;
        boolean yq02ValIsNull = false;
        boolean yq59ValIsNull = false;
        boolean yq14IsNull = false;
        int enterpriseIsNullViewINVISIBLEViewVISIBLE = 0;
        int yq60ValIsNullViewGONEViewVISIBLE = 0;
        int yq24IsNullViewGONEViewVISIBLE = 0;
        int yq02ValIsNullViewGONEViewVISIBLE = 0;
        int yq59ValIsNullViewGONEViewVISIBLE = 0;
        int yq14IsNullViewGONEViewVISIBLE = 0;

        // Read into a local once so every derived value in this pass comes from the same object
        // even if setEnterprise runs meanwhile.
        IndustryEnterpriseBaseVO enterprise = this.enterprise;
        // Either the enterprise changed (0x1) or everything was invalidated (0x2); in both cases
        // all values are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (enterprise != null) {
                enterpriseYeMi60Val = enterprise.getYEMI60_VAL();
                enterpriseYeMi24 = enterprise.getYEMI24();
                enterpriseYeMi01 = enterprise.getYEMI01();
                enterpriseYeMi02Val = enterprise.getYEMI02_VAL();
                enterpriseYeMi55Val = enterprise.getYEMI55_VAL();
                enterpriseYeMi59Val = enterprise.getYEMI59_VAL();
                label = enterprise.getYEMI14();
                enterpriseYeMi56Val = enterprise.getYEMI56_VAL();
            }


            // Drives detailLayout's visibility, so a null enterprise hides the details while the
            // header still shows.
            enterpriseIsNull = (enterprise) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enterpriseIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            yq60ValIsNull = StringUtils.isEmpty(enterpriseYeMi60Val);
            // With YEMI24 of "Park A" this gives " • Park A"; the text is built even when the
            // value is empty, but tagText is then hidden by the visibility worked out below.
            tagContent = " • " + enterpriseYeMi24;


            yq24IsNull = StringUtils.isEmpty(enterpriseYeMi24);
            yq02ValIsNull = StringUtils.isEmpty(enterpriseYeMi02Val);
            // The label is read from the R.string.industry_type resource on each bind, so it
            // follows the view's current locale.
            industryTypeTextAnd = industryTypeText.getResources().getString(R.string.industry_type) + " : " + enterpriseYeMi55Val;
            yq59ValIsNull = StringUtils.isEmpty(enterpriseYeMi59Val);
            yq14IsNull = StringUtils.isEmpty(label);


            // INVISIBLE keeps detailLayout's space in the layout, unlike the GONE used for the
            // fields below, which collapses them.
            enterpriseIsNullViewINVISIBLEViewVISIBLE = ((enterpriseIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (yq60ValIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (yq24IsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (yq02ValIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (yq59ValIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (yq14IsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // Each field view is GONE when StringUtils.isEmpty reports its source string empty, so
            // empty rows and their dividers take no space.
            yq60ValIsNullViewGONEViewVISIBLE = ((yq60ValIsNull) ? (View.GONE) : (View.VISIBLE));
            yq24IsNullViewGONEViewVISIBLE = ((yq24IsNull) ? (View.GONE) : (View.VISIBLE));
            yq02ValIsNullViewGONEViewVISIBLE = ((yq02ValIsNull) ? (View.GONE) : (View.VISIBLE));
            industryTypeTextYq = industryTypeTextAnd + " | ";
            yq59ValIsNullViewGONEViewVISIBLE = ((yq59ValIsNull) ? (View.GONE) : (View.VISIBLE));
            yq14IsNullViewGONEViewVISIBLE = ((yq14IsNull) ? (View.GONE) : (View.VISIBLE));
            // With YEMI55_VAL "A" and YEMI56_VAL "B" the result is the industry_type text followed
            // by " : A | B".
            enterpriseIndustryTypeTextAndYq55ValYq56Val = industryTypeTextYq + enterpriseYeMi56Val;
        }
        // Writes are grouped after all values are computed, so views are only touched when the 0x3
        // mask says something changed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, enterpriseYeMi01);
            this.detailLayout.setVisibility(enterpriseIsNullViewINVISIBLEViewVISIBLE);
            // divider2 and panelOne share YEMI02_VAL's emptiness, so they appear and disappear
            // together with valueText's content.
            this.divider2.setVisibility(yq02ValIsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.industryTypeText, enterpriseIndustryTypeTextAndYq55ValYq56Val);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagContent);
            // Only the tag view is hidden when YEMI24 is empty; its text is still set to the
            // bullet-prefixed string.
            this.tagText.setVisibility(yq24IsNullViewGONEViewVISIBLE);
            this.bottomDivider.setVisibility(yq60ValIsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseYeMi59Val);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, enterpriseYeMi60Val);
            // Each panel follows the string shown inside it: panelZero follows YEMI59_VAL as in
            // nameText, and panelTwo follows YEMI14 as in labelText.
            this.panelZero.setVisibility(yq59ValIsNullViewGONEViewVISIBLE);
            this.panelOne.setVisibility(yq02ValIsNullViewGONEViewVISIBLE);
            this.panelTwo.setVisibility(yq14IsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, enterpriseYeMi02Val);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
}
