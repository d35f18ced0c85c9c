/*
 * Abstract data-binding base for an edit form made of nine length-limited text fields, a photo
 * view, a container layout and a scroll container. The concrete binding locates the views and
 * passes them to the constructor. The constructor hands the root and the local field count to
 * ViewDataBinding, then stores each view in a public final field that screens read directly. The
 * class declares no bindable variables or setters of its own.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.telvobex.feep.core.common.view.MaxLengthEditText;

public abstract class AbstractMaxLengthEditBinding extends ViewDataBinding {

  @NonNull
  public final MaxLengthEditText nameEdit;
  @NonNull
  public final MaxLengthEditText phoneEdit;
  @NonNull
  public final MaxLengthEditText addressEdit;
  @NonNull
  public final MaxLengthEditText remarkEdit;
  @NonNull
  public final MaxLengthEditText contentEdit;
  @NonNull
  public final MaxLengthEditText titleEdit;
  @NonNull
  public final MaxLengthEditText codeEdit;
  @NonNull
  public final MaxLengthEditText noteEdit;
  @NonNull
  public final MaxLengthEditText descriptionEdit;
  @NonNull
  public final ImageView photoView;
  @NonNull
  public final RelativeLayout containerLayout;
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Parameters are matched by position, so a subclass must pass views in exactly this sequence or
   * fields get the wrong view. footLayout and phoneLayout are taken as parameters but are not
   * stored in any field.
   */
  protected AbstractMaxLengthEditBinding(Object bindingComponent, View root, int localFieldCount,
      MaxLengthEditText nameEdit, MaxLengthEditText phoneEdit, MaxLengthEditText addressEdit,
      MaxLengthEditText remarkEdit, MaxLengthEditText contentEdit, MaxLengthEditText titleEdit,
      MaxLengthEditText codeEdit, MaxLengthEditText noteEdit,
      MaxLengthEditText descriptionEdit, ImageView photoView, LinearLayout footLayout,
      LinearLayout phoneLayout, RelativeLayout containerLayout, ScrollView scrollContainer) {
    // localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(bindingComponent, root, localFieldCount);
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.codeEdit = codeEdit;
    this.noteEdit = noteEdit;
    this.descriptionEdit = descriptionEdit;
    this.photoView = photoView;
    this.containerLayout = containerLayout;
    this.scrollContainer = scrollContainer;
  }

}
