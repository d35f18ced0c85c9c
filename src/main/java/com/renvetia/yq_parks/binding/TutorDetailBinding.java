/*
 * Shows a tutor's detail record in a layout and keeps the reply area's views for the parent class.
 * setDetail stores the record, sets bit 1 in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the flags under the instance lock, reads twelve fields of the record and
 * writes each to a text view or the head image. The constructor maps 21 views, hands nine to the
 * parent and keeps twelve. It then calls invalidateAll, so the first pass runs even before any
 * record is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TutorDetailBinding extends ServiceTutorDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * These views are set only by executeBindings and are kept by this class rather than passed to
   * the parent.
   */
  @NonNull
  private final TextView askCountText;
  @NonNull
  private final TextView emailText;
  @NonNull
  private final TextView expertAgeText;
  @NonNull
  private final ImageView headImageView;
  @NonNull
  private final TextView maxDegreeText;
  @NonNull
  private final TextView officePhoneText;
  @NonNull
  private final TextView personDescText;
  @NonNull
  private final TextView phoneText;
  @NonNull
  private final TextView proYearText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView workUnitText;
  @NonNull
  private final TextView replyRateText;
  /**
   * Bit 1 means the record changed and bit 2 means a full refresh; -1 marks everything pending at
   * construction.
   */
  private long dirtyFlags = -1L;

  static {
    // These ids take slots 13 to 20; slots 0 to 12 hold the root and the views this class fills,
    // which the constructor reads by index.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.yq_toolBar, 13);
    viewsWithIds.put(R.id.refresh_layout, 14);
    viewsWithIds.put(R.id.wrap_view, 15);
    viewsWithIds.put(R.id.id_flowlayout, 16);
    viewsWithIds.put(R.id.list_askuser, 17);
    viewsWithIds.put(R.id.reply_lyt, 18);
    viewsWithIds.put(R.id.reply_edt, 19);
    viewsWithIds.put(R.id.reply_btn, 20);
  }

  public TutorDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // The 21 slots are indexes 0 to 12 plus the eight id slots 13 to 20.
    this(component, view, ViewDataBinding.mapBindings(component, view, 21, includes, viewsWithIds));
  }

  @Override
  public void setDetail(@Nullable ServiceTutorDetailResponse.DetailBean detail) {
    this.detail = detail;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.detail);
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
    synchronized (this) {
      // This assigns rather than ORs, but either bit passes the mask of 3 in executeBindings, so
      // the next pass rewrites all views.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private TutorDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 5 becomes the parent's title, which executeBindings fills with the expert name.
    super(component, view, 0, (TextView) bindings[5]
        , (TagFlowLayout) bindings[16]
        , (NoScrollListView) bindings[17]
        , (VpSwipeRefreshLayout) bindings[14]
        , (Button) bindings[20]
        , (EditText) bindings[19]
        , (LinearLayout) bindings[18]
        , (ScrollView) bindings[15]
        , (View) bindings[13]
        );
    // Each view's tag is reset to null once the view is taken from the array; setRootTag below
    // then tags the root view with this binding.
    this.title.setTag(null);
    this.askCountText = (TextView) bindings[3];
    this.askCountText.setTag(null);
    this.emailText = (TextView) bindings[12];
    this.emailText.setTag(null);
    this.expertAgeText = (TextView) bindings[1];
    this.expertAgeText.setTag(null);
    this.headImageView = (ImageView) bindings[4];
    this.headImageView.setTag(null);
    this.maxDegreeText = (TextView) bindings[6];
    this.maxDegreeText.setTag(null);
    this.officePhoneText = (TextView) bindings[11];
    this.officePhoneText.setTag(null);
    this.personDescText = (TextView) bindings[9];
    this.personDescText.setTag(null);
    this.phoneText = (TextView) bindings[10];
    this.phoneText.setTag(null);
    this.proYearText = (TextView) bindings[2];
    this.proYearText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.replyRateText = (TextView) bindings[7];
    this.replyRateText.setTag(null);
    this.workUnitText = (TextView) bindings[8];
    this.workUnitText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared in one locked step, so a setDetail that arrives while the views
    // are being written sets its bit again and schedules another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String detailPhone = null;
    java.lang.String detailAskCount = null;
    java.lang.String detailWorkUnit = null;
    java.lang.String detailProYear = null;
    java.lang.String workUnitTipText = null;
    java.lang.String detailExpertAge = null;
    java.lang.String detailHeadImg = null;
    java.lang.String detailEmail = null;
    java.lang.String detailOfficePhone = null;
    java.lang.String detailReplyRate = null;
    java.lang.String detailExpert = null;
    java.lang.String detailMaxDegree = null;
    java.lang.String detailPersonDesc = null;
    // Reading the field once keeps all values from the same record even if setDetail replaces it
    // meanwhile.
    ServiceTutorDetailResponse.DetailBean detail = this.detail;

    // Mask 3 covers both bits: after setDetail the flags are 1 and 1 & 3 = 1, and after
    // invalidateAll they are 2 and 2 & 3 = 2, so either case recomputes everything.
    if ((dirtyFlags & 3) != 0) {

      // With no record every field string stays null, so each text view below is given null text.
      if (detail != null) {
        // read detail.phone
        detailPhone = detail.getPhone();
        // read detail.askCount
        detailAskCount = detail.getAskCount();
        // read detail.workUnit
        detailWorkUnit = detail.getWorkUnit();
        // read detail.proYear
        detailProYear = detail.getProYear();
        // read detail.expertAge
        detailExpertAge = detail.getExpertAge();
        // read detail.headImg
        detailHeadImg = detail.getHeadImg();
        // read detail.email
        detailEmail = detail.getEmail();
        // read detail.officePhone
        detailOfficePhone = detail.getOfficePhone();
        // read detail.replyRate
        detailReplyRate = detail.getReplyRate();
        // read detail.expert
        detailExpert = detail.getExpert();
        // read detail.maxDegree
        detailMaxDegree = detail.getMaxDegree();
        // read detail.personDesc
        detailPersonDesc = detail.getPersonDesc();
      }

      // read workUnitText.getResources().getString(R.string.tutor_workunit_tip) + " : " + detail.workUnit
      workUnitTipText = workUnitText.getResources().getString(R.string.tutor_workunit_tip) + " : " + detailWorkUnit;
    }
    // batch finished
    if ((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.title, detailExpert);
      TextViewBindingAdapter.setText(this.expertAgeText, detailExpertAge);
      TextViewBindingAdapter.setText(this.phoneText, detailPhone);
      TextViewBindingAdapter.setText(this.officePhoneText, detailOfficePhone);
      TextViewBindingAdapter.setText(this.emailText, detailEmail);
      TextViewBindingAdapter.setText(this.proYearText, detailProYear);
      TextViewBindingAdapter.setText(this.askCountText, detailAskCount);
      // The head image string goes to the loadHeadImage adapter rather than to a text setter.
      BindingAdapters.loadHeadImage(this.headImageView, detailHeadImg);
      TextViewBindingAdapter.setText(this.maxDegreeText, detailMaxDegree);
      TextViewBindingAdapter.setText(this.replyRateText, detailReplyRate);
      // The work unit line is the tip string, then " : ", then the work unit. Java turns a null
      // work unit into the word null, so with no record the line reads as the tip followed by " :
      // null".
      TextViewBindingAdapter.setText(this.workUnitText, workUnitTipText);
      TextViewBindingAdapter.setText(this.personDescText, detailPersonDesc);
    }
  }
}
