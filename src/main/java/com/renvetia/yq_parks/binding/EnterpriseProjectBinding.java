/*
 * Abstract binding for an enterprise project header. It exposes name text, logo image and info
 * text views, and holds two separate bindable values: an EnterpriseProjectBasicInfoResponse and a
 * projectName string.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;

public abstract class EnterpriseProjectBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView infoText;

    @Bindable
    protected EnterpriseProjectBasicInfoResponse projectInfo;
    /**
     * Kept apart from projectInfo, so a name can be supplied through setProjectName without a
     * response object.
     */
    @Bindable
    protected String projectName;

    protected EnterpriseProjectBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , ImageView logoImage
            , TextView infoText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.infoText = infoText;
    }

    /**
     * The two setters are declared independently, and either may be given null.
     */
    public abstract void setProjectInfo(@Nullable EnterpriseProjectBasicInfoResponse projectInfo);
    public abstract void setProjectName(@Nullable String projectName);

}
