/*
 * Binds the header of an industry type chart. An IndustryTypeCountsListRequest supplies a type
 * string, and whether that string equals "ONE" picks the colours of the up and down arrow images
 * and the labels of the up and down count texts. setTypeCounts stores the request and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears the flags under the lock,
 * computes all four values from one comparison and then writes them. The chart, lists, scroll
 * view, segment view and wrappers are only looked up by id and handed to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.SegmentView;

import com.github.mikephil.charting.charts.PieChart;
import com.renvetia.yq_parks.R;

public class IndustryRuleBinding extends IndustryTypeChartBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven id-only views take slots 5 to 11; slots 0 to 4 hold the root, the two arrow images
        // and the two count texts, which makes twelve slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarSegmentView, 5);
        sViewsWithIds.put(R.id.scroll_wrap, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.one_wrap, 8);
        sViewsWithIds.put(R.id.up_list, 9);
        sViewsWithIds.put(R.id.two_wrap, 10);
        sViewsWithIds.put(R.id.dowm_list, 11);
    }

    @NonNull
    private final ImageView downArrowImage;
    @NonNull
    private final TextView downCountText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView upArrowImage;
    @NonNull
    private final TextView upCountText;

    /**
     * Bit 0x1 marks a new typeCounts and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public IndustryRuleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private IndustryRuleBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the chart is
        // slot 7 and the down list slot 11. Slots 9 and 11 are both NoScrollListView, so swapping
        // them would silently exchange the two lists without any cast failing.
        super(bindingComponent, root, 0
                , (PieChart) bindings[7]
                , (NoScrollListView) bindings[11]
                , (LinearLayout) bindings[8]
                , (ScrollView) bindings[6]
                , (SegmentView) bindings[5]
                , (LinearLayout) bindings[10]
                , (NoScrollListView) bindings[9]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the five bound views get their tags cleared.
        this.rootLayout.setTag(null);
        this.upArrowImage = (ImageView) bindings[1];
        this.upArrowImage.setTag(null);
        this.upCountText = (TextView) bindings[2];
        this.upCountText.setTag(null);
        this.downArrowImage = (ImageView) bindings[3];
        this.downArrowImage.setTag(null);
        this.downCountText = (TextView) bindings[4];
        this.downCountText.setTag(null);
        setRootTag(root);
        // The first pass runs with typeCounts null, so the type is null, and the branch taken
        // depends on how StringUtils.isEqual treats null.
        invalidateAll();
    }

    @Override
    public void setTypeCounts(@Nullable IndustryTypeCountsListRequest typeCounts) {
        // The request is stored before it is marked dirty, so the rebind requested below reads the
        // new object.
        this.typeCounts = typeCounts;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.typeCounts);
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
            mDirtyFlags = 0x2L;
        }
        // Replaces rather than ORs the flags and drops any pending 0x1, which is harmless because
        // 0x2 alone already reruns every expression.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Resolved colour ints for the up and down arrows; they stay 0 until they are computed.
        int booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneUpYqRuleTwoUpInt0 = 0;
        String typeCountsType = null;
        int booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneDowmYqRuleTwoDowmInt1 = 0;
        String upCountTextAndroidResourcesGetStringBooleanTrueYqUpcountR2YqIndustryRuleUpEnterpriseR2YqIndustryLimitUpEnterprise = null;
        String dowmCountTextAndroidResourcesGetStringBooleanTrueYqDowmcountR2YqIndustryRuleDowmEnterpriseR2YqIndustryLimitDowmEnterprise = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same step as the read means a setTypeCounts during the pass leaves
            // bit 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        IndustryTypeCountsListRequest typeCounts = this.typeCounts;
        // Every value depends on the single comparison. For type "ONE" the up arrow gets
        // yq_rule_one_up, the up text industry_rule_up_enterprise, the down arrow yq_rule_one_dowm
        // and the down text industry_rule_dowm_enterprise. Any other type, such as "TWO", takes
        // the yq_rule_two_* colours and the industry_limit_* strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a request the type stays null and is still compared.
            if (typeCounts != null) {
                // read typeCounts.type
                typeCountsType = typeCounts.getType();
            }
            // read StringUtils.isEqual(typeCounts.type, ("ONE"))
            boolean appAppUtilsStringISEQUALOneBooleanTrue = StringUtils.isEqual(typeCountsType, ("ONE"));
            if ((dirtyFlags & 0x3L) != 0) {

                if (appAppUtilsStringISEQUALOneBooleanTrue) {


                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {


                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // read type is "ONE" ? R.color.yq_rule_one_up : R.color.yq_rule_two_up
            booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneUpYqRuleTwoUpInt0 = ViewDataBinding.getColorFromResource(this.upArrowImage, ((appAppUtilsStringISEQUALOneBooleanTrue) ? (R.color.yq_rule_one_up) : (R.color.yq_rule_two_up)));
            // read type is "ONE" ? R.string.industry_rule_up_enterprise : R.string.industry_limit_up_enterprise
            upCountTextAndroidResourcesGetStringBooleanTrueYqUpcountR2YqIndustryRuleUpEnterpriseR2YqIndustryLimitUpEnterprise = this.upCountText.getResources().getString((appAppUtilsStringISEQUALOneBooleanTrue) ? R.string.industry_rule_up_enterprise : R.string.industry_limit_up_enterprise);
            // read type is "ONE" ? R.string.industry_rule_dowm_enterprise : R.string.industry_limit_dowm_enterprise
            dowmCountTextAndroidResourcesGetStringBooleanTrueYqDowmcountR2YqIndustryRuleDowmEnterpriseR2YqIndustryLimitDowmEnterprise = this.downCountText.getResources().getString((appAppUtilsStringISEQUALOneBooleanTrue) ? R.string.industry_rule_dowm_enterprise : R.string.industry_limit_dowm_enterprise);
            // read type is "ONE" ? R.color.yq_rule_one_dowm : R.color.yq_rule_two_dowm
            booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneDowmYqRuleTwoDowmInt1 = ViewDataBinding.getColorFromResource(this.downArrowImage, ((appAppUtilsStringISEQUALOneBooleanTrue) ? (R.color.yq_rule_one_dowm) : (R.color.yq_rule_two_dowm)));
        }
        // Colour ints are resolved through each arrow's own resources, then wrapped as drawables
        // by Converters.convertColorToDrawable and set as the image.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.upArrowImage, android.databinding.adapters.Converters.convertColorToDrawable(booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneUpYqRuleTwoUpInt0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.upCountText, upCountTextAndroidResourcesGetStringBooleanTrueYqUpcountR2YqIndustryRuleUpEnterpriseR2YqIndustryLimitUpEnterprise);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downArrowImage, android.databinding.adapters.Converters.convertColorToDrawable(booleanTrueAppYqViewsImplIndustryIndustryTypeChartYqListYqRulesFragmentYqRuleOneDowmYqRuleTwoDowmInt1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.downCountText, dowmCountTextAndroidResourcesGetStringBooleanTrueYqDowmcountR2YqIndustryRuleDowmEnterpriseR2YqIndustryLimitDowmEnterprise);
        }
    }



}
