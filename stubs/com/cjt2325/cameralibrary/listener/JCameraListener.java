// Stands in for the JCameraView camera library's listener (com.cjt2325.cameralibrary), which no registry serves.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/** Hears a taken picture, or a recorded video's path with its first frame. */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
