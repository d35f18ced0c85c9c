package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the description text drawn at the chart's bottom right. */
public class Description extends ComponentBase {

    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
