// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): one captured frame.
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public int textureId;
    public int rotation;
    public long timestamp;
    public float[] textureTransform;
    public byte[] image;

    public VideoCaptureFrame(VideoCaptureFormat format, int textureId, int rotation, long timestamp, float[] textureTransform) {
        this.format = format;
        this.textureId = textureId;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.textureTransform = textureTransform;
    }
}
