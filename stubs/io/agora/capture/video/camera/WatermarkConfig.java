// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): a watermark's size and scale.
package io.agora.capture.video.camera;

public class WatermarkConfig {
    public final int width, height;
    private int scaleType;

    public WatermarkConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public WatermarkConfig setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public int getScaleType() { return scaleType; }
}
