package com.borax12.materialdaterangepicker;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** Stand-in for the missing pieces of the vendored material date-range picker: the pulse animation of a tapped header and the theme's accent colour. */
public final class Utils {

    public static final int PULSE_ANIMATOR_DURATION = 544;

    private Utils() {
    }

    /** Shrinks the view to decreaseRatio, swells it to increaseRatio and settles back. */
    public static ObjectAnimator getPulseAnimator(View labelToAnimate, float decreaseRatio, float increaseRatio) {
        Keyframe k0 = Keyframe.ofFloat(0f, 1f);
        Keyframe k1 = Keyframe.ofFloat(0.275f, decreaseRatio);
        Keyframe k2 = Keyframe.ofFloat(0.69f, increaseRatio);
        Keyframe k3 = Keyframe.ofFloat(1f, 1f);
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(labelToAnimate,
                PropertyValuesHolder.ofKeyframe("scaleX", k0, k1, k2, k3),
                PropertyValuesHolder.ofKeyframe("scaleY", k0, k1, k2, k3));
        pulse.setDuration(PULSE_ANIMATOR_DURATION);
        return pulse;
    }

    /** The theme's accent colour, or -1 when the theme has none. */
    public static int getAccentColorFromThemeIfAvailable(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) return value.data;
        return -1;
    }
}
