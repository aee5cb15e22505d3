/*
 * Shows a continuous fall of flower images from above the screen to below it, until stopped. A
 * show method first stores the drawables, timings and screen size through setParamsAndDrawble,
 * then posts a self-reposting Runnable on the handler. Each tick picks a random drawable, takes an
 * ImageView from the recycle pool or creates one, adds it as a child and starts a fall, either
 * plain or with sway and rotation. RecycleAnimationListener returns a view to the pool when the
 * animation it listens to ends. transLeft, the random source and the pool are shared by both
 * loops, and stopEffect ends the loop by clearing every handler message.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @description FlowerEffectView
 *
 *              鲜花特效，从上向下飘落的浪漫特效
 */
public class FlowerEffectView extends RelativeLayout {

    /**
     * 用于判断向左还是向右移动
     */
    private boolean transLeft;

    /**
     * Rebuilt on every tick from the chosen drawable's scaled size, so it only holds the size of
     * the most recent flower.
     */
    private RelativeLayout.LayoutParams lp;

    private Random random;

    /**
     * 上下移动的特效时间
     */
    private long durationMillis = 3000;

    /**
     * 两个鲜花出现的间隔时间
     */
    private long rateMillis = 80;

    /**
     * 鲜花图片的缩放比例
     */
    private float sizeRatio = 0.8f;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so ticks and their view
     * changes run on that thread.
     */
    private Handler handler;

    /**
     * Pool of views whose listener reported an end; ticks take from index 0, so the oldest ended
     * view is reused first.
     */
    private List<ImageView> imageViews;

    /**
     * 屏幕的宽度和高度
     */
    private int screenWidth, screenHeight;

    /**
     * Default flower images, loaded when the caller passes no drawables.
     */
    private int[] resIds = {R.drawable.daltavia_img_effect_flower1, R.drawable.daltavia_img_effect_flower2,

            R.drawable.daltavia_img_effect_flower3, R.drawable.daltavia_img_effect_flower4,

            R.drawable.daltavia_img_effect_flower5, R.drawable.daltavia_img_effect_flower6};

    /**
     * Null until setParamsAndDrawble runs, so a tick started before it would fail on
     * drawables.length.
     */
    private Drawable[] drawables;

    /**
     * Creates only the helpers; drawables and screen size stay unset until showEffect or
     * showSetEffect is called.
     */
    public FlowerEffectView(Context context) {
        super(context);
        AppMethodBeat.i(265380);
        random = new Random();
        transLeft = true;
        handler = new Handler();
        imageViews = new ArrayList<>();
        AppMethodBeat.o(265380);
    }

    /**
     * Posts with zero delay, and the Runnable reposts itself every rateMillis, so flowers keep
     * appearing until stopEffect. With the defaults of 3000 ms and 80 ms, about 37 flowers are
     * falling at once.
     */
    private void addViewAndStartAnimation() {
        AppMethodBeat.i(265384);
        handler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                }
                AppMethodBeat.i(265376);
                Drawable drawble = drawables[random.nextInt(drawables.length)];

                //得到该图片的宽度,并进行缩放
                int width = (int) (drawble.getIntrinsicWidth() * sizeRatio + 0.5f);

                // Scales and rounds to the nearest pixel, e.g. an intrinsic width of 101 gives 101
                // * 0.8 + 0.5 = 81.3, cast to 81.
                int height = (int) (drawble.getIntrinsicHeight() * sizeRatio + 0.5f);

                lp = new RelativeLayout.LayoutParams(width, height);

                ImageView imageView;

                // A pooled view may still be a child from its last fall, so it is detached before
                // the addView below, which would otherwise throw because the view already has a
                // parent.
                if (imageViews != null && imageViews.size() > 0) {
                    imageView = imageViews.remove(0);
                    removeView(imageView);
                } else {
                    imageView = new ImageView(getContext());
                }
                //设置图片
                imageView.setImageDrawable(drawble);
                //设置宽和高
                imageView.setLayoutParams(lp);

                // Kept hidden until onAnimationStart makes it visible, so the view does not flash
                // at its layout position before the animation begins.
                imageView.setVisibility(View.INVISIBLE);

                //将imageView添加到ViewGroup中
                addView(imageView);

                TranslateAnimation anim = getTranslateAnimation(width, height);

