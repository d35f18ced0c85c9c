/*
 * Holds the views of a risk-entry form as public final fields, so calling code can read the three
 * edit fields and fill the labels and the attachment list directly. No bound variable is declared
 * here. A subclass resolves the views and passes them to the constructor in layout order.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.takefile.TakeFileListView;

/**
 * Form binding for attaching taken files: three edit fields, six labels and the attachment list.
 */
public abstract class BusinessRiskAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    /**
     * Only the first edit field is renamed. editText2 and editText3 take the arguments of the same
     * name.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TakeFileListView attachmentList;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    /**
     * Arguments follow the layout's view order, not the field names: editText becomes editText1
     * and labelText becomes labelText1.
     */
    protected BusinessRiskAddBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layout
            , TextView labelText
            , TextView labelText2
            , EditText editText
            , EditText editText2
            , EditText editText3
            , ScrollView scrollView5
            , TextView labelText3
            , TakeFileListView attachmentList
            , TextView labelText4
            , TextView labelText5
            , TextView labelText6) {
        // Java requires the super call to come first, so the fields are assigned after it. Each of
        // the ten final fields must be set exactly once in this constructor.
        super(bindingComponent, root, localFieldCount);
        this.labelText1 = labelText;
        this.labelText2 = labelText2;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.labelText3 = labelText3;
        this.attachmentList = attachmentList;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }

}
