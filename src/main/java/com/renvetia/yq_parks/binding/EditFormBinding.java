/*
 * Abstract binding for a form of six EditText fields, exposed as non-null public references named
 * by position from etFirst to etSixth. The constructor stores each argument in the field of the
 * same name, so callers read and write input through these fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final EditText etFourth;
    @NonNull
    public final EditText etFifth;
    @NonNull
    public final EditText etSixth;

    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etFirst, EditText etSecond, EditText etThird, EditText etFourth, EditText etFifth
        , EditText etSixth) {
        super(bindingComponent, root, localFieldCount);
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.etFourth = etFourth;
        this.etFifth = etFifth;
        this.etSixth = etSixth;
    }

}
