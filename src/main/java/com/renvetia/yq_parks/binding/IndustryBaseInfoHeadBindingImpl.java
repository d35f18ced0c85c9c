/*
 * Fills an enterprise header from an IndustryEnterpriseBaseVO. setEnterpriseBase stores the model
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings acts when either bit is
 * set. It reads eight getters, composes a type line and a subtitle, and shows or hides rows and
 * dividers depending on whether each optional value is empty. The dirty flags are shared by the
 * setter, hasPendingBindings and executeBindings, and each touches them only under the object's
 * lock.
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

import app.util.StringUtils;
import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryBaseInfoHeadBindingImpl extends IndustryBaseInfoHeadBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps id-only views (views without binding expressions) to slots 14–19 of the bindings
        // array; slots 0–13 are the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_follow, 14);
        sViewsWithIds.put(R.id.month_intent_img, 15);
        sViewsWithIds.put(R.id.project_month_sign, 16);
        sViewsWithIds.put(R.id.month_sign_img, 17);
        sViewsWithIds.put(R.id.year_intent_img, 18);
        sViewsWithIds.put(R.id.year_sign_img, 19);
    }

    @NonNull
    private final View middleDivider;
    @NonNull
    private final View topDivider;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView subtitleText;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public IndustryBaseInfoHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, the highest index 19 plus one; a smaller number would drop the
        // id-only views from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private IndustryBaseInfoHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by position to the base constructor's parameters, e.g. slot 1 becomes
        // tvName, slot 5 tvCode, slot 7 tvAddress and slot 13 tvExtra.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[15]
                , (TextView) bindings[5]
                , (ImageView) bindings[17]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[18]
                , (TextView) bindings[10]
                , (ImageView) bindings[19]
                , (TextView) bindings[13]

        );
        // Clearing each tag removes the layout's binding marker once the view has been captured in
        // a field.
        this.tvName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[11];
        this.topDivider.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.middleDivider = (View) bindings[6];
        this.middleDivider.setTag(null);
        this.bottomDivider = (View) bindings[8];
        this.bottomDivider.setTag(null);
        this.tvCode.setTag(null);
        this.tvAddress.setTag(null);
        this.rlFirst.setTag(null);
        this.rlSecond.setTag(null);
        this.rlThird.setTag(null);
        this.tvMore.setTag(null);
        this.tvExtra.setTag(null);
        // invalidateAll comes last so the first pass runs with every field assigned, even if no
        // enterprise has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter call during the pass
        // sets fresh bits and causes another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String yEMI60VAL = null;
        java.lang.String yEMI02VAL = null;
        java.lang.String yEMI59VAL = null;
        java.lang.String yEMI14 = null;
        java.lang.String yEMI01 = null;
        java.lang.String industryTypeText = null;
        java.lang.String yEMI24Text = null;
        int yEMI60VALVisibility = 0;
        int yEMI02VALVisibility = 0;
        int yEMI59VALVisibility = 0;
        int yEMI14Visibility = 0;
        int yEMI24Visibility = 0;

        // Read once so every getter in this pass uses the same model reference.
        IndustryEnterpriseBaseVO enterpriseBase = this.enterpriseBase;

        // Either bit (0x1 from the setter, 0x2 from invalidateAll) recomputes every value; there
        // is no per-property tracking.
        if ((dirtyFlags & 0x3) != 0) {
            java.lang.String yEMI55VAL = null;
            java.lang.String yEMI56VAL = null;
            java.lang.String yEMI24 = null;

            // With a null model all eight values stay null, and string concatenation below renders
            // them as "null", e.g. the subtitle becomes " • null".
            if (enterpriseBase != null) {
                // read enterpriseBase.YEMI60_VAL
                yEMI60VAL = enterpriseBase.getYEMI60_VAL();
                // read enterpriseBase.YEMI02_VAL
                yEMI02VAL = enterpriseBase.getYEMI02_VAL();
                // read enterpriseBase.YEMI55_VAL
                yEMI55VAL = enterpriseBase.getYEMI55_VAL();
                // read enterpriseBase.YEMI59_VAL
                yEMI59VAL = enterpriseBase.getYEMI59_VAL();
                // read enterpriseBase.YEMI14
                yEMI14 = enterpriseBase.getYEMI14();
                // read enterpriseBase.YEMI56_VAL
                yEMI56VAL = enterpriseBase.getYEMI56_VAL();
                // read enterpriseBase.YEMI24
                yEMI24 = enterpriseBase.getYEMI24();
                // read enterpriseBase.YEMI01
                yEMI01 = enterpriseBase.getYEMI01();
            }

            boolean yEMI60VALEmpty = StringUtils.isEmpty(yEMI60VAL);
            boolean yEMI02VALEmpty = StringUtils.isEmpty(yEMI02VAL);
            // read typeText.getResources().getString(R.string.industry_type) + " : " + YEMI55_VAL + " | " + YEMI56_VAL
            industryTypeText = typeText.getResources().getString(R.string.industry_type) + " : " + yEMI55VAL;
            boolean yEMI59VALEmpty = StringUtils.isEmpty(yEMI59VAL);
            boolean yEMI14Empty = StringUtils.isEmpty(yEMI14);
            // read " • " + enterpriseBase.YEMI24
            yEMI24Text = " • " + yEMI24;
            boolean yEMI24Empty = StringUtils.isEmpty(yEMI24);

            // the flag bits record which branch each condition took
            if ((dirtyFlags & 0x3) != 0) {
                if (yEMI60VALEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (yEMI02VALEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (yEMI59VALEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (yEMI14Empty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (yEMI24Empty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // An empty value hides its views with GONE so they take no space; anything else makes
            // them VISIBLE.
            yEMI60VALVisibility = ((yEMI60VALEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            yEMI02VALVisibility = ((yEMI02VALEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            industryTypeText = industryTypeText + " | ";
            yEMI59VALVisibility = ((yEMI59VALEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            yEMI14Visibility = ((yEMI14Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            yEMI24Visibility = ((yEMI24Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            industryTypeText = industryTypeText + yEMI56VAL;
        }
        // Uses the same mask as the computation block, so views are written only when the locals
        // above were filled.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, yEMI01);
            // Each divider shares a visibility with a row: topDivider with rlSecond (YEMI02_VAL),
            // middleDivider with rlFirst (YEMI59_VAL). bottomDivider follows YEMI60_VAL, while
            // tvAddress, which shows that value, keeps its own visibility.
            this.topDivider.setVisibility(yEMI02VALVisibility);
            TextViewBindingAdapter.setText(this.typeText, industryTypeText);
            TextViewBindingAdapter.setText(this.subtitleText, yEMI24Text);
            this.subtitleText.setVisibility(yEMI24Visibility);
            this.middleDivider.setVisibility(yEMI59VALVisibility);
            this.bottomDivider.setVisibility(yEMI60VALVisibility);
            TextViewBindingAdapter.setText(this.tvCode, yEMI59VAL);
            TextViewBindingAdapter.setText(this.tvAddress, yEMI60VAL);
            this.rlFirst.setVisibility(yEMI59VALVisibility);
            this.rlSecond.setVisibility(yEMI02VALVisibility);
            this.rlThird.setVisibility(yEMI14Visibility);
            TextViewBindingAdapter.setText(this.tvMore, yEMI02VAL);
            TextViewBindingAdapter.setText(this.tvExtra, yEMI14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts. The branch bits in executeBindings go only into its local
            // copy, so they never keep this true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone passes every 0x3 check and redraws all
            // views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnterpriseBase(@Nullable cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO EnterpriseBase) {
        // The field is written before the lock is taken; the bit set next makes the following
        // executeBindings reread it.
        this.enterpriseBase = EnterpriseBase;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.enterpriseBase);
        super.requestRebind();
    }
}
