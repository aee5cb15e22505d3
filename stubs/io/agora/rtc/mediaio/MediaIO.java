// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): the buffer, capture and content kinds of a video source.
package io.agora.rtc.mediaio;

public class MediaIO {
    public enum BufferType {
        BYTE_BUFFER(1), BYTE_ARRAY(2), TEXTURE(3);
        private final int value;
        BufferType(int value) { this.value = value; }
        public int intValue() { return value; }
    }

    public enum CaptureType {
        UNKNOWN(-1), CAMERA(0), SCREEN(1);
        private final int value;
        CaptureType(int value) { this.value = value; }
        public int intValue() { return value; }
    }

    public enum ContentHint {
        NONE(0), MOTION(1), DETAIL(2);
        private final int value;
        ContentHint(int value) { this.value = value; }
        public int intValue() { return value; }
    }
}
