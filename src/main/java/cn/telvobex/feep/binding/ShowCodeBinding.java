/*
 * Binds a code display layout with five id-mapped views. mapBindings fills a 6-slot array, and the
 * private constructor casts slots to two ShowCodeView instances, a ViewAnimator and two text views
 * for ShowCodeBaseBinding. It keeps slot 0 as the root, clears its tag, sets the binding as the
 * root tag and requests a first rebind. No expressions are bound, so executeBindings only clears
 * the dirty flags.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.telvobex.android.library.view.ShowCodeView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ShowCodeBinding extends ShowCodeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bar_code, 1);
        sViewsWithIds.put(R.id.flipper, 2);
        sViewsWithIds.put(R.id.code_view_1, 3);
        sViewsWithIds.put(R.id.code_view_2, 4);
        sViewsWithIds.put(R.id.pay_next, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShowCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShowCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The code views at slots 3 and 4 go first, then the ViewAnimator at slot 2. tv_bar_code
        // at slot 1 is passed last.
        super(bindingComponent, root, 0, (ShowCodeView) bindings[3], (ShowCodeView) bindings[4],
                (ViewAnimator) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // The root LinearLayout at slot 0 is kept only to clear its tag.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Leaves one bit set so that hasPendingBindings stays true until the rebind requested
            // next has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
