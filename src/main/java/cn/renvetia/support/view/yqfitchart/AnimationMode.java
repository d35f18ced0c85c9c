package cn.renvetia.support.view.yqfitchart;

/**
 * How the segments of a {@link FitChart} grow: one after another, or all sweeping together.
 */
public enum AnimationMode {
    LINEAR,
    OVERDRAW
}
