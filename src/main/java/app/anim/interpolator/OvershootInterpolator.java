/*
 * Maps animation progress t through a cubic that gives 0 at t = 0 and 1 at t = 1 but goes past 1
 * before settling back; a zero tension is replaced by a fixed default.
 */
package app.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * 当到达末尾时，超过末尾，返回到末尾。
 */
public class OvershootInterpolator implements Interpolator {
    private float tension;

    public OvershootInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float t) {
        if (tension == 0) {
            tension = 1.70158f;
        }
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
