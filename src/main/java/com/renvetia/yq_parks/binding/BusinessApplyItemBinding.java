/*
 * Binds one business application entry to a list row. The row shows the project name, the project
 * introduction, and an applicant line built from a string resource, the applicant and the apply
 * date. Setting the entry or invalidating sets bits in dirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits; when either bit is set, it
 * reads the entry and writes three texts. The image and description views in slots 4 and 5 are
 * handed to the parent and are not written here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessApplyVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessApplyItemBinding extends BusinessApplyListItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the ids of views that have no bound text to their slots in the array mapBindings returns;
   * slots 0 to 3 are reached without this table.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_type, 4);
    sViewsWithIds.put(R.id.item_projecttype_des, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView projectNameView;

  @NonNull
  private final TextView projectIntroView;

  @NonNull
  private final TextView applyInfoView;

  /**
   * Starts with every bit set so a bind is already pending. Bit 0x1 means the entry changed and
   * 0x2 means a full refresh; executeBindings reacts to either through the 0x3 mask.
   */
  private long dirtyFlags = -1;
  public BusinessApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the three bound texts at 1 to 3, and the two id'd views at 4 and
    // 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }
  private BusinessApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.projectNameView = (TextView) bindings[1];
    this.projectNameView.setTag(null);
    this.projectIntroView = (TextView) bindings[2];
    this.projectIntroView.setTag(null);
    this.applyInfoView = (TextView) bindings[3];
    this.applyInfoView.setTag(null);
    setRootTag(root);
    // Queues the first pass so the row is written even if setApply is never called, in which case
    // every field is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of ORing drops a pending 0x1, but 0x2 alone still passes the 0x3 test,
        // so the next pass rereads everything anyway.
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
  public void setApply(@Nullable BusinessApplyVO Apply) {
    this.apply = Apply;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the same lock the setters use means a change arriving during a
    // pass sets a fresh bit and triggers another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String applyInfoViewResourcesStringYqApplican = null;
        java.lang.String applyInfoApplyPerson = null;
        java.lang.String applyInfoApplyDate = null;
        java.lang.String applyProjectName = null;
        java.lang.String applyProjectIntro = null;
        cn.renvetia.model.entity.business.BusinessApplyVO apply = this.apply;
        java.lang.String applyInfoApplyPersonApplyDateAndroidStringYqApplicanInserted2ApplyPersonApplyDate = null;
        java.lang.String applyInfoViewResourcesStringYqApplicanStringApplicantApplyPerson = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry all four fields stay null, and Java concatenation prints null
                // as "null". The applicant line then becomes the label followed by "null / null";
                // with person "A" and date "D" it is the label followed by "A / D".
                if (apply != null) {
                    // read apply.projectName
                    applyProjectName = apply.getProjectName();
                    // read apply.applyDate
                    applyInfoApplyDate = apply.getApplyDate();
                    // read apply.projectIntro
                    applyProjectIntro = apply.getProjectIntro();
                    // read apply.applyPerson
                    applyInfoApplyPerson = apply.getApplyPerson();
                }


                // read applyInfoView.getResources().getString(R.string.yq_applicant)
                applyInfoViewResourcesStringYqApplican = applyInfoView.getResources().getString(R.string.yq_applicant);


                // read (applyInfoView.getResources().getString(R.string.yq_applicant)) + (applyInfo.applyPerson)
                applyInfoViewResourcesStringYqApplicanStringApplicantApplyPerson = (applyInfoViewResourcesStringYqApplican) + (applyInfoApplyPerson);


                // read ((applyInfoView.getResources().getString(R.string.yq_applicant)) + (applyInfo.applyPerson)) + (" / ")
                applyInfoApplyPersonApplyDateAndroidStringYqApplicanInserted2ApplyPersonApplyDate = ((applyInfoViewResourcesStringYqApplicanStringApplicantApplyPerson) + (" / "));


                // read (((applyInfoView.getResources().getString(R.string.yq_applicant)) + (applyInfo.applyPerson)) + (" / ")) + (applyInfo.applyDate)
                applyInfoApplyPersonApplyDateAndroidStringYqApplicanInserted2ApplyPersonApplyDate = (applyInfoApplyPersonApplyDateAndroidStringYqApplicanInserted2ApplyPersonApplyDate) + (applyInfoApplyDate);
        }
        // Same mask as the computation above, so views are written only on passes where the values
        // were just computed; a pass with no bits set touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameView, applyProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIntroView, applyProjectIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyInfoView, applyInfoApplyPersonApplyDateAndroidStringYqApplicanInserted2ApplyPersonApplyDate);
        }
  }
}
