// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): the engine; it keeps timelines, effects and callbacks, opens no camera and renders nothing.
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;
    public static final String COMPILE_BITRATE = "bitrate";

    public interface CaptureDeviceCallback {
        default void onCaptureDeviceCapsReady(int captureDeviceIndex) {}
        default void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex) {}
        default void onCaptureDevicePreviewStarted(int captureDeviceIndex) {}
        default void onCaptureDeviceError(int captureDeviceIndex, int errorCode) {}
        default void onCaptureDeviceStopped(int captureDeviceIndex) {}
        default void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded) {}
        default void onCaptureRecordingFinished(int captureDeviceIndex) {}
        default void onCaptureRecordingError(int captureDeviceIndex) {}
    }

    public interface CaptureRecordingDurationCallback {
        void onCaptureRecordingDuration(int captureDeviceIndex, long duration);
    }

    public interface CaptureRecordingStartedCallback {
        void onCaptureRecordingStarted(int captureDeviceIndex);
    }

    public interface StreamingEngineCallback {
        default void onStreamingEngineStateChanged(int state) {}
        default void onFirstVideoFramePresented(NvsTimeline timeline) {}
    }

    public interface PlaybackCallback {
        default void onPlaybackPreloadingCompletion(NvsTimeline timeline) {}
        default void onPlaybackStopped(NvsTimeline timeline) {}
        default void onPlaybackEOF(NvsTimeline timeline) {}
    }

    public interface CompileCallback {
        default void onCompileProgress(NvsTimeline timeline, int progress) {}
        default void onCompileFinished(NvsTimeline timeline) {}
        default void onCompileFailed(NvsTimeline timeline) {}
    }

    public interface ImageGrabberCallback {
        void onImageGrabbedArrived(Bitmap bitmap, long time);
    }

    public static class CaptureDeviceCapability {
        public boolean supportAutoFocus, supportContinuousFocus, supportAutoExposure, supportZoom, supportFlash, supportExposureCompensation;
        public int maxZoom, minExposureCompensation, maxExposureCompensation;
    }

    private static NvsStreamingContext instance;

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final List<NvsTimeline> timelines = new ArrayList<>();
    private final List<NvsCaptureVideoFx> captureFxs = new ArrayList<>();
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private CaptureDeviceCallback captureDeviceCallback;
    private CaptureRecordingDurationCallback durationCallback;
    private CaptureRecordingStartedCallback startedCallback;
    private StreamingEngineCallback engineCallback;
    private PlaybackCallback playbackCallback;
    private CompileCallback compileCallback;
    private ImageGrabberCallback imageGrabberCallback;
    private int captureFps = 30;
    private int customCompileVideoHeight;
    private Hashtable<String, Object> compileConfigurations;
    private String recordingPath;

    public static synchronized NvsStreamingContext getInstance() {
        if (instance == null) instance = new NvsStreamingContext();
        return instance;
    }

    public static synchronized void close() {
        instance = null;
    }

    public static boolean functionalityAuthorised(String functionality) {
        // This stub always answers false, whatever the functionality is.
        return false;
    }

    public static int hasARModule() {
        return 0;
    }

    public NvsAssetPackageManager getAssetPackageManager() { return assetPackageManager; }

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        if (videoEditRes == null || videoFps == null || audioEditRes == null) return null;
        NvsTimeline t = new NvsTimeline(videoEditRes);
        timelines.add(t);
        return t;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return timelines.remove(timeline);
    }

    public NvsAVFileInfo getAVFileInfo(String path) {
        if (path == null || !new File(path).isFile()) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth > 0 && o.outHeight > 0) {
            return new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_IMAGE, new NvsSize(o.outWidth, o.outHeight));
        }
        return new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO, new NvsSize(0, 0));
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String path) {
        return path == null ? null : new NvsVideoFrameRetriever();
    }

    public int getStreamingEngineState() { return state; }
    public int getCaptureDeviceCount() { return 0; }
    public boolean isCaptureDeviceBackFacing(int index) { return index == 0; }
    public CaptureDeviceCapability getCaptureDeviceCapability(int index) { return new CaptureDeviceCapability(); }

    public void setCaptureDeviceCallback(CaptureDeviceCallback cb) { captureDeviceCallback = cb; }
    public void setCaptureRecordingDurationCallback(CaptureRecordingDurationCallback cb) { durationCallback = cb; }
    public void setCaptureRecordingStartedCallback(CaptureRecordingStartedCallback cb) { startedCallback = cb; }
    public void setStreamingEngineCallback(StreamingEngineCallback cb) { engineCallback = cb; }
    public void setPlaybackCallback(PlaybackCallback cb) { playbackCallback = cb; }
    public void setCompileCallback(CompileCallback cb) { compileCallback = cb; }
    public void setCustomCompileVideoHeight(int height) { customCompileVideoHeight = height; }
    public int getCustomCompileVideoHeight() { return customCompileVideoHeight; }
    public void setCompileConfigurations(Hashtable<String, Object> configurations) { compileConfigurations = configurations; }
    public Hashtable<String, Object> getCompileConfigurations() { return compileConfigurations; }
    public void setImageGrabberCallback(ImageGrabberCallback cb) { imageGrabberCallback = cb; }
    public void setCaptureFps(int fps) { captureFps = fps; }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (engineCallback != null) engineCallback.onStreamingEngineStateChanged(newState);
    }

    public boolean connectCapturePreviewWithLiveWindow(NvsLiveWindow window) { return window != null; }
    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow window) { return timeline != null && window != null; }

    public boolean startCapturePreview(int deviceIndex, int grade, int flags, NvsRational aspectRatio) {
        // no camera device here
        if (captureDeviceCallback != null) captureDeviceCallback.onCaptureDeviceError(deviceIndex, 1);
        return false;
    }

    public void startAutoFocus(RectF rect) {}
    public void setAutoExposureRect(RectF rect) {}

    public boolean startRecording(String outputFilePath, int flags, Hashtable<String, Object> options) {
        if (state != STREAMING_ENGINE_STATE_CAPTUREPREVIEW || outputFilePath == null) return false;
        recordingPath = outputFilePath;
        setState(STREAMING_ENGINE_STATE_CAPTURERECORDING);
        if (startedCallback != null) startedCallback.onCaptureRecordingStarted(0);
        return true;
    }

    public void stopRecording() {
        if (state != STREAMING_ENGINE_STATE_CAPTURERECORDING) return;
        recordingPath = null;
        setState(STREAMING_ENGINE_STATE_CAPTUREPREVIEW);
        if (captureDeviceCallback != null) captureDeviceCallback.onCaptureRecordingFinished(0);
    }

    /**
     * Playback here does nothing but set the state to PLAYBACK and call the preload callback at
     * once. No EOF callback ever follows, and the time range, grade and flags are ignored.
     */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int grade, boolean preload, int flags) {
        if (timeline == null) return false;
        setState(STREAMING_ENGINE_STATE_PLAYBACK);
        if (playbackCallback != null) playbackCallback.onPlaybackPreloadingCompletion(timeline);
        return true;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int grade, int flags) {
        return timeline != null;
    }

    /**
     * This stub always reports 0, whatever was played or sought; the SDK reports the current
     * playback position.
     */
    public long getTimelineCurrentPosition(NvsTimeline timeline) { return 0; }

    /**
     * The callback here runs at once, on the caller's thread, with a null bitmap and the requested
     * timestamp. The SDK delivers a grabbed frame of the timeline.
     */
    public boolean grabImageFromTimelineAsync(NvsTimeline timeline, long timestamp, NvsRational proxyScale, int flags) {
        if (timeline == null) return false;
        if (imageGrabberCallback != null) imageGrabberCallback.onImageGrabbedArrived(null, timestamp);
        return true;
    }

    /**
     * This stub never compiles: with a timeline and an output path it calls onCompileFailed and
     * returns false, and with either one null it returns false without calling back. The SDK
     * instead encodes the timeline into the output file and reports progress, then finished or
     * failed.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath, int resolutionGrade, int bitrateGrade, int flags) {
        if (timeline == null || outputFilePath == null) return false;
        if (compileCallback != null) compileCallback.onCompileFailed(timeline);
        return false;
    }

    public NvsCaptureVideoFx appendBuiltinCaptureVideoFx(String name) {
        NvsCaptureVideoFx fx = new NvsCaptureVideoFx(name);
        captureFxs.add(fx);
        return fx;
    }

    public NvsCaptureVideoFx appendBeautyCaptureVideoFx() {
        return appendBuiltinCaptureVideoFx("Beauty");
    }

    public int getCaptureVideoFxCount() { return captureFxs.size(); }

    public boolean removeAllCaptureVideoFx() {
        captureFxs.clear();
        return true;
    }

    public void stop() {
        if (state == STREAMING_ENGINE_STATE_PLAYBACK && playbackCallback != null) {
            NvsTimeline t = timelines.isEmpty() ? null : timelines.get(timelines.size() - 1);
            playbackCallback.onPlaybackStopped(t);
        }
        setState(STREAMING_ENGINE_STATE_STOPPED);
    }
}
