package app.modules.feature.anim.rotate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Turns a view (a record, an avatar) round and round, one turn per {@link #getDuration()}
 * milliseconds. A pause keeps the angle reached and the next start goes on from there; a stop
 * turns the view back upright.
 */
public class RotateAnimController {

    private final View view;
    private long duration = 10_000L;
    private ObjectAnimator animator;
    private boolean paused;

    public RotateAnimController(View view) {
        this.view = view;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public boolean getPaused() {
        return paused;
    }

    /** Pauses ({@code true}) or resumes the turning. */
    public void setPaused(boolean paused) {
        pause(paused);
    }

    public void pause(boolean pause) {
        paused = pause;
        if (animator == null) {
            return;
        }
        if (pause) {
            animator.pause();
        } else {
            animator.resume();
        }
    }

    public void start() {
        if (view == null) {
            return;
        }
        if (animator != null) {
            if (paused) {
                pause(false);
            }
            return;
        }
        float from = view.getRotation() % 360f;
        animator = ObjectAnimator.ofFloat(view, View.ROTATION, from, from + 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        paused = false;
    }

    /** Ends the turning where it is (the angle stays); a later start begins a new turn from it. */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        paused = false;
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        paused = false;
        if (view != null) {
            view.setRotation(0f);
        }
    }

    /** Whether the view is turning (started and not paused). */
    public boolean isRotating() {
        return isRunning();
    }

    /** Resumes ({@code true}) or pauses ({@code false}) the turning. */
    public void setRotating(boolean rotating) {
        pause(!rotating);
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning() && !paused;
    }
}
