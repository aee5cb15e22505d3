/*
 * A red-envelope card built from a data-binding layout, which callers switch between three looks.
 * The before-open look shows the title, an optional amount and an open button. The after-open look
 * shows the amount and bottom text and hides the button. setUp gives a video-call variant that
 * uses a second button instead. The open button either calls the listener at once or first plays a
 * one-second 3D spin.
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;

import app.media.file.TextUtils2;
import app.core.listener.ClickListener;
import app.common.uikit.view.animation.Rotate3dAnimation;

import me.daltavia.databinding.LayoutSharePopupFemaleBinding;

public class RedEnvelopeView extends RelativeLayout {
    /**
     * Inflated in init and attached to this layout, so all child views come from it.
     */
    private LayoutSharePopupFemaleBinding binding;

    public RedEnvelopeView(Context context) {
        super(context);
        init();
    }

    public RedEnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_share_popup_female, this, true);
    }

    //开启红包动画
    private void setOpenAnimation(final ClickListener listener) {
        final float centerX = binding.btnFemaleOpen.getWidth() / 2.0f;
        final float centerY = binding.btnFemaleOpen.getHeight() / 2.0f;
        // Rotates from 0 to 360 degrees about the default axis.
        final Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, Rotate3dAnimation.DEFAULT_AXIS, true);
        rotation.setDuration(1000);
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the spin ends, the button is hidden and the animation is released before
                // the listener fires. The listener gets a null View here, unlike the direct path,
                // so it must not rely on its argument.
                binding.btnFemaleOpen.clearAnimation();
                rotation.release();
                binding.btnFemaleOpen.setVisibility(View.GONE);
                if (null != listener) {
                    listener.onClick(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.btnFemaleOpen.startAnimation(rotation);
    }

    /**
     * Empty inputs fall back to an empty title and bottom text and an amount of "0". The open
     * button is hidden, so no click path stays active.
     */
    public void setOpenAfterView(CharSequence contentTitle, CharSequence getRedText, CharSequence bottomText) {
        binding.moneyLayout.setVisibility(View.VISIBLE);
        binding.bottomText.setVisibility(VISIBLE);
        binding.btnFemaleOpen.setVisibility(View.GONE);

        binding.title.setText(TextUtils2.isEmptyText(contentTitle) ? "" : contentTitle);
        binding.txtMoney.setText(TextUtils2.isEmptyText(getRedText) ? "0" : getRedText);
        binding.bottomText.setText(TextUtils2.isEmptyText(bottomText) ? "" : bottomText);
    }

    //设置开启红包前界面内容
    public void setOpenBeforeView(CharSequence contentTitle, CharSequence getRedText, boolean needOpenAnimation, final ClickListener listener) {
        binding.moneyLayout.setVisibility(TextUtils2.isEmptyText(getRedText) ? View.GONE : View.VISIBLE);
        binding.bottomText.setVisibility(View.GONE);
        binding.btnFemaleOpen.setVisibility(VISIBLE);

        binding.title.setText(TextUtils2.isEmptyText(contentTitle) ? "" : contentTitle);
        binding.txtMoney.setText(TextUtils2.isEmptyText(getRedText) ? "0" : getRedText);
        binding.btnFemaleOpen.setImageResource(TextUtils2.isEmptyText(getRedText) ?
                R.drawable.daltavia_img_open_red_envelopes :
                R.drawable.share_popup_female_open);

        // Each call replaces the click listener, so the latest needOpenAnimation and listener win.
        binding.btnFemaleOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needOpenAnimation) {
                    setOpenAnimation(listener);
                } else {
                    if (null != listener) {
                        listener.onClick(v);
                    }
                }
            }
        });
    }

    /**
     * setMargins takes raw pixels, so the 70 top margin does not scale with screen density. Using
     * LinearLayout params assumes the title's parent is a LinearLayout.
     */
    public void setUp(final ClickListener listener) {
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,70,0,0);
        binding.title.setLayoutParams(lp);
        binding.title.setText("接通视频");
        binding.txtMoney.setVisibility(View.GONE);
        // INVISIBLE keeps txtDesc's space in the layout, and the tiny text size keeps that space
        // small.
        binding.txtDesc.setVisibility(View.INVISIBLE);
        binding.txtDesc.setTextSize(4);
        binding.txtSharePopupDesc.setText("获得随机现金红包");
        binding.txtSharePopupDesc.setTextSize(16);

        // Only btnFemaleOpen2 stays clickable here, so listeners from setOpenBeforeView can no
        // longer be reached.
        binding.btnFemaleOpen.setVisibility(View.GONE);
        binding.btnFemaleOpen2.setVisibility(View.VISIBLE);
        binding.btnFemaleOpen2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != listener) {
                    listener.onClick(v);
                }
            }
        });
    }
}
