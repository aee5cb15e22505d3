/*
 * Builds a screen-sized frame of star images along all four edges and plays one animation on them.
 * init adds 10 stars across the top and bottom and 18 down each side. It places each star with
 * layout margins computed from screen width, height and status bar height, and stores the stars
 * per edge in add order. On each edge, one corner star is tagged "hidden" and made invisible.
 * showEffect runs showStepAnim for each edge, which skips those tagged stars.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lib.base.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RectStarsView extends FrameLayout {
    /**
     * Per-edge star lists, filled by init and read by showStepAnim; list index follows position
     * along the edge.
     */
    private List<ImageView> topStars = new ArrayList<>();
    private List<ImageView> bottomStars = new ArrayList<>();
    private List<ImageView> leftStars = new ArrayList<>();
    private List<ImageView> rightStars = new ArrayList<>();
    //顶边星星个数
    private final int TOP_STAR_NUMBER = 10;
    private final int BOTTOM_STAR_NUMBER = 10;
    //左边星星个数
    private final int LEFT_STAR_NUMBER = 18;
    private final int RIGHT_STAR_NUMBER = 18;

    public RectStarsView(Context context) {
        super(context);
        AppMethodBeat.i(265699);
        ;
        init();
        AppMethodBeat.o(265699);
        ;
    }

    public RectStarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(265700);
        ;
        init();
        AppMethodBeat.o(265700);
        ;
    }

    private void init() {
        AppMethodBeat.i(265701);
        ;
        int starSize = (int) getResources().getDimension(R.dimen.live_gift_star_size);
        int startHeight = 5;//上下左右margin
        int width = ScreenUtil.getScreenWidth(getContext()) ;
        int height = ScreenUtil.getScreenHeight(getContext()) ;
        // Only the bottom row subtracts the status bar; the side columns space themselves over the
        // full screen height.
        int heightNoStatusBar = height-ScreenUtil.getStatusBarHeight(getContext());
        for (int i = 0; i < TOP_STAR_NUMBER; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(starSize, starSize);
            // Integer division happens before multiplying: with width 1080 the step is 108, so
            // stars sit at 5, 113, ... 977.
            params.leftMargin = width / TOP_STAR_NUMBER * i + startHeight;
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.live_gift_star);
            topStars.add(star);
            addView(star, params);
            // The first top star stays invisible and tagged, so showStepAnim never animates it.
            if(i == 0){
                star.setTag("hidden");
                star.setVisibility(INVISIBLE);
            }
        }
        for (int i = 0; i < BOTTOM_STAR_NUMBER; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(starSize, starSize);
            // The bottom row sits 12 px above the screen bottom less the status bar: height 2340,
            // status bar 80 and star 30 give 2340 - 80 - 30 - 12 = 2218.
            params.topMargin = heightNoStatusBar - starSize - 12;
            params.leftMargin = width / BOTTOM_STAR_NUMBER * i + 5;
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.live_gift_star);
            bottomStars.add(star);
            addView(star, params);
            if(i == 0){
                star.setTag("hidden");
                star.setVisibility(INVISIBLE);
            }
        }
        for (int i = 0; i < LEFT_STAR_NUMBER; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(starSize, starSize);
            // Side columns start below the top row at starSize + 5 and step by height / 19; with
            // height 2340 and star 30 the step is 123, giving 35, 158, ... 2126 for the last star.
            params.topMargin = starSize+startHeight+(height / (LEFT_STAR_NUMBER + 1)) * i;
            params.leftMargin = startHeight;
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.live_gift_star);
            leftStars.add(star);
            addView(star, params);
            // On the sides, the last and lowest star is the hidden one.
            if(i == LEFT_STAR_NUMBER -1){
                star.setTag("hidden");
                star.setVisibility(INVISIBLE);
            }
        }
        for (int i = 0; i < RIGHT_STAR_NUMBER; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(starSize, starSize);
            //上下保留一些边距
            params.topMargin = starSize+startHeight+(height / (RIGHT_STAR_NUMBER + 1)) * i;
            // Mirrors the left column's 5 px margin against the right screen edge.
            params.leftMargin = width - starSize - startHeight;
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.live_gift_star);
            rightStars.add(star);
            addView(star, params);
            if(i == RIGHT_STAR_NUMBER -1){
                star.setTag("hidden");
                star.setVisibility(INVISIBLE);
            }
        }
        AppMethodBeat.o(265701);
        ;
    }

    public void showEffect() {
        AppMethodBeat.i(265702);
        ;
        showStepAnim(topStars);
        showStepAnim(leftStars);
        showStepAnim(bottomStars);
        showStepAnim(rightStars);
        AppMethodBeat.o(265702);
        ;
    }

    public void stopEffect() {

    }

    private void showStepAnim(List<ImageView> stars) {
        AppMethodBeat.i(265703);
        ;
        // One Animation instance is loaded per edge and started on every visible star of that
        // edge, so those stars animate together.
        Animation starAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_star_anim);
        for (int i = 0; i < stars.size(); i++) {
            ImageView starView = stars.get(i);
            // The tag is null-checked first; stars tagged "hidden" get no animation and keep their
            // invisible state.
            if(starView.getTag() != null && starView.getTag().toString().equals("hidden")){

            }else{
                starView.startAnimation(starAnimation);
            }
        }
        AppMethodBeat.o(265703);
        ;
    }
}
