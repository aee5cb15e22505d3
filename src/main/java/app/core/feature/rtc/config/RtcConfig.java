package app.core.feature.rtc.config;

import com.daltavia.core.rtc.config.VideoEncoderConfig;

/** How the RTC service captures and pushes video; set once through RtcService.initialize. */
public class RtcConfig {
    /** Frames go through the beauty/effect processor before they are pushed. */
    private boolean preprocessorEnabled;
    private boolean faceBeautyEnabled;
    /** The app captures the camera itself and pushes frames (instead of the engine's capture). */
    private boolean customVideoCaptureEnabled;
    /** Audience members join with the low-latency (not ultra-low-latency) level. */
    private boolean audienceLatencyEnabled;
    /** The camera is the service's CameraController rather than the Agora video source. */
    private boolean cameraCapture;
    private VideoEncoderConfig videoEncoderConfig = new VideoEncoderConfig();

    public boolean isPreprocessorEnabled() { return preprocessorEnabled; }
    public void setPreprocessorEnabled(boolean enabled) { preprocessorEnabled = enabled; }

    public boolean isFaceBeautyEnabled() { return faceBeautyEnabled; }
    public void setFaceBeautyEnabled(boolean enabled) { faceBeautyEnabled = enabled; }

    public boolean isCustomVideoCaptureEnabled() { return customVideoCaptureEnabled; }
    public void setCustomVideoCaptureEnabled(boolean enabled) { customVideoCaptureEnabled = enabled; }

    public boolean isAudienceLatencyEnabled() { return audienceLatencyEnabled; }
    public void setAudienceLatencyEnabled(boolean enabled) { audienceLatencyEnabled = enabled; }

    public boolean isCameraCapture() { return cameraCapture; }
    public void setCameraCapture(boolean cameraCapture) { this.cameraCapture = cameraCapture; }

    public VideoEncoderConfig videoEncoderConfig() { return videoEncoderConfig; }
    public void setVideoEncoderConfig(VideoEncoderConfig config) { videoEncoderConfig = config != null ? config : new VideoEncoderConfig(); }

    @Override
    public String toString() {
        return "RtcConfig(preprocessor=" + preprocessorEnabled + ", beauty=" + faceBeautyEnabled
                + ", customCapture=" + customVideoCaptureEnabled + ", audienceLatency=" + audienceLatencyEnabled
                + ", cameraCapture=" + cameraCapture + ", encoder=" + videoEncoderConfig + ")";
    }
}
