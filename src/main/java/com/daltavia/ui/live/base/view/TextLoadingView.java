/*
 * A label, hidden until shown, that animates trailing dots after its text while it is visible. A
 * self-reposting runnable cycles through four suffixes every 600 ms. setVisibility, attach and
 * detach, and setLoadingText start or stop that cycle, and each one removes the pending run before
 * posting. That removal keeps at most one run queued. The offline text stops the cycle and shows
 * the text with no dots.
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;

import app.media.file.ActivityUtils;

import me.daltavia.databinding.DaltaviaViewTextLoadingBinding;

/**
 * 正在连接中的loading...
 */

public class TextLoadingView extends RelativeLayout {
    public final static String LOADING_TEXT_DEFAULT = "连接中";
    public final static String LOADING_TEXT_OFFLINE = "嘉宾离线";
    private DaltaviaViewTextLoadingBinding binding;
    /**
     * Built without a looper argument, so it binds to the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private final long DELAYMILLIS = 600;
    /**
     * Never reset, so after a stop the dot phase picks up where it left off.
     */
    private int loadingTimes = 0;
    private String loadingText = LOADING_TEXT_DEFAULT;

    public TextLoadingView(Context context) {
        super(context);
        init();
    }

    public TextLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.daltavia_view_text_loading, this, true);
        setVisibility(GONE);
    }

    /**
     * Example: passing the offline text cancels the cycle and shows it with no dots. Any other
     * text is only stored and picked up on the next tick, and the cycle restarts only if the view
     * is not GONE.
     */
    public void setLoadingText(String loadText) {
        this.loadingText = loadText;
        if (LOADING_TEXT_OFFLINE.equals(loadText)) {
            handler.removeCallbacks(loadingRunnable);
            binding.loadingText.setText(loadingText);
        } else if (getVisibility() != GONE) {
            handler.removeCallbacks(loadingRunnable);
            handler.postDelayed(loadingRunnable, DELAYMILLIS);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE restarts the cycle whatever the current text is; INVISIBLE and GONE stop it.
        if (visibility == VISIBLE) {
            handler.removeCallbacks(loadingRunnable);
            handler.postDelayed(loadingRunnable, DELAYMILLIS);
        } else {
            handler.removeCallbacks(loadingRunnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending run, so the cycle is restarted here when the view is still
        // shown and the text is not the offline one.
        if (getVisibility() != GONE && !LOADING_TEXT_OFFLINE.equals(loadingText)) {
            handler.removeCallbacks(loadingRunnable);
            handler.postDelayed(loadingRunnable, DELAYMILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loadingRunnable);
        super.onDetachedFromWindow();
    }

    public void setVisibilityWithClearBg() {
        setVisibilityWithClearBg(LOADING_TEXT_DEFAULT);
    }

    /**
     * Changes only the text color and leaves the background as it was, unlike
     * setVisibilityWithClearBg.
     */
    public void setVisibilityWithTheme() {
        loadingText = LOADING_TEXT_DEFAULT;
        binding.loadingText.setText(LOADING_TEXT_DEFAULT);
        binding.loadingText.setTextColor(ContextCompat.getColor(getContext(), R.color.daltavia_bg_gray_color));
        setVisibility(VISIBLE);
    }

    public void setVisibilityWithClearBg(@Nullable String loadText){
        this.loadingText = loadText;
        binding.loadingText.setText(loadText);
        // Replaces the background with a transparent shape and uses white text before showing.
        binding.bg.setBackgroundResource(R.drawable.mi_shape_transparent_bg);
        binding.loadingText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        setVisibility(VISIBLE);
    }

    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends here by not reposting once the view is GONE or its activity is no
            // longer alive; INVISIBLE keeps it running.
            if (getVisibility() != GONE && ActivityUtils.isActivityAlive(getContext())) {
                // The suffix is always three characters wide, with dots padded by spaces. Example:
                // loadingTimes 5 gives 5 % 4 = 1, so one dot and two spaces.
                if (loadingTimes % 4 == 0) {
                    binding.loadingText.setText(loadingText + "   ");
                } else if (loadingTimes % 4 == 1) {
                    binding.loadingText.setText(loadingText + ".  ");
                } else if (loadingTimes % 4 == 2) {
                    binding.loadingText.setText(loadingText + ".. ");
                } else if (loadingTimes % 4 == 3) {
                    binding.loadingText.setText(loadingText + "...");
                }
                loadingTimes++;
                handler.postDelayed(this, DELAYMILLIS);
            }
        }
    };

}
