package com.daltavia.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The video surface of the video player view (daltavia_view_video_player).
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(@NonNull Context context) {
        super(context);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
