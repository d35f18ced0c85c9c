/*
 * Abstract binding that exposes a left text view, a content LinearLayout and a right text view as
 * public final fields; with no bindable variable, text goes to these views directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView leftText;

    @NonNull
    public final LinearLayout contentWrap;

    @NonNull
    public final TextView rightText;

    protected TextLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView leftText
            , LinearLayout contentWrap
            , TextView rightText
    ) {
        // The two TextView arguments sit on either side of contentWrap, and their order decides
        // which one becomes left and which right.
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.contentWrap = contentWrap;
        this.rightText = rightText;
    }

}
