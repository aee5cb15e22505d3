package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.ImageLoader;
import com.daltavia.ui.live.base.view.SingleRepeatClickView;
import me.daltavia.R;

/**
 * A round button of the video room (the single rose): a background (the layout's root) around a
 * repeat-click image, whose look {@link #setTheme} sets.
 */
public class CustomCircleButton extends RelativeLayout {
    private View buttonBg;
    private SingleRepeatClickView buttonImg;

    public CustomCircleButton(Context context) {
        this(context, null);
    }

    public CustomCircleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttonBg = LayoutInflater.from(context).inflate(R.layout.daltavia_view_custom_circle_button, this, false);
        addView(buttonBg);
        buttonImg = buttonBg.findViewById(R.id.buttonImg);
    }

    /** Draws the button on [backgroundRes] with the image at [iconUrl] (the default gift image while it loads). */
    public void setTheme(int backgroundRes, String iconUrl) {
        buttonBg.setBackgroundResource(backgroundRes);
        ImageLoader.getInstance().loadUrlWithPlaceholder(getContext(), buttonImg.getImageView(), iconUrl, R.drawable.daltavia_icon_default_gift);
    }
}
