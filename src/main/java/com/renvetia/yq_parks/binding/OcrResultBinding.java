/*
 * Base binding for a layout that shows an OcrPayload as two texts, one left and one right. It
 * stores both views and keeps the payload in a bindable field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.function.ocr.OcrPayload;

public abstract class OcrResultBinding extends ViewDataBinding {

    /**
     * No setter is declared in this class, so a subclass has to provide its own way to fill this
     * field.
     */
    @Bindable
    protected OcrPayload ocrResult;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    protected OcrResultBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView leftText, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
