/*
 * Binds one string variable into a dialog-style layout. setText stores the string, sets bit 0x1
 * and requests a rebind, and executeBindings writes a fixed prefix followed by the string into
 * unitText. invalidateAll sets bit 0x2, so the first pass after construction runs even before
 * setText is called. The other four views passed to the base class get no bound values.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class TextFieldBindingImpl extends TextFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 1 is not listed; it is the one view found without an id, and its tag is cleared in
        // the constructor.
        sViewsWithIds.put(R.id.edit_title, 2);
        sViewsWithIds.put(R.id.new_date, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
        sViewsWithIds.put(R.id.dialog_config, 5);
    }

    public TextFieldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, one view at 1, and the ids at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            // Setting 0x1 on top of any pending 0x2 still passes the 0x3 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TextFieldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
        );
        // Only unitText and the root have their tags cleared here.
        this.unitText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringUnitTextTextValueCurrentTableiDJavaLangString = null;
        java.lang.String Text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // Java string concatenation turns a null text into the four characters null, so before
            // setText is called the view shows the prefix followed by null.
            javaLangStringUnitTextTextValueCurrentTableiDJavaLangString = "当前表ID：" + Text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, javaLangStringUnitTextTextValueCurrentTableiDJavaLangString);
        }
    }

}
