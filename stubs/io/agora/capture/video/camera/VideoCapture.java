// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): camera states and frame-rate ranges.
package io.agora.capture.video.camera;

import java.util.List;

public abstract class VideoCapture {
    public static class FrameRateRange {
        public final int min, max;

        public FrameRateRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override public boolean equals(Object o) {
            return o instanceof FrameRateRange && ((FrameRateRange) o).min == min && ((FrameRateRange) o).max == max;
        }

        @Override public int hashCode() { return 31 * min + max; }
    }

    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);
        void onCameraCaptureError(int error, String message);
        void onCameraOpen();
        void onCameraClosed();
        FrameRateRange onSelectCameraFpsRange(List<FrameRateRange> fpsRanges, FrameRateRange currentSelectFpsRange);
    }
}
