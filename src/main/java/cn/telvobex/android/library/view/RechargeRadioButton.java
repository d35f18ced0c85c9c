/*
 * A radio button for picking a recharge amount, with no behaviour of its own. It can be built from
 * code or inflated from layout XML through its two constructors.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatRadioButton;

/**
 * A recharge amount choice.
 */
public class RechargeRadioButton extends AppCompatRadioButton {

    public RechargeRadioButton(Context context) {
        super(context);
    }

    public RechargeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
