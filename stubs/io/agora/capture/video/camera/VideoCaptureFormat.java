// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): size and texture kind of a frame.
package io.agora.capture.video.camera;

public class VideoCaptureFormat {
    public int width, height, fps, pixelFormat;
    private final int texFormat;

    public VideoCaptureFormat(int width, int height, int fps, int pixelFormat, int texFormat) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.pixelFormat = pixelFormat;
        this.texFormat = texFormat;
    }

    public int getTexFormat() { return texFormat; }
}
