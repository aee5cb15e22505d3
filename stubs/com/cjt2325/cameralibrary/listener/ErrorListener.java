// Stands in for the JCameraView camera library's listener (com.cjt2325.cameralibrary), which no registry serves.
package com.cjt2325.cameralibrary.listener;

/** Hears that the camera could not be opened, or that recording sound is not permitted. */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
