/*
 * Spawns short-lived image views that pop in, glide along a random curved path while fading out,
 * and then leave this layout. Each addHeart call builds an ImageView with the shared layout params
 * lp, adds it, and passes it to startAnim. startAnim chains an 80 ms pop-in with a 2200 ms curve
 * and removes the view when the set ends. Path endpoints come from mWidth/mHeight, set in
 * onMeasure, and from dWidth/dHeight, which init sets and the scaled addHeart overload overwrites
 * for all later calls. The type argument picks the route.
 */
package com.daltavia.business.gift.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.daltavia.business.gift.common.R;

import common.animation.BezierEvaluator;
import platform.shared.core.common.display.DisplayUtils;

import java.util.Random;

public class GiftPeriscopeLayout extends RelativeLayout {

    /**
     * Filled by init with six drawables; the one-argument addHeart picks from these at random when
     * given null.
     */
    public Drawable[] drawables;

    /**
     * Template layout params shared by new image views; init places them at top center, and the
     * scaled addHeart overload replaces them.
     */
    private RelativeLayout.LayoutParams lp;
    /**
     * Image size, also subtracted from path endpoints to keep the image inside the layout; e.g.
     * mWidth 1080 and dWidth 80 put the start x at 500.
     */
    private int dWidth;
    private int dHeight;

    /**
     * Last measured size, or screen size when measurement gave zero; feeds path endpoints and
     * random control points.
     */
    private int mWidth;
    private int mHeight;

    /**
     * One is picked at random per image and set on the whole animation set, so it also replaces
     * the linear interpolator of the enter phase.
     */
    private Interpolator[] interpolators = new Interpolator[]{
            new DecelerateInterpolator(),                                   //减速
            new AccelerateDecelerateInterpolator(),                       //慢快
            new LinearOutSlowInInterpolator(),
            new FastOutSlowInInterpolator(),//慢快慢
            new AnticipateInterpolator() //先回拉一下再进行正常动画轨迹
    };

    private Random random = new Random();

    public GiftPeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public GiftPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    //5.0开始才加入第四个参数
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GiftPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Uses lp and dWidth/dHeight as they stand, which may come from an earlier scaled call; type 0
     * sends the view from top center downward.
     */
    public void addHeart(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());

