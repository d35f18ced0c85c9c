/*
 * A SwitchCompat that adds no behaviour; both constructors hand straight to the superclass, so it
 * works in code and in XML layouts.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * The platform's on/off switch.
 */
public class UISwitchButton extends SwitchCompat {

    public UISwitchButton(Context context) {
        super(context);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
