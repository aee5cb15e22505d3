/*
 * Plays a star animation that fills its parent. init inflates the star layout into this view,
 * startEffect shows the star container and animates five stars, and stopEffect hides the
 * container. Both methods rely on init having set the binding.
 */
package com.daltavia.ui.gift.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;

import me.daltavia.databinding.ViewSuperGift999StarBinding;

public class StarEffectView extends RelativeLayout {

    private ViewSuperGift999StarBinding binding;

    public StarEffectView(Context context) {
        super(context);
        init(context);
    }

    public StarEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StarEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StarEffectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        // The layout is inflated without a parent, so addView's match-parent size replaces the
        // layout root's own size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_super_gift999_star, null, false);
        addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void startEffect() {
        binding.layoutStar.setVisibility(VISIBLE);
        // Star 0 has its own animation, stars 1 and 2 share a second one, and stars 3 and 4 share
        // a third; each animation is loaded fresh, so no two stars share an instance.
        binding.star0.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_car_star));
        binding.star1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_car_star3));
        binding.star2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_car_star3));
        binding.star3.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_car_star2));
        binding.star4.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.super_gift_car_star2));
    }

    public void stopEffect() {
        // Only hides the container; the star animations are not cleared, and startEffect restarts
        // them with new instances.
        binding.layoutStar.setVisibility(GONE);
    }

}