                // The listener is what returns this view to the pool; without it every tick would
                // create a new ImageView.
                anim.setAnimationListener(new RecycleAnimationListener(imageView));

                imageView.startAnimation(anim);

                //循环
                handler.postDelayed(this, rateMillis);
                AppMethodBeat.o(265376);
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.sufRunMethod();
                }
            }
        }, 0);
        AppMethodBeat.o(265384);
    }

    /**
     * Same emission loop as addViewAndStartAnimation, but each flower gets the AnimationSet with
     * sway and rotation.
     */
    private void addViewAndStartAnimationSet() {
        AppMethodBeat.i(265385);
        handler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                }
                AppMethodBeat.i(265377);
                Drawable drawble = drawables[random.nextInt(drawables.length)];

                //得到该图片的宽度,并进行缩放
                int width = (int) (drawble.getIntrinsicWidth() * sizeRatio + 0.5f);

                int height = (int) (drawble.getIntrinsicHeight() * sizeRatio + 0.5f);

                lp = new RelativeLayout.LayoutParams(width, height);

                ImageView imageView;

                if (imageViews != null && imageViews.size() > 0) {
                    imageView = imageViews.remove(0);
                    removeView(imageView);
                } else {
                    imageView = new ImageView(getContext());
                }
                //设置图片
                imageView.setImageDrawable(drawble);
                //设置宽和高
                imageView.setLayoutParams(lp);

                imageView.setVisibility(View.INVISIBLE);

                //将imageView添加到ViewGroup中
                addView(imageView);

                AnimationSet anim = getAnimationSet(width, height);

                // The set never ends on its own, so the fall (first child) drives recycling.
                anim.getAnimations().get(0).setAnimationListener(new RecycleAnimationListener(imageView));

                imageView.startAnimation(anim);

                //循环
                handler.postDelayed(this, rateMillis);
                AppMethodBeat.o(265377);
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.sufRunMethod();
                }
            }
        }, 0);
        AppMethodBeat.o(265385);
    }

    /**
     * The fall path is chosen as in getTranslateAnimation; two endlessly reversing children add a
     * sideways sway of up to 17 px and a tilt of up to 7 degrees. The set uses false, so each
     * child keeps its own interpolator.
     */
    private AnimationSet getAnimationSet(int width, int height) {
        AppMethodBeat.i(265386);
        // Needs screenWidth set and larger than width, since nextInt throws for a bound of zero or
        // less. E.g. screenWidth 1080 and width 81 give a start x of 0 to 998.
        float fromXDelta = random.nextInt(screenWidth - width);

        float toXDelta = 0;

        // On a left turn, a flower far enough from the edge drifts one width left; otherwise it
        // drifts one width right. E.g. width 81: start 300 ends at 219, start 50 ends at 131.
        if (transLeft) {
            if (fromXDelta > width) {
                //向左移动
                toXDelta = fromXDelta - width;
            } else {
                toXDelta = fromXDelta + width;
            }
        } else {
            toXDelta = fromXDelta + width;
        }
        // Flipped on every call, so successive flowers alternate between the two rules.
        transLeft = !transLeft;

        // Starts one flower height above the top and ends one height below screenHeight, so the
        // flower enters and leaves fully off-screen.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, -height, screenHeight + height);
        translateAnimation.setDuration(durationMillis);

        AnimationSet animationSet = new AnimationSet(false);

        // nextInt(35) gives 0 to 34, so the sway offsets range from -17 to 17 px.
        float fromTransX = random.nextInt(35) - 17f;
        float toTransX = random.nextInt(35) - 17f;

        // Repeats forever in reverse, so the set never ends on its own; the view is recycled when
        // the fall ends.
        TranslateAnimation transln = new TranslateAnimation(fromTransX, toTransX, 0, 0);
        transln.setDuration(2_000);
        transln.setRepeatCount(Animation.INFINITE);
        transln.setRepeatMode(Animation.REVERSE);

        float fromRotate = random.nextInt(15) - 7f;
        float toRotate = random.nextInt(15) - 7f;
        // Angles range from -7 to 7 degrees; the pivot 50, 50 is an absolute pixel point in the
        // view, not its centre.
        RotateAnimation rotate = new RotateAnimation(fromRotate, toRotate, 50, 50);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.REVERSE);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(transln);
        animationSet.addAnimation(rotate);

        AppMethodBeat.o(265386);
        return animationSet;
    }

    /**
     * Builds only the fall, with the same start, drift and alternation rules as the first child of
     * getAnimationSet.
     */
    private TranslateAnimation getTranslateAnimation(int width, int height) {
        AppMethodBeat.i(265387);
        float fromXDelta = random.nextInt(screenWidth - width);

        float toXDelta = 0;

        if (transLeft) {
            if (fromXDelta > width) {
                //向左移动
                toXDelta = fromXDelta - width;
            } else {
                toXDelta = fromXDelta + width;
            }
        } else {
            toXDelta = fromXDelta + width;
        }
        transLeft = !transLeft;

        TranslateAnimation anim = new TranslateAnimation(fromXDelta, toXDelta, -height, screenHeight+height);
        anim.setDuration(durationMillis);

        AppMethodBeat.o(265387);
        return anim;
    }

    /**
     * 回收动画监听
     */
    public class RecycleAnimationListener implements Animation.AnimationListener {

        /**
         * The view this listener shows at start and returns to the pool at end.
         */
        public ImageView imageView;

        public RecycleAnimationListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            AppMethodBeat.i(265379);
            imageView.setVisibility(VISIBLE);
            AppMethodBeat.o(265379);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            AppMethodBeat.i(265378);
            // Clears the finished animation and hides the view before pooling it, so it stays
            // hidden until a later tick reuses it.
            imageView.clearAnimation();
            imageView.setVisibility(INVISIBLE);
            imageViews.add(imageView);
            AppMethodBeat.o(265378);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Null or empty datas loads the default images with the context theme on Lollipop and later. A
     * duration, rate or ratio of zero or less keeps the current value, which starts as 3000 ms, 80
     * ms and 0.8.
     */
    public void setParamsAndDrawble(Drawable[] datas, long durationMillis, long rateMillis, float sizeRatio) {
        AppMethodBeat.i(265388);
        if (datas == null || datas.length == 0) {
            drawables = new Drawable[resIds.length];
            for (int i = 0; i < resIds.length; i++) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawables[i] = getResources().getDrawable(resIds[i], getContext().getTheme());
                } else {
                    drawables[i] = getResources().getDrawable(resIds[i]);
                }
            }
        } else {
            drawables = datas;
        }

        if (durationMillis > 0) {
            this.durationMillis = durationMillis;
        }

        if (rateMillis > 0) {
            this.rateMillis = rateMillis;
        }
        if (sizeRatio > 0) {
            this.sizeRatio = sizeRatio;
        }

        // Full display size in pixels sets the fall range, whatever size this view itself has.
        DisplayMetrics metric = getResources().getDisplayMetrics();
        screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        screenHeight = metric.heightPixels; // 屏幕高度（像素）
        AppMethodBeat.o(265388);
    }

    /**
     * Starts the plain fall. The loop is not stopped first, so call stopEffect before showing
     * again.
     */
    public void showEffect(Drawable[] datas, long durationMillis, long rateMillis, float sizeRatio) {
        AppMethodBeat.i(265389);
        setParamsAndDrawble(datas, durationMillis, rateMillis, sizeRatio);
        addViewAndStartAnimation();
        AppMethodBeat.o(265389);
    }

    /**
     * Starts the fall with sway and rotation; the same rules as showEffect apply.
     */
    public void showSetEffect(Drawable[] datas, long durationMillis, long rateMillis, float sizeRatio) {
        AppMethodBeat.i(265390);
        setParamsAndDrawble(datas, durationMillis, rateMillis, sizeRatio);
        addViewAndStartAnimationSet();
        AppMethodBeat.o(265390);
    }

    /**
     * Removing every message and callback ends the self-reposting loop; the animations are then
     * cleared and all children are detached.
     */
    public void stopEffect() {
        AppMethodBeat.i(265391);
        //将待处理的任务从消息队列中移除
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
        AppMethodBeat.o(265391);
    }

    /**
     * Used for layout inflation; sets up the same helpers as the one-argument constructor.
     */
    public FlowerEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(265381);
        random = new Random();
        transLeft = true;
        handler = new Handler();
        imageViews = new ArrayList<>();
        AppMethodBeat.o(265381);
    }


}
