package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The non-scrolling grid under the name the layouts and bindings use; it is the service
 * center's NoScrollGridView.
 */
public class NoScrollGridView extends cn.renvetia.function.servicecenter.utils.NoScrollGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
