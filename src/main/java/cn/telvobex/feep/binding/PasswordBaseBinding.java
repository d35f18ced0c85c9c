/*
 * Abstract binding base for a password layout. It receives one text view and three linear layouts
 * from the subclass but stores none of them, forwarding only the component, root and field count
 * to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PasswordBaseBinding extends ViewDataBinding {

    protected PasswordBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView avoidPswAmountTv, LinearLayout forgetPassword, LinearLayout showUpdateAvoidPassword,
                                  LinearLayout showUpdatePassword) {
        super(bindingComponent, root, localFieldCount);
    }

}
