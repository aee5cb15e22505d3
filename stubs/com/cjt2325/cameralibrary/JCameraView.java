// Stands in for the JCameraView camera library (com.cjt2325.cameralibrary), which no registry serves: it keeps the
// settings and listeners the screen gives it and has the library's left (back) and right buttons; there is no camera.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * Two 120-pixel image views at the bottom corners pass taps to the left and right click listeners
 * when set; the other setters only store values nothing here reads, so the capture, record and
 * error callbacks never fire, unlike the library.
 */
public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    public static final int MEDIA_QUALITY_MIDDLE = 20 * 100000;

    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = MEDIA_QUALITY_MIDDLE;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView left = new ImageView(context);
        left.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        addView(left, new LayoutParams(120, 120, Gravity.BOTTOM | Gravity.START));
        ImageView right = new ImageView(context);
        right.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
        addView(right, new LayoutParams(120, 120, Gravity.BOTTOM | Gravity.END));
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
