/*
 * Abstract binding base for a code display layout. It receives two ShowCodeView instances, a
 * ViewAnimator and two text views from the subclass but stores none of them, forwarding only the
 * component, root and field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.telvobex.android.library.view.ShowCodeView;

public abstract class ShowCodeBaseBinding extends ViewDataBinding {

    protected ShowCodeBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShowCodeView codeView1,
            ShowCodeView codeView2,
            ViewAnimator flipper,
            TextView payNext,
            TextView tvBarCode
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
