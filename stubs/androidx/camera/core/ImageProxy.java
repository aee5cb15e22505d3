// Stand-in for androidx.camera:camera-core (CameraX, not served on Maven Central): an image the camera hands to an analyzer.
package androidx.camera.core;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/** A camera image: its planes (Y, U, V for YUV_420_888), size, rotation and crop; closed once analysed. */
public interface ImageProxy extends AutoCloseable {

    /** One plane of the image: its bytes and how they are laid out. */
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }

    @Override
    void close();

    Rect getCropRect();

    void setCropRect(Rect rect);

    int getFormat();

    int getHeight();

    int getWidth();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();
}
