/*
 * Holds final references to the edit dialog's six views, handed over once by a subclass through
 * the protected constructor. It declares no bindable variable, so code that holds the binding
 * fills these views directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Meter box edit dialog: the meter's info, code and last reading, the new value and the two buttons.
 */
public abstract class AbstractEditDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView meterCodeText;
    public final TextView lastReadingText;
    public final TextView meterInfoText;
    public final EditText valueInput;

    /**
     * The six views arrive in a fixed order; swapping two TextView arguments still compiles but
     * points each field at the wrong view.
     */
    protected AbstractEditDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton,
            TextView confirmButton,
            TextView meterCodeText,
            TextView lastReadingText,
            TextView meterInfoText,
            EditText valueInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.meterCodeText = meterCodeText;
        this.lastReadingText = lastReadingText;
        this.meterInfoText = meterInfoText;
        this.valueInput = valueInput;
    }
}
