package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): one value at an x position. */
public class Entry {

    private float x;
    private float y;
    private Object mData;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
