/*
 * Abstract binding base for a counter layout. It holds the count text view and the add and reduce
 * image buttons as public final fields, set once by a subclass constructor from its mapped views,
 * and passes only the component, root and field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CountControlBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView reduceButton;

    protected CountControlBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView countText, ImageView addButton, ImageView reduceButton) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.addButton = addButton;
        this.reduceButton = reduceButton;
    }

}
