package com.daltavia.business.moment.publish.ui.camera.bean;

import java.io.Serializable;

/**
 * One beauty or face-shape adjustment of the recording camera (its effect parameter {@code id},
 * e.g. "Face Size Warp Degree"), with its value range and the slider position (0..100) that
 * stands for the value.
 */
public class BeautyShapeData implements Serializable {
    public enum Type {
        BEAUTY, SHAPE
    }

    public String id;
    public String name;
    public int iconResId;
    public boolean isChecked;
    public Type type;
    public double minValue = 0.0;
    public double maxValue = 1.0;
    public double defaultValue;
    public double realValue;
    public int progress;

    public boolean checkType(Type type) {
        return this.type == type;
    }

    /** The slider position of {@link #realValue}; the position is kept in {@link #progress} too. */
    public int getRealProgressWithValue() {
        double range = maxValue - minValue;
        progress = range <= 0 ? 0 : (int) Math.round((realValue - minValue) / range * 100);
        progress = Math.max(0, Math.min(100, progress));
        return progress;
    }

    /** The value that the slider position {@link #progress} stands for. */
    public double getRealValueWithProgress() {
        return minValue + (maxValue - minValue) * progress / 100.0;
    }

    /** The number shown beside the slider: the position as a share of the range, 0..100. */
    public int getProgressWithProportion() {
        return (int) Math.round((getRealValueWithProgress() - minValue) / Math.max(maxValue - minValue, 1e-9) * 100);
    }

    @Override
    public String toString() {
        return "BeautyShapeData{id=" + id + ", type=" + type + ", realValue=" + realValue + ", progress=" + progress + "}";
    }
}
