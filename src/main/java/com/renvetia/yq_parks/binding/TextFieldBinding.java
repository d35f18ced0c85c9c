/*
 * Abstract data-binding holder for a labelled text input, exposing title, subtitle, unit and edit
 * views and a bindable text string that a subclass stores and applies through setText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class TextFieldBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final EditText editText;
  @Bindable
  protected String text;

  protected TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView unitText, TextView header, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.unitText = unitText;
    this.editText = editText;
  }

  /**
   * Marked nullable, so callers may pass null as the bound text and implementations must handle
   * it.
   */
  public abstract void setText(@Nullable String text);
}
