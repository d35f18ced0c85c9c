/*
 * Binds an industry entry to a selectable row. The name goes into statusText. A status of exactly
 * 1 switches the row background and the text to the selected colours and shows a divider.
 * setIndustry sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the instance lock, reads the industry, and writes the colours, the divider
 * visibility and the text. The container field comes from the parent class, while the root layout,
 * the divider and the text view are private fields captured by the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryItemBinding extends IndustryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout statusLayout;
    @NonNull
    private final View statusDivider;
    @NonNull
    private final TextView statusText;

    public IndustryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, container at 1, the divider at 2 and the text at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIndustry(@Nullable IndustryVO industry) {
        this.industry = industry;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of BR.industry before the rebind is scheduled.
        notifyPropertyChanged(BR.industry);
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
            // Replaces the flags with 0x2, which still falls within the 0x3 mask tested by
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IndustryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, and only the container view goes to the parent.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.container.setTag(null);
        // statusLayout is the root view at slot 0, but the background colour is applied to
        // container at slot 1.
        this.statusLayout = (RelativeLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.statusDivider = (View) bindings[2];
        this.statusDivider.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the row gets its unselected colours even before setIndustry is
        // called.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setIndustry arriving during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int status = 0;
        boolean statusBool = false;
        java.lang.String industryNAME = null;
        IndustryVO industry = this.industry;

        int statusLayoutBgAndroidColorYqTypeBgStatusLayoutBgAndroidColorYqTypeSelectBg = 0;
        int statusTextAndroidColorYqTypeTextStatusTextAndroidColorYqTypeSelectText = 0;
        int industryStatus;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null industry counts as status 0, so the row renders unselected with a null name.
            if (industry != null) {
                industryNAME = industry.getNAME();
                industryStatus = industry.getStatus();
            } else {
                industryStatus = 0;

            }
            // Only the value 1 selects the row. For example, status 0 or 2 both produce the
            // unselected colours and a hidden divider.
            statusBool = industryStatus == 1 ? true : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusBool) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
                dirtyFlags |= statusBool ? 0x80L : 0x40L;
            }
            // getColorFromResource resolves the colour through the view: yq_type_select_bg when
            // selected, yq_type_bg otherwise.
            statusLayoutBgAndroidColorYqTypeBgStatusLayoutBgAndroidColorYqTypeSelectBg = ViewDataBinding.getColorFromResource(this.container, statusBool ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            // The divider is VISIBLE only for a selected row and GONE otherwise.
            status = statusBool ? android.view.View.VISIBLE : android.view.View.GONE;
            statusTextAndroidColorYqTypeTextStatusTextAndroidColorYqTypeSelectText = ViewDataBinding.getColorFromResource(this.statusText, statusBool ? R.color.yq_type_select_text : R.color.yq_type_text);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int colour in a drawable, because setBackground
            // takes a Drawable.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(statusLayoutBgAndroidColorYqTypeBgStatusLayoutBgAndroidColorYqTypeSelectBg));
            this.statusDivider.setVisibility(status);
            TextViewBindingAdapter.setText(this.statusText, industryNAME);
            this.statusText.setTextColor(statusTextAndroidColorYqTypeTextStatusTextAndroidColorYqTypeSelectText);
        }

    }

}
