/*
 * Binds one intention-list entry into a row. The entry's zir03 field becomes the title, and two
 * more lines put fixed literal labels in front of the manager and the dyntime fields. setIntention
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock and, when either is set, reads the three fields, builds the two label lines and writes all
 * three texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaIntentionListResponse;

import com.renvetia.yq_parks.BR;

public class IntentionListItemBinding extends IntentionItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView managerView;

  @NonNull
  private final TextView timeView;

  private long dirtyFlags = -1;
  public IntentionListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the title at 1, both passed to the parent, then the manager
    // line at 2 and the time line at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }
  private IntentionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.managerView = (TextView) bindings[2];
    this.managerView.setTag(null);
    this.timeView = (TextView) bindings[3];
    this.timeView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed; 0x2 passes the same 0x3 mask as a setter's 0x1.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setIntention(@Nullable GaIntentionListResponse.ListBean Intention) {
    // The entry is stored before its bit is set, so a pass that sees the bit reads the new entry.
    this.intention = Intention;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String timeViewAndroidStringYqRegisterTimeInsertedIntentionDyntime = null;
        java.lang.String managerViewAndroidStringYqRegisterPersonInsertedIntentionManager = null;
        java.lang.String zir03 = null;
        java.lang.String dyntime = null;
        java.lang.String manager = null;
        cn.renvetia.model.protocol.ga.GaIntentionListResponse.ListBean intention = this.intention;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the title stays null, while both label lines show their
                // literal label followed by "null".
                if (intention != null) {
                    // read intention.zir03
                    zir03 = intention.getZir03();
                    // read intention.dyntime
                    dyntime = intention.getDyntime();
                    // read intention.manager
                    manager = intention.getManager();
                }

                // read ("登记时间 : ") + (intention.dyntime)
                timeViewAndroidStringYqRegisterTimeInsertedIntentionDyntime = ("登记时间 : ") + (dyntime);


                // read ("登记人员 : ") + (intention.manager)
                managerViewAndroidStringYqRegisterPersonInsertedIntentionManager = ("登记人员 : ") + (manager);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.managerView, managerViewAndroidStringYqRegisterPersonInsertedIntentionManager);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewAndroidStringYqRegisterTimeInsertedIntentionDyntime);
            // The title view receives the raw zir03 value with no label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, zir03);
        }
  }
}
