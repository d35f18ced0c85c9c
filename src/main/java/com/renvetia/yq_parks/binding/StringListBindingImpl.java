/*
 * Binds a list of strings to six text views inside a LinearLayout root. setStringList stores the
 * list, sets bit 0x1 and requests a rebind, and executeBindings later copies entries 0 to 5 into
 * the views in order. A dirty-flag long, guarded by synchronizing on the instance, records what
 * changed. The constructor calls invalidateAll, which sets bit 0x2, so the first pass writes all
 * six views even if no list was ever set. Both bits fall under the one 0x3 mask that gates the
 * reads and the writes.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.BR;

import java.util.List;

/**
 * Shows the first six entries of a string list in six text views.
 */
public class StringListBindingImpl extends StringListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With both tables null, mapBindings gets no include or id table and fills only the root
        // and the six text views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    @NonNull
    private final TextView fifthText;
    @NonNull
    private final TextView sixthText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the object counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public StringListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the text views, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StringListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // setTag(null) drops the marker tag that mapBindings used to find each view, leaving the
        // view's tag free for other code.
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) bindings[5];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) bindings[6];
        this.sixthText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        // Snapshot and clear the flags under the lock, so a setStringList call that arrives during
        // this pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> stringList = this.stringList;
        java.lang.String stringListZero = null;
        java.lang.String stringListOne = null;
        java.lang.String stringListTwo = null;
        java.lang.String stringListThree = null;
        java.lang.String stringListFour = null;
        java.lang.String stringListFive = null;

        // 0x3 covers both the list bit and the invalidate bit. getFromList returns null for an
        // index outside the list, so a list of 2 strings fills the first two views and blanks the
        // other four.
        if ((dirtyFlags & 0x3) != 0 && stringList != null) {
            // read stringList[1]
            stringListOne = ViewDataBinding.getFromList(stringList, 1);
            // read stringList[4]
            stringListFour = ViewDataBinding.getFromList(stringList, 4);
            // read stringList[2]
            stringListTwo = ViewDataBinding.getFromList(stringList, 2);
            // read stringList[3]
            stringListThree = ViewDataBinding.getFromList(stringList, 3);
            // read stringList[0]
            stringListZero = ViewDataBinding.getFromList(stringList, 0);
            // read stringList[5]
            stringListFive = ViewDataBinding.getFromList(stringList, 5);
        }
        // Runs even when stringList is null, so setting a null list blanks all six views.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, stringListZero);
            TextViewBindingAdapter.setText(this.secondText, stringListOne);
            TextViewBindingAdapter.setText(this.thirdText, stringListTwo);
            TextViewBindingAdapter.setText(this.fourthText, stringListThree);
            TextViewBindingAdapter.setText(this.fifthText, stringListFour);
            TextViewBindingAdapter.setText(this.sixthText, stringListFive);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1, which is harmless because 0x2 passes the
            // same 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setStringList(@Nullable List<String> StringList) {
        // The field is written outside the lock; executeBindings reads it only after it has taken
        // the flags.
        this.stringList = StringList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of the stringList property that it changed; the rebind that follows
        // schedules executeBindings.
        notifyPropertyChanged(BR.stringList);
        super.requestRebind();
    }

}
