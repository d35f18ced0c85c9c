/*
 * Binds one yearly hatch-case entry to a card showing a year line, an overall total and up to six
 * data entries. setItem stores the entry and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings then reads the year, the all-totals value and list entries 0 to 5, and picks a
 * green up or red down arrow for each entry from its trend. Entries 0 and 1 get separate name and
 * value views plus a trend text with a resource prefix. Entries 2 to 5 get one view joining totals
 * and name plus a trend view with the raw value.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.model.protocol.hatch.HatchCaseResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

import java.util.List;

public class HatchCaseItemBindingImpl extends HatchCaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container id to slot 17, the last of the eighteen slots mapBindings fills; the
     * other bound views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 17);
    }

    // views
    @NonNull
    private final TextView nameText1;
    @NonNull
    private final TextView nameText2;
    @NonNull
    private final TextView nameText3;
    @NonNull
    private final TextView totalText1;
    @NonNull
    private final TextView totalText2;
    @NonNull
    private final TextView totalText3;
    @NonNull
    private final TextView trendText1;
    @NonNull
    private final TextView trendText2;
    @NonNull
    private final TextView trendText3;
    @NonNull
    private final TextView trendText4;
    @NonNull
    private final TextView trendText5;
    @NonNull
    private final TextView trendText6;
    @NonNull
    private final TextView valueText1;
    @NonNull
    private final TextView valueText2;
    @NonNull
    private final TextView valueText3;
    @NonNull
    private final TextView yearText;
    // runtime
    private long dirtyFlags = -1L;

    /**
     * Eighteen slots: 0 is the CardView root, 1 to 16 are the text views, and 17 is the id-mapped
     * container.
     */
    public HatchCaseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order does not follow the field numbering (slot 4 is trendText5, slot 14 is
     * trendText1), so check each view's slot against this list rather than inferring it from its
     * name.
     */
    private HatchCaseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[17]
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.yearText = (TextView) bindings[1];
        this.yearText.setTag(null);
        this.trendText3 = (TextView) bindings[10];
        this.trendText3.setTag(null);
        this.totalText1 = (TextView) bindings[11];
        this.totalText1.setTag(null);
        this.trendText2 = (TextView) bindings[12];
        this.trendText2.setTag(null);
        this.totalText2 = (TextView) bindings[13];
        this.totalText2.setTag(null);
        this.trendText1 = (TextView) bindings[14];
        this.trendText1.setTag(null);
        this.totalText3 = (TextView) bindings[15];
        this.totalText3.setTag(null);
        this.trendText6 = (TextView) bindings[16];
        this.trendText6.setTag(null);
        this.valueText1 = (TextView) bindings[2];
        this.valueText1.setTag(null);
        this.nameText1 = (TextView) bindings[3];
        this.nameText1.setTag(null);
        this.trendText5 = (TextView) bindings[4];
        this.trendText5.setTag(null);
        this.valueText2 = (TextView) bindings[5];
        this.valueText2.setTag(null);
        this.nameText2 = (TextView) bindings[6];
        this.nameText2.setTag(null);
        this.trendText4 = (TextView) bindings[7];
        this.trendText4.setTag(null);
        this.valueText3 = (TextView) bindings[8];
        this.valueText3.setTag(null);
        this.nameText3 = (TextView) bindings[9];
        this.nameText3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even with no item set yet.
        invalidateAll();
    }

    /**
     * The flag field starts at -1, so the binding reports pending work from construction until the
     * first executeBindings clears it.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads this.item once into a local, so a single pass works from one entry even if setItem
     * runs concurrently.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a setItem during the pass re-sets bit
        // 0x1 and causes another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HatchCaseResponse.ListBean item = this.item;
        String yearTextValue = null;
        String valueText1Value = null;
        String nameText1Value = null;
        String trendText5Value = null;
        Drawable trendText5Drawable = null;
        String valueText2Value = null;
        String nameText2Value = null;
        String trendText4Value = null;
        Drawable trendText4Drawable = null;
        String valueText3Value = null;
        String nameText3Value = null;
        String trendText3Value = null;
        Drawable trendText3Drawable = null;
        String totalText1Value = null;
        String trendText2Value = null;
        Drawable trendText2Drawable = null;
        String totalText2Value = null;
        String trendText1Value = null;
        Drawable trendText1Drawable = null;
        String totalText3Value = null;
        String trendText6Value = null;
        Drawable trendText6Drawable = null;

        // Either bit, new item (0x1) or invalidate all (0x2), triggers the full recomputation;
        // with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemYears = null;
            List<HatchCaseResponse.ListBean.DataListBean> itemDataList = null;

            // With a null item the years, all-totals and list stay null, so every list entry below
            // is null too.
            if (item != null) {
                // read item.allTotals
                valueText3Value = item.getAllTotals();
                // read item.years
                itemYears = item.getYears();
                // read item.dataList
                itemDataList = item.getDataList();
            }
            // The year line is the yq_time resource, then " : ", then the years value, with 年
            // appended afterwards; years "A" ends as the resource text followed by " : A年", and a
            // null years value appears as the text null.
            String yearTextPrefix = yearText.getResources().getString(R.string.yq_time) + " : " + itemYears;

            HatchCaseResponse.ListBean.DataListBean dataList0 = null;
            HatchCaseResponse.ListBean.DataListBean dataList1 = null;
            HatchCaseResponse.ListBean.DataListBean dataList2 = null;
            HatchCaseResponse.ListBean.DataListBean dataList3 = null;
            HatchCaseResponse.ListBean.DataListBean dataList4 = null;
            HatchCaseResponse.ListBean.DataListBean dataList5 = null;
            // getFromList yields null for an index past the list's end, so a three-entry list
            // leaves dataList3 to dataList5 null and only their views are cleared; entries beyond
            // index 5 are never shown.
            if (itemDataList != null) {
                dataList0 = getFromList(itemDataList, 0);
                dataList4 = getFromList(itemDataList, 4);
                dataList3 = getFromList(itemDataList, 3);
                dataList2 = getFromList(itemDataList, 2);
                dataList1 = getFromList(itemDataList, 1);
                dataList5 = getFromList(itemDataList, 5);
            }
            yearTextValue = yearTextPrefix + "年";

            // Each block copies the fields its entry needs; entry 0 feeds nameText1, valueText1
            // and trendText5.
            String dataList0TbTrend = null;
            String dataList0TbWithPre = null;
            if (dataList0 != null) {
                dataList0TbTrend = dataList0.getTbTrend();
                nameText1Value = dataList0.getName();
                valueText1Value = dataList0.getTotals();
                dataList0TbWithPre = dataList0.getTbWithPre();
            }

            // Entry 4 feeds totalText2 and trendText1.
            String dataList4TbTrend = null;
            String dataList4Name = null;
            String dataList4Totals = null;
            if (dataList4 != null) {
                dataList4TbTrend = dataList4.getTbTrend();
                dataList4Name = dataList4.getName();
                trendText1Value = dataList4.getTbWithPre();
                dataList4Totals = dataList4.getTotals();
            }

            // Entry 3 feeds totalText1 and trendText2.
            String dataList3Totals = null;
            String dataList3Name = null;
            String dataList3TbTrend = null;
            if (dataList3 != null) {
                dataList3Totals = dataList3.getTotals();
                dataList3Name = dataList3.getName();
                dataList3TbTrend = dataList3.getTbTrend();
                trendText2Value = dataList3.getTbWithPre();
            }

            // Entry 2 feeds nameText3, which joins totals and name, and trendText3.
            String dataList2Totals = null;
            String dataList2TbTrend = null;
            String dataList2Name = null;
            if (dataList2 != null) {
                trendText3Value = dataList2.getTbWithPre();
                dataList2Totals = dataList2.getTotals();
                dataList2TbTrend = dataList2.getTbTrend();
                dataList2Name = dataList2.getName();
            }

            // Entry 1 feeds nameText2, valueText2 and trendText4.
            String dataList1TbWithPre = null;
            String dataList1TbTrend = null;
            if (dataList1 != null) {
                dataList1TbWithPre = dataList1.getTbWithPre();
                nameText2Value = dataList1.getName();
                dataList1TbTrend = dataList1.getTbTrend();
                valueText2Value = dataList1.getTotals();
            }

            // Entry 5 feeds totalText3 and trendText6.
            String dataList5Name = null;
            String dataList5TbTrend = null;
            String dataList5Totals = null;
            if (dataList5 != null) {
                dataList5Name = dataList5.getName();
                dataList5TbTrend = dataList5.getTbTrend();
                dataList5Totals = dataList5.getTotals();
                trendText6Value = dataList5.getTbWithPre();
            }

            // Trend matching is delegated to StringUtils.isEqual against the exact string UP; the
            // result drives both the flag bits and the arrow choice below.
            boolean dataList0Up = StringUtils.isEqual("UP", dataList0TbTrend);
            // The null check keeps a missing entry's trend view empty instead of showing the
            // resource prefix alone; tbWithPre "5%" shows the yq_tongbi string followed by 5%.
            trendText5Value = dataList0 == null ? null : trendText5.getResources().getString(R.string.yq_tongbi) + dataList0TbWithPre;
            boolean dataList4Up = StringUtils.isEqual("UP", dataList4TbTrend);
            // Totals and name are joined with no separator, so totals "12" and name "A" display as
            // 12A.
            totalText2Value = dataList4 == null ? null : dataList4Totals + dataList4Name;
            totalText1Value = dataList3 == null ? null : dataList3Totals + dataList3Name;
            boolean dataList3Up = StringUtils.isEqual("UP", dataList3TbTrend);
            boolean dataList2Up = StringUtils.isEqual("UP", dataList2TbTrend);
            nameText3Value = dataList2 == null ? null : dataList2Totals + dataList2Name;
            trendText4Value = dataList1 == null ? null : trendText4.getResources().getString(R.string.yq_tongbi) + dataList1TbWithPre;
            boolean dataList1Up = StringUtils.isEqual("UP", dataList1TbTrend);
            boolean dataList5Up = StringUtils.isEqual("UP", dataList5TbTrend);
            totalText3Value = dataList5 == null ? null : dataList5Totals + dataList5Name;

            // one flag pair per trend branch
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit pairs by entry: 0x800/0x400 entry 0, 0x80/0x40 entry 4, 0x200/0x100 entry 3,
                // 0x8/0x4 entry 2, 0x20/0x10 entry 1, 0x2000/0x1000 entry 5; they are set only on
                // the local copy.
                if (dataList0Up) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataList4Up) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataList3Up) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataList2Up) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataList1Up) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataList5Up) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // green arrow for an upward trend, red arrow otherwise
            trendText5Drawable = getDrawableFromResource(trendText5, dataList0Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            trendText1Drawable = getDrawableFromResource(trendText1, dataList4Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            trendText2Drawable = getDrawableFromResource(trendText2, dataList3Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            trendText3Drawable = getDrawableFromResource(trendText3, dataList2Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            trendText4Drawable = getDrawableFromResource(trendText4, dataList1Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            trendText6Drawable = getDrawableFromResource(trendText6, dataList5Up ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
        }
        // All sixteen text views are written in this one batch, each trend view receiving its
        // right-hand arrow just before its text; a null value leaves its view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, yearTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText3, trendText3Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText3, trendText3Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText1, totalText1Value);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText2, trendText2Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText2, trendText2Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText2, totalText2Value);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText1, trendText1Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText1, trendText1Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText3, totalText3Value);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText6, trendText6Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText6, trendText6Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, valueText1Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText1, nameText1Value);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText5, trendText5Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText5, trendText5Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, valueText2Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, nameText2Value);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.trendText4, trendText4Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trendText4, trendText4Value);
            // valueText3 shows the item's all-totals value rather than any list entry.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, valueText3Value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText3, nameText3Value);
        }
    }
    // setter: item
    @Override
    public void setItem(@Nullable HatchCaseResponse.ListBean Item) {
        // Only the flag update is synchronized; observers of BR.item are notified before the
        // rebind is requested.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
