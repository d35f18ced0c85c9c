// Stand-in for the data-binding runtime's ViewStubProxy (the runtime is not served).
package android.databinding;

import android.view.View;
import android.view.ViewStub;

/** Wraps a ViewStub in a binding layout; binds the stub's layout once it is inflated. */
public class ViewStubProxy {
    private ViewDataBinding mContainingBinding;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(final ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
                if (mContainingBinding != null && mViewDataBinding != null) {
                    mContainingBinding.setContainedBinding(mViewDataBinding);
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout, or null while not inflated. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
