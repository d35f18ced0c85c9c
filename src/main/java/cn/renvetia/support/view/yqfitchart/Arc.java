package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;

/**
 * One animation frame of a chart segment's arc.
 */
interface Arc {
    /**
     * The arc's path for the animation position, or null when nothing is drawn yet.
     */
    Path toPath(float degreeOffset, float value);
}
