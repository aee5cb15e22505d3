// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): keeps the camera settings; no camera is opened.
package io.agora.capture.video.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

public class CameraVideoManager {
    private static CameraVideoManager instance;
    private VideoCapture.VideoCaptureStateListener listener;
    private int facing, frameRate = 15, width = 640, height = 480, mirror;
    private TextureView preview;
    private boolean capturing;

    private CameraVideoManager() {}

    public static synchronized CameraVideoManager create(Context context, Object preprocessConfig) {
        if (instance == null) instance = new CameraVideoManager();
        return instance;
    }

    public static synchronized CameraVideoManager getInstance() { return instance; }

    public static synchronized void release() {
        if (instance != null) instance.stopCapture();
        instance = null;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) { this.listener = listener; }
    public void setFrameRate(int frameRate) { this.frameRate = frameRate; }
    public void setPictureSize(int width, int height) { this.width = width; this.height = height; }
    public void setFacing(int facing) { this.facing = facing; }
    public void setLocalPreviewMirror(int mode) { this.mirror = mode; }
    public void setLocalPreview(TextureView view) { this.preview = view; }
    public void switchCamera() { facing = facing == 0 ? 1 : 0; }
    public WatermarkConfig setWaterMark(Bitmap bitmap, WatermarkConfig config) { return bitmap == null ? null : config; }

    public void startCapture() {
        if (capturing) return;
        capturing = true;
        if (listener != null) listener.onCameraOpen();
    }

    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (listener != null) listener.onCameraClosed();
    }

    public boolean isCapturing() { return capturing; }
}
