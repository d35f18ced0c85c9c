/*
 * Binds the counter layout. The public constructor maps the view tree into an array. The private
 * constructor casts the slots into the base fields, tags the root and schedules a first rebind. No
 * expressions are bound, so the only runtime state is a dirty-flag word that moves from all bits
 * set, to 1, to 0.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class CountControlBinding extends CountControlBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id is given its slot in the bindings array. Slot 0 is left for the root, so
        // the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_reduce, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.count_add, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CountControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: slot 2 becomes countText, slot 3
        // addButton and slot 1 reduceButton.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the rebind it requests works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flag reads and writes share the binding's monitor, so a change made on one thread is
        // seen by another.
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
            // Setting bit 1 makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
