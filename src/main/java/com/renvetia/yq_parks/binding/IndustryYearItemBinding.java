/*
 * Fills one row of enterprise yearly data from an IndustryEnterpriseYearVO into three private
 * TextViews: YEMI01, an entry-time line built from YEMI19, and YEARS. setYearData stores the
 * object, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads
 * and writes all three texts whenever either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryYearItemBinding extends IndustryEnterpriseYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content and index have no bound expressions, so they are located by id into slots 4 and
        // 5 of the six-slot array.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.index, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mYemi01Text;
    @NonNull
    private final TextView mEntryTimeText;
    @NonNull
    private final TextView mYearsText;

    public IndustryYearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndustryYearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[0]
        );
        this.container.setTag(null);
        // Slots 1 to 3 are the bound texts, held privately because only this class writes them.
        this.mYemi01Text = (TextView) bindings[1];
        this.mYemi01Text.setTag(null);
        this.mEntryTimeText = (TextView) bindings[2];
        this.mEntryTimeText.setTag(null);
        this.mYearsText = (TextView) bindings[3];
        this.mYearsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock so a concurrent setYearData is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String yearDataYemi19 = null;
        String entryTime = null;
        String yearDataYemi01 = null;
        String yearDataYEARS = null;
        IndustryEnterpriseYearVO yearData1 = this.yearData;

        // A null yearData leaves the three fields null. The texts are cleared, but the entry-time
        // line still gets its label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (yearData1 != null) {
                    // read yearData.YEARS
                    yearDataYEARS = yearData1.getYEARS();
                    // read yearData.YEMI19
                    yearDataYemi19 = yearData1.getYEMI19();
                    // read yearData.YEMI01
                    yearDataYemi01 = yearData1.getYEMI01();
                }

                // read "入园时间 ：" + yearData.YEMI19
                entryTime = "入园时间 ：" + yearDataYemi19;
        }
        // entryTime is a fixed label joined to YEMI19 by plain concatenation. A YEMI19 of "abc"
        // gives the label followed by abc, and a null gives the label followed by the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mYemi01Text, yearDataYemi01);
            TextViewBindingAdapter.setText(this.mEntryTimeText, entryTime);
            TextViewBindingAdapter.setText(this.mYearsText, yearDataYEARS);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setYearData(@Nullable IndustryEnterpriseYearVO yearData) {
        this.yearData = yearData;
        synchronized(this) {
            // OR-ing keeps an unapplied invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }

        // Notifies observers registered for the property id BR.item, then schedules the rebind.
        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }
}
