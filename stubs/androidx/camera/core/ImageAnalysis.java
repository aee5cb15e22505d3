// Stand-in for androidx.camera:camera-core (CameraX, not served on Maven Central): the use case that hands camera frames to an analyzer.
package androidx.camera.core;

/** The analysis use case; only its analyzer interface is used here. */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    /** Receives each camera frame; it must close the image when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
