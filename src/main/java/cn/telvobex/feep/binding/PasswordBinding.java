/*
 * Binds a password layout with four id-mapped views. mapBindings fills a 5-slot array, and the
 * private constructor passes slots 4, 2, 3 and 1 to the base in its parameter order. It keeps slot
 * 0 as the root, tags it and calls invalidateAll. The flags follow the usual cycle: all bits set
 * at first, 1 after invalidation and 0 once executeBindings runs.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PasswordBinding extends PasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These numbers fix where each view lands in the array that the private constructor reads
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showUpdatePassword, 1);
        sViewsWithIds.put(R.id.forgetPassword, 2);
        sViewsWithIds.put(R.id.showUpdateAvoidPassword, 3);
        sViewsWithIds.put(R.id.avoid_psw_amount_tv, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
        // The root view is kept privately. Its only use here is to clear its tag before the
        // binding tags the root itself.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags is the whole update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
