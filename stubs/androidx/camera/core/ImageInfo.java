// Stand-in for androidx.camera:camera-core (CameraX, not served on Maven Central): the metadata of a camera image.
package androidx.camera.core;

/** When the image was taken and how far it must be turned to stand upright. */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