        if (drawable == null) {
            drawable = drawables[random.nextInt(drawables.length)];
        }
        imageView.setImageDrawable(drawable);
        imageView.setLayoutParams(lp);
        addView(imageView);
        startAnim(imageView, 0);
    }


    /**
     * Here drawable must be non-null because its intrinsic size is read; e.g. 100x80 at scale 1.5
     * gives dWidth 150 and dHeight 120.
     */
    public void addHeart(Drawable drawable, float scale, int type) {
        dHeight = (int) (drawable.getIntrinsicHeight() * scale);
        dWidth = (int) (drawable.getIntrinsicWidth() * scale);
        // lp is copied first so hearts already added keep their own size; the size and rules set
        // here stay in place for later addHeart calls.
        lp = new RelativeLayout.LayoutParams(lp);
        lp.width = dWidth;
        lp.height = dHeight;

        // Type 2 swaps the top-center rules for centering in the parent (-1 equals
        // RelativeLayout.TRUE); below API 17, rules are cleared by setting them to 0 because
        // removeRule is unavailable.
        if (type == 2) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            }

            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        }

        ImageView imageView = new ImageView(getContext());

        imageView.setImageDrawable(drawable);
        imageView.setLayoutParams(lp);
        addView(imageView);
        startAnim(imageView, type);
    }


    /**
     * The listener is attached before start so the view leaves this layout as soon as the whole
     * set ends.
     */
    private void startAnim(ImageView v, int type) {
        Animator animator = getAnimator(v, type);
        animator.addListener(new ViewRemoveListener(v));
        animator.start();
    }


    private void init() {
        int[] ids = new int[]{
                R.drawable.gift_pl_1,
                R.drawable.gift_pl_2,
                R.drawable.gift_pl_3,
                R.drawable.gift_pl_4,
                R.drawable.gift_pl_5,
                R.drawable.gift_pl_6
        };
        drawables = new Drawable[ids.length];


        for (int i = 0; i < ids.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawables[i] = getResources().getDrawable(ids[i], getContext().getTheme());
            } else {
                drawables[i] = getResources().getDrawable(ids[i]);
            }
        }

        //主要按照心形图的宽度
        dHeight = drawables[0].getIntrinsicHeight() * 4 / 5;
        dWidth = drawables[0].getIntrinsicWidth() * 4 / 5;

        // Default size is 4/5 of the first drawable's intrinsic size in integer math; e.g. 100x90
        // gives 80x72.
        lp = new RelativeLayout.LayoutParams(dWidth, dHeight);
        //放到顶部中间位置
        lp.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // A zero size before layout would collapse every endpoint, so screen dimensions are used
        // instead.
        mWidth = mWidth <= 0 ? DisplayUtils.screenWidth : mWidth;
        mHeight = mHeight <= 0 ? DisplayUtils.getScreenHeight() : mHeight;
    }


    private Animator getAnimator(View target, int type) {
        AnimatorSet enter = getEnterAnimtor(target);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target, type);
        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playSequentially(enter);
        // The enter set runs first, then the curve, about 2280 ms in total.
        finalSet.playSequentially(enter, bezierValueAnimator);
        finalSet.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        finalSet.setTarget(target);
        return finalSet;
    }

    private ValueAnimator getBezierValueAnimator(View target, int type) {
        //初始化一个BezierEvaluator
        int w = getWidth();
        // An unlaid-out view reports width 0, and random.nextInt throws on a zero bound, so 480 is
        // used.
        if (w <= 0) {
            //如果是0,
            w = 480;
        }
        // getPointF(2) halves the y range, so the first control point lies in the upper part of
        // the layout.
        PointF pointF0 = getPointF(2);
        PointF pointF1 = getPointF(1);
        BezierEvaluator evaluator = new BezierEvaluator(pointF0, pointF1);
        // Default route for any type other than 1 or 2: from top center to a random x on the
        // bottom edge; the end x is bounded by w while the start x uses mWidth.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, new PointF((mWidth - dWidth) / 2.0F, 0),
                new PointF(random.nextInt(w), mHeight - dHeight));

        if (type == 1) {
            //image 从底部中间位置出来
            animator = ValueAnimator.ofObject(evaluator, new PointF((mWidth - dWidth) / 2.0F, mHeight - dHeight), new PointF(random.nextInt(w), 0));
        }

        if (type == 2) {
            // Type 2 starts at the center and ends at a random x on the bottom or top edge, chosen
            // by a coin flip.
            animator = ValueAnimator.ofObject(evaluator, new PointF((mWidth - dWidth) / 2.0F, (mHeight - dHeight) / 2.0F), new PointF(random.nextInt(w), random.nextInt(2) == 0 ? (mHeight - dHeight) : 0));
        }

        animator.addUpdateListener(new PositionUpdateListener(target));
        animator.setTarget(target);
        animator.setDuration(2200);
        return animator;
    }


    public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public View view;

        public PositionUpdateListener(View target) {
            view = target;
        }

        /**
         * Absolute x/y set on each frame override the layout-rule placement, and alpha falls from
         * 1 to 0 as the fraction goes from 0 to 1.
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF point = (PointF) animation.getAnimatedValue();
            view.setX(point.x);
            view.setY(point.y);
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }


    private AnimatorSet getEnterAnimtor(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, .2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, .2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, .2f, 1f);
        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(80);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(alpha, scaleX, scaleY);
        enter.setTarget(target);
        return enter;
    }


    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        // The bound is size minus 100, or 100 when the size is 100 or less, so nextInt always gets
        // a positive bound; y is integer-divided by scale, e.g. mHeight 1000 and scale 2 give
        // nextInt(900) and then 0 to 449.
        pointF.x = random.nextInt((mWidth > 100) ? (mWidth - 100) : 100);//减去100 是为了控制 x轴活动范围，看效果
        pointF.y = random.nextInt((mHeight > 100) ? (mHeight - 100) : 100) / scale;
        return pointF;
    }


    public class ViewRemoveListener extends AnimatorListenerAdapter {
        public View view;

        public ViewRemoveListener(View target) {
            this.view = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
        }
    }


}
