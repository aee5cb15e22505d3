/*
 * Draws concentric circles centred in the view that grow from mInitialRadius to mMaxRadius while
 * fading out over mDuration milliseconds. While mIsRunning is set, the mCreateCircle runnable adds
 * a WaveCircle and reposts itself every mSpeed milliseconds. Each circle stores only its creation
 * time. onDraw derives each circle's radius and alpha from its age, removes circles whose age has
 * reached mDuration, and schedules another redraw 10 ms later while any circles remain. When
 * autoPlay is true, window visibility changes call start and stop, and detaching from the window
 * always calls stop.
 */
package com.daltavia.core.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UiKitWaveView extends View {
    private boolean autoPlay;
    private List<WaveCircle> mCircleList;
    private Runnable mCreateCircle;
    /**
     * Milliseconds after mFirstCreateTime at which the runnable calls stop instead of adding a
     * circle; 0 turns this limit off.
     */
    private float mDestroyDuration;
    private long mDuration;
    /**
     * Set by init during construction, so mDestroyDuration is measured from when the view was
     * built, not from start.
     */
    private long mFirstCreateTime;
    private Interpolator mInterpolator;
    /**
     * Time of the last added circle; newCircle compares against it to space circles at least
     * mSpeed apart.
     */
    private long mLastCreateTime;
    private int mSpeed;
    private boolean mIsRunning = false;
    /**
     * Used directly as the drawCircle radius for a circle of age zero, in the same units as
     * mMaxRadius.
     */
    private float mInitialRadius = 0.7f;
    private float mMaxRadius = 1.0f;
    /**
     * Fraction of the smaller view dimension that onSizeChanged uses as the diameter when
     * mMaxRadius was not set explicitly.
     */
    private float mMaxRadiusRate = 1.0f;
    /**
     * Added to every computed alpha before it is clamped to 0..255, so a positive value keeps the
     * circles more opaque.
     */
    private int mAlphaDiffValue = 0;
    /**
     * Once true, onSizeChanged no longer overwrites mMaxRadius.
     */
    private boolean mMaxRadiusSet = false;
    private boolean mInitialRadiusSet = false;
    private Paint mPaint;

    /**
     * Holds only the creation time, so radius and alpha are recomputed from the clock on every
     * frame and no per-frame state needs updating.
     */
    public class WaveCircle {
        public long createTime;

        public WaveCircle() {
            AppMethodBeat.i(260524);
            this.createTime = System.currentTimeMillis();
            AppMethodBeat.o(260524);
        }

        public int getAlpha() {
            AppMethodBeat.i(260525);
            // Age divided by mDuration gives progress that stays below 1, because onDraw removes
            // older circles first. With a linear interpolator, mDuration 2000 and age 500:
            // progress 0.25, alpha 255 * 0.75 = 191.
            float currentTimeMillis = ((float) (System.currentTimeMillis() - this.createTime)) * 1.0f;
            float interpolation = UiKitWaveView.this.mInterpolator.getInterpolation(currentTimeMillis / ((float) UiKitWaveView.this.mDuration));
            int alpha = (int) (255.0f * (1.0f - interpolation));
            AppMethodBeat.o(260525);
            return alpha;
        }

        public float getRadius() {
            AppMethodBeat.i(260526);
            float currentTimeMillis = ((float) (System.currentTimeMillis() - this.createTime)) * 1.0f;
            float interpolation = UiKitWaveView.this.mInterpolator.getInterpolation(currentTimeMillis / ((float) UiKitWaveView.this.mDuration));
            // Linear blend between the two radii. With initial 0.7, max 100 and interpolated
            // progress 0.5, the radius is 0.7 + 99.3 * 0.5 = 50.35.
            float radius = UiKitWaveView.this.mInitialRadius + ((UiKitWaveView.this.mMaxRadius - UiKitWaveView.this.mInitialRadius) * interpolation);
            AppMethodBeat.o(260526);
            return radius;
        }
    }

    public UiKitWaveView(Context context) {
        // The two-argument constructor already calls init, so the second call only resets
        // mFirstCreateTime to about the same instant.
        this(context, null);
        AppMethodBeat.i(260527);
        init();
        AppMethodBeat.o(260527);
    }

    public UiKitWaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppMethodBeat.i(260528);
        // Defaults: each circle lives 2000 ms, and a new circle is added every 400 ms.
        this.mDuration = 2000L;
        this.mSpeed = 400;
        this.mDestroyDuration = 0.0f;
        this.mInterpolator = new LinearInterpolator();
        this.mCircleList = new ArrayList<>();
        this.autoPlay = true;
        this.mAlphaDiffValue = 0;
        // Self-rescheduling loop. It checks the destroy limit first, then adds a circle and
        // reposts only while mIsRunning is true, so clearing that flag ends the chain after the
        // current run.
        this.mCreateCircle = new Runnable() {
            public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

            @Override // java.lang.Runnable
            public void run() {
                NBSRunnableInspect preInspect = runnableInspect;
                if (preInspect != null) {
                    preInspect.preRunMethod();
                }
                AppMethodBeat.i(260523);
                // Elapsed time is compared as a float against mDestroyDuration. Once it is
                // reached, stop clears the circles and removes any pending callback.
                if (UiKitWaveView.this.mDestroyDuration != 0.0f && ((float) (System.currentTimeMillis() - UiKitWaveView.this.mFirstCreateTime)) >= UiKitWaveView.this.mDestroyDuration) {
                    UiKitWaveView.this.stop();
                } else if (UiKitWaveView.this.mIsRunning) {
                    UiKitWaveView.this.newCircle();
                    UiKitWaveView uiKitWaveView = UiKitWaveView.this;
                    uiKitWaveView.postDelayed(uiKitWaveView.mCreateCircle, (long) UiKitWaveView.this.mSpeed);
                }
                AppMethodBeat.o(260523);
                NBSRunnableInspect sufInspect = runnableInspect;
                if (sufInspect != null) {
                    sufInspect.sufRunMethod();
                }
            }
        };
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges.
        this.mPaint = new Paint(1);
        // Circles are filled by default; calling setStyle with STROKE draws rings instead.
        setStyle(Paint.Style.FILL);
        init();
        AppMethodBeat.o(260528);
    }

    private void init() {
        AppMethodBeat.i(260530);
        this.mFirstCreateTime = System.currentTimeMillis();
        AppMethodBeat.o(260530);
    }

    /**
     * Throttle. With mSpeed 400, a last creation at t=1000 and a call at t=1200, 200 < 400, so no
     * circle is added. The runnable still reposts itself afterwards.
     */
    private void newCircle() {
        AppMethodBeat.i(260531);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.mLastCreateTime < ((long) this.mSpeed)) {
            AppMethodBeat.o(260531);
            return;
        }
        this.mCircleList.add(new WaveCircle());
        // Starts the onDraw cycle, which then keeps itself going while circles exist.
        invalidate();
        this.mLastCreateTime = currentTimeMillis;
        AppMethodBeat.o(260531);
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        AppMethodBeat.i(260532);
        super.onDetachedFromWindow();
        // Removing the posted runnable here keeps the loop from running after the view has left
        // the window.
        stop();
        AppMethodBeat.o(260532);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(260533);
        // An explicit iterator lets expired circles be removed during the same pass that draws the
        // live ones.
        Iterator<WaveCircle> iterator = this.mCircleList.iterator();
        while (iterator.hasNext()) {
            WaveCircle next = iterator.next();
            if (next == null || System.currentTimeMillis() - next.createTime >= this.mDuration) {
                iterator.remove();
            } else {
                // Alpha is clamped because mAlphaDiffValue can push it outside 0..255.
                this.mPaint.setAlpha(Math.max(0, Math.min(255, next.getAlpha() + this.mAlphaDiffValue)));
                // Every circle shares the view's centre; only radius and alpha differ.
                canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), next.getRadius(), this.mPaint);
            }
        }
        // Redraws about every 10 ms while circles remain. Once the list is empty, redraws stop
        // until newCircle invalidates again.
        if (this.mCircleList.size() > 0) {
            postInvalidateDelayed(10);
        }
        AppMethodBeat.o(260533);
    }

    @Override // android.view.View
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        AppMethodBeat.i(260534);
        // Example: a 300x200 view with rate 1 gives mMaxRadius = 200 * 1 / 2 = 100. A later
        // setMaxRadiusRate only takes effect at the next size change.
        if (!this.mMaxRadiusSet) {
            this.mMaxRadius = (((float) Math.min(width, height)) * this.mMaxRadiusRate) / 2.0f;
        }
        AppMethodBeat.o(260534);
    }

    @Override // android.view.View
    public void onWindowVisibilityChanged(int visibility) {
        AppMethodBeat.i(260535);
        super.onWindowVisibilityChanged(visibility);
        if (!this.autoPlay) {
            AppMethodBeat.o(260535);
            return;
        }
        // 0 is View.VISIBLE. The animation starts only when both the window and this view are
        // visible; any other combination calls stop.
        if (visibility != 0) {
            stop();
        } else if (getVisibility() == 0) {
            // Overrides any speed set earlier whenever autoPlay restarts the animation.
            setSpeed(800);
            start();
        } else {
            stop();
        }
        AppMethodBeat.o(260535);
    }

    public void setAlphaDiffValue(int alphaDiffValue) {
        this.mAlphaDiffValue = alphaDiffValue;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setColor(int color) {
        AppMethodBeat.i(260536);
        this.mPaint.setColor(color);
        AppMethodBeat.o(260536);
    }

    public void setDestroyDuration(float destroyDuration) {
        this.mDestroyDuration = destroyDuration;
    }

    /**
     * Live circles read mDuration on every frame, so changing it mid-animation rescales their
     * progress at once.
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setInitialRadius(int initialRadius) {
        setInitialRadius((float) initialRadius);
    }

    /**
     * The value is clamped to mMaxRadius only if setMaxRadius was called first; set in the other
     * order, no clamping happens.
     */
    public void setInitialRadius(float initialRadius) {
        this.mInitialRadius = initialRadius;
        if (this.mMaxRadiusSet && this.mMaxRadius < initialRadius) {
            this.mInitialRadius = this.mMaxRadius;
        }
        this.mInitialRadiusSet = true;
    }

    public void setInterpolator(Interpolator interpolator) {
        AppMethodBeat.i(260537);
        // Falling back to linear keeps getAlpha and getRadius from dereferencing null.
        if (interpolator == null) {
            this.mInterpolator = new LinearInterpolator();
        } else {
            this.mInterpolator = interpolator;
        }
        AppMethodBeat.o(260537);
    }

    public void setMaxRadius(float maxRadius) {
        this.mMaxRadius = maxRadius;
        this.mMaxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.mMaxRadiusRate = maxRadiusRate;
    }

    /**
     * Sets both the repost delay of the runnable and the minimum spacing that newCircle enforces.
     */
    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    public void setStyle(Paint.Style style) {
        AppMethodBeat.i(260538);
        this.mPaint.setStyle(style);
        AppMethodBeat.o(260538);
    }

    public void start() {
        AppMethodBeat.i(260539);
        // The guard stops repeated start calls from posting a second runnable chain. run executes
        // synchronously, so the first circle is added immediately unless the throttle skips it.
        if (!this.mIsRunning) {
            this.mIsRunning = true;
            this.mCreateCircle.run();
        }
        AppMethodBeat.o(260539);
    }

    public void stop() {
        AppMethodBeat.i(260540);
        // Clearing the flag first means a runnable already executing will not repost itself.
        this.mIsRunning = false;
        try {
            this.mCircleList.clear();
            removeCallbacks(this.mCreateCircle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(260540);
    }
}
