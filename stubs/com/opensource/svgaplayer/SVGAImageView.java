// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): plays a movie's frames with a ValueAnimator and tells its SVGACallback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward, Clear }

    private int loops;
    private boolean clearsAfterStop = false;
    private boolean clearsAfterDetached = false;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    /**
     * These constructors read none of the library's XML attributes, such as source, autoPlay,
     * loopCount and fillMode; the library's constructors apply them and can load and start the
     * source.
     */
    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public int getLoops() { return loops; }
    public void setLoops(int loops) { this.loops = loops; }
    public boolean getClearsAfterStop() { return clearsAfterStop; }
    public void setClearsAfterStop(boolean value) { clearsAfterStop = value; }
    public boolean getClearsAfterDetached() { return clearsAfterDetached; }
    public void setClearsAfterDetached(boolean value) { clearsAfterDetached = value; }
    public FillMode getFillMode() { return fillMode; }
    public void setFillMode(FillMode mode) { fillMode = mode; }
    public SVGACallback getCallback() { return callback; }
    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public boolean isAnimating() { return animating; }

    public void setVideoItem(SVGAVideoEntity videoItem) { setVideoItem(videoItem, new SVGADynamicEntity()); }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    private SVGADrawable svga() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    /**
     * This stub plays none of the movie's audio; the library plays a movie's audio entries as
     * their start frames come up.
     */
    public void startAnimation() {
        SVGADrawable drawable = svga();
        if (drawable == null) return;
        stopAnimator();
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = Math.max(video.getFrames(), 1);
        drawable.setCleared(false);
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(video.getDurationMillis(), 1));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override public void onAnimationRepeat(Animator a) {
                if (callback != null) callback.onRepeat();
            }

            @Override public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override public void onAnimationEnd(Animator a) {
                animating = false;
                if (cancelled) return;
                finish(drawable);
                if (callback != null) callback.onFinished();
            }
        });
        animating = true;
        animator.start();
    }

    private void finish(SVGADrawable drawable) {
        if (clearsAfterStop || fillMode == FillMode.Clear) {
            drawable.setCleared(true);
        } else if (fillMode == FillMode.Backward) {
            drawable.setCurrentFrame(0);
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        animating = false;
    }

    public void pauseAnimation() {
        stopAnimator();
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() { stopAnimation(clearsAfterStop); }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        SVGADrawable drawable = svga();
        if (drawable != null && clear) drawable.setCleared(true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svga();
        if (drawable == null) return;
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        // With andPlay this stub plays again from frame 0; the library sets the new animator's
        // play time to the given frame.
        if (andPlay) startAnimation();
    }

    public void clear() {
        stopAnimator();
        SVGADrawable drawable = svga();
        if (drawable != null) drawable.setCleared(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
        if (clearsAfterDetached) {
            SVGADrawable drawable = svga();
            if (drawable != null) drawable.clear();
        }
    }
}
