/*
 * Abstract binding for the enterprise competitor query form: two scroll views and six edit texts,
 * passed in by a subclass and kept as public final fields. One bindable value, an
 * EnterpriseCompetitorQueryResponse, is held in the protected competitor field, and subclasses
 * implement setCompetitor to store it and refresh the form.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;

public abstract class EnterpriseCompetitorQueryBinding extends ViewDataBinding {

    /**
     * The two scroll views are stored from the constructor arguments of the same names, top and
     * bottom.
     */
    @NonNull
    public final ScrollView scrollViewTop;
    @NonNull
    public final ScrollView scrollViewBottom;
    /**
     * editText1 to editText6 are assigned from the constructor arguments in the same order, so a
     * subclass must pass them in layout order.
     */
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @Bindable
    protected EnterpriseCompetitorQueryResponse competitor;

    protected EnterpriseCompetitorQueryBinding(Object bindingComponent, View root, int localFieldCount
            , ScrollView scrollViewTop
            , ScrollView scrollViewBottom
            , EditText editText1
            , EditText editText2
            , EditText editText3
            , EditText editText4
            , EditText editText5
            , EditText editText6) {
        super(bindingComponent, root, localFieldCount);
        this.scrollViewTop = scrollViewTop;
        this.scrollViewBottom = scrollViewBottom;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
    }

    /**
     * Accepts null.
     */
    public abstract void setCompetitor(@Nullable EnterpriseCompetitorQueryResponse competitor);

}
