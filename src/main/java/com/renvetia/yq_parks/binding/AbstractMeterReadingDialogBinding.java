/*
 * Exposes the hand-reading dialog's views as final fields and holds one bindable meter reading. A
 * subclass stores that reading through setMeterReading.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

/**
 * Hand reading dialog: shows a meter reading's last value and takes the new one.
 */
public abstract class AbstractMeterReadingDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView lastReadingText;
    public final TextView zwmr04Text;
    public final TextView titleText;
    public final EditText valueInput;

    /**
     * Starts null and stays null until a subclass's setMeterReading stores a reading.
     */
    @Bindable
    protected PropertyMeterReadingResponse.ListBean meterReading;

    protected AbstractMeterReadingDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton,
            TextView confirmButton,
            TextView lastReadingText,
            TextView zwmr04Text,
            TextView titleText,
            EditText valueInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.lastReadingText = lastReadingText;
        this.zwmr04Text = zwmr04Text;
        this.titleText = titleText;
        this.valueInput = valueInput;
    }

    /**
     * Accepts null, so the dialog must cope with having no reading bound.
     */
    public abstract void setMeterReading(@Nullable PropertyMeterReadingResponse.ListBean meterReading);
}
