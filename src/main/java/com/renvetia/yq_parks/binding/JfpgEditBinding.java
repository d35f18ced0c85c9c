/*
 * Holds fifteen view references for the meter reading dialog and exposes no bound variable or
 * setter. A subclass finds the views and passes them to the constructor, which hands the binding
 * arguments to ViewDataBinding and stores each view in a public final field. Callers then read and
 * write the views directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Meter reading dialog with peak/flat/valley rates (jian, feng, ping, gu) or one value.
 */
public abstract class JfpgEditBinding extends ViewDataBinding {
    /**
     * The two buttons are plain TextViews, so any click handling is attached by the caller.
     */
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView meterNoText;
    public final TextView singleRateText;
    public final TextView readingInfoText;
    public final LinearLayout multiRateLayout;
    /**
     * This single EditText sits apart from the four rate inputs that follow.
     */
    public final EditText inputField;
    public final EditText fengInput;
    public final EditText guInput;
    public final EditText jianInput;
    public final EditText pinInput;
    public final TextView fengText;
    public final TextView guText;
    public final TextView jianText;
    public final TextView pinText;

    /**
     * Several parameters share a type, so a subclass that swaps two TextViews or two EditTexts
     * still compiles but wires the wrong view to the field. The argument order must match the
     * parameter list exactly.
     */
    protected JfpgEditBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton,
            TextView confirmButton,
            TextView meterNoText,
            TextView singleRateText,
            TextView readingInfoText,
            LinearLayout multiRateLayout,
            EditText inputField,
            EditText fengInput,
            EditText guInput,
            EditText jianInput,
            EditText pinInput,
            TextView fengText,
            TextView guText,
            TextView jianText,
            TextView pinText) {
        // Java requires the superclass call first, and no field is read before it runs.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.meterNoText = meterNoText;
        this.singleRateText = singleRateText;
        this.readingInfoText = readingInfoText;
        this.multiRateLayout = multiRateLayout;
        this.inputField = inputField;
        this.fengInput = fengInput;
        this.guInput = guInput;
        this.jianInput = jianInput;
        this.pinInput = pinInput;
        this.fengText = fengText;
        this.guText = guText;
        this.jianText = jianText;
        this.pinText = pinText;
    }
}
