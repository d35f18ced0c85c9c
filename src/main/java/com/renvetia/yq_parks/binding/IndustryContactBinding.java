/*
 * Abstract data-binding base for one industry contact card showing a name, a phone row and an
 * email text; a subclass implements setContact to show an IndustryContactVO. The constructor keeps
 * five of the eight views it receives, and several go into fields with different names.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryContactVO;

public abstract class IndustryContactBinding extends ViewDataBinding {

    @Bindable
    protected IndustryContactVO contact;

    /**
     * The topLine view, the second phone layout and the email layout are not stored, so they can
     * be reached only by searching under the root view.
     */
    protected IndustryContactBinding(Object bindingComponent, View root_, int localFieldCount
            , View topLine
            , TextView name
            , RelativeLayout phoneLayout1
            , View editMode
            , RelativeLayout phoneLayout2
            , TextView phoneText2
            , RelativeLayout emailLayout
            , TextView emailText
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Renamed on storage: name becomes nameText, phoneLayout1 becomes phoneLayout, editMode
        // becomes divider and phoneText2 becomes phoneText.
        this.nameText = name;
        this.phoneLayout = phoneLayout1;
        this.divider = editMode;
        this.phoneText = phoneText2;
        this.emailText = emailText;
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    /**
     * Implemented by the concrete binding; a null contact has to be accepted.
     */
    public abstract void setContact(@Nullable IndustryContactVO contact);

}
