/*
 * Emits star images that rise from the bottom centre of this layout in a spray to alternating
 * sides. init loads two default stars and builds one shared LayoutParams, and showEffect starts a
 * Runnable that adds a new star every 200 ms until stopEffect clears the handler. Each star gets a
 * linear translation plus an alpha animation from a resource. Views are not reused; stopEffect is
 * the call that removes them.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Random;

public class GiftStarView extends RelativeLayout {

    private Random random;

    private Handler handler;

    /**
     * Flipped for every star, so consecutive stars fly to opposite sides.
     */
    private boolean transLeft;// 用于判断向左还是向右移动

    /**
     * Built once and shared by every star, so all stars start at the bottom centre with the same
     * scaled size.
     */
    private RelativeLayout.LayoutParams lp;

    private int screenWidth;// 屏幕的宽度

    /**
     * The caller's star image; when null, each star is picked at random from drawables.
     */
    private Drawable drawable;

    public Drawable[] drawables;

    /**
     * Four fifths of the first default star's intrinsic size, in integer pixels; e.g. an intrinsic
     * height of 50 gives 40.
     */
    private int dHeight;

    private int dWidth;

    public GiftStarView(Context context) {
        super(context);
        AppMethodBeat.i(265551);

        random = new Random();
        handler = new Handler();
        transLeft = true;
        init();
        AppMethodBeat.o(265551);
    }

    public GiftStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(265552);

        random = new Random();
        handler = new Handler();
        transLeft = true;
        init();
        AppMethodBeat.o(265552);
    }

    private void addViewAndStartAnimation() {
        AppMethodBeat.i(265554);

        handler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                }
                AppMethodBeat.i(265550);

                // A new view for every star, so children accumulate until stopEffect runs.
                ImageView imageView = new ImageView(getContext());

                imageView.setImageDrawable(drawable == null ? drawables[random.nextInt(drawables.length)] : drawable);

                imageView.setLayoutParams(lp);

                addView(imageView);

                // Passing true makes both children use the linear interpolator set on the set.
                AnimationSet anim = new AnimationSet(true);
                anim.setInterpolator(new LinearInterpolator());
                anim.addAnimation(getTranslateAnimation());
                anim.addAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_star_alpha_anim));

                //开始动画
                imageView.startAnimation(anim);

                //循环
                handler.postDelayed(this, 200);
                AppMethodBeat.o(265550);
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.sufRunMethod();
                }
            }
        }, 0);
        AppMethodBeat.o(265554);
    }

    /**
     * 获得运动的路径（平移）
     */
    private TranslateAnimation getTranslateAnimation() {
        AppMethodBeat.i(265555);
        float fromXDelta = random.nextInt(screenWidth);

        float toXDelta = 0;

        if (transLeft) {
            //向左移动
            toXDelta = -fromXDelta;
        } else {
            toXDelta = fromXDelta;
        }

        transLeft = !transLeft;

        float fromYDelta = 0;

        // Before layout getHeight() is 0, so the height is estimated from two dimension resources
        // minus the star height.
        float toYDelta = getHeight() != 0 ? getHeight() - dHeight
                : getResources().getDimension(R.dimen.super_gift18888_layout_height)
                - getResources().getDimension(R.dimen.super_gift18888_star_layout_bottom) - dHeight;
        // The x start is 0 and the y end is negative, so stars move up from their bottom-centre
        // position.
        TranslateAnimation anim = new TranslateAnimation(0, toXDelta, fromYDelta, -toYDelta);

        anim.setDuration(3_000);

        AppMethodBeat.o(265555);
        return anim;
    }

    /**
     * 初始化几个图片资源
     */
    private void init() {
        AppMethodBeat.i(265556);
        int[] resIds = {R.drawable.daltavia_img_gift18888_star1, R.drawable.daltavia_img_gift18888_star2};

        drawables = new Drawable[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawables[i] = getResources().getDrawable(resIds[i], getContext().getTheme());
            } else {
                drawables[i] = getResources().getDrawable(resIds[i]);
            }
        }

        //得到该图片的宽度,并进行缩放
        dHeight = drawables[0].getIntrinsicHeight() * 4 / 5;
        dWidth = drawables[0].getIntrinsicWidth() * 4 / 5;

        //里面的宽高单位都是像素,
        lp = new RelativeLayout.LayoutParams(dWidth, dHeight);

        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, TRUE);

        DisplayMetrics metric = getResources().getDisplayMetrics();
        screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        AppMethodBeat.o(265556);
    }

    /**
     * Passing null uses the random default stars. Calling again without stopEffect adds a second
     * emission loop.
     */
    public void showEffect(Drawable drawable) {
        AppMethodBeat.i(265557);
        this.drawable = drawable;
        addViewAndStartAnimation();
        AppMethodBeat.o(265557);
    }

    /**
     * Removes every pending message, which ends the star loop, then clears animations and detaches
     * every star.
     */
    public void stopEffect() {
        AppMethodBeat.i(265558);
        //将待处理的任务从消息队列中移除
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
        AppMethodBeat.o(265558);
    }

}
