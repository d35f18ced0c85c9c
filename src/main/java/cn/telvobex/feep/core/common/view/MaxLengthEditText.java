package cn.telvobex.feep.core.common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A form field; its length limit comes from android:maxLength in the layout.
 */
public class MaxLengthEditText extends AppCompatEditText {

    public MaxLengthEditText(Context context) {
        super(context);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
