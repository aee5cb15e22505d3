// Stands in for the JCameraView camera library's listener (com.cjt2325.cameralibrary), which no registry serves.
package com.cjt2325.cameralibrary.listener;

/** A tap on one of the camera view's side buttons. */
public interface ClickListener {
    void onClick();
}
