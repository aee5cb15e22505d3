/*
 * Shows a full-screen sweetheart gift effect for one member and one target. setData must come
 * first: it stores the bean, and showEffect returns at once unless both ids are non-empty.
 * Otherwise showEffect fills both avatars, sets the static drawables and scales in rightView,
 * plays the sound track, and posts stopEffect on mHandler for 18 seconds later. When the scale
 * animation ends, a 3-second flower shower starts. stopEffect cancels the animation and the
 * flowers and releases the player.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.core.base.utils.text.StringUtils
import app.image.url.ImageUrlUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.common.bean.EffectFlowerBean
import com.daltavia.business.gift.common.bean.EffectSweetheartBean
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSweetheartsEffectBinding
import java.util.concurrent.TimeUnit

/**
 * 表白特效
 */
class GiftEffectSweetheartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    GiftBaseEffect(context, attrs, defStyleAttr) {

    /**
     * 18 s gives 18000 ms, the delay after which the runnable posted in showEffect calls
     * stopEffect.
     */
    private val mDuration = TimeUnit.SECONDS.toMillis(18)

    /**
     * Only setData assigns this, and it is null when the data is not an EffectSweetheartBean,
     * which makes showEffect return early.
     */
    private var mSweetData: EffectSweetheartBean? = null
    /**
     * Holds each view whose drawable setImage has already applied, so later showEffect runs skip
     * it; the shown code only adds entries.
     */
    private val viewMap = HashMap<View, Boolean>()
    private var _binding: GiftSweetheartsEffectBinding? = null

    private var mSoundPlayer: MediaPlayer? = null

    /**
     * The !! throws if _binding is null, but init assigns it before any other member can run.
     */
    private val binding: GiftSweetheartsEffectBinding
        get() {
            AppMethodBeat.i(251212)
            val current = _binding!!
            AppMethodBeat.o(251212)
            return current
        }

    init {
        AppMethodBeat.i(251209)
        // Passing true attaches the inflated layout as a child of this view.
        _binding = GiftSweetheartsEffectBinding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251209)
    }

    /**
     * The player is kept in mSoundPlayer so stopEffect can stop and release it; an exception
     * during create or start is swallowed and the effect runs without sound.
     */
    private fun playAudio() {
        AppMethodBeat.i(251213)
        val path = EffectPathResolver.resolvePath("new_sweetheart2.mp3")
        if (!StringUtils.isEmpty(path)) {
            try {
                // MediaPlayer.create returns null when it cannot prepare the source, hence the
                // safe call on start.
                mSoundPlayer = MediaPlayer.create(context, Uri.parse(path))
                mSoundPlayer?.start()
            } catch (e: Exception) {
            }
        }
        AppMethodBeat.o(251213)
    }

    /**
     * Applies resId at most once per view. It skips null views, ids of zero or below, and views
     * already in viewMap. An ImageView gets the drawable as its image, any other ViewGroup gets it
     * as its background, and the view is then recorded as done.
     */
    private fun setImage(imageView: View?, resId: Int) {
        AppMethodBeat.i(251215)
        if (imageView == null) {
            AppMethodBeat.o(251215)
            return
        }
        if (resId <= 0) {
            AppMethodBeat.o(251215)
            return
        }
        // Comparing with true treats a missing key, which reads as null, as not yet set.
        if (true == viewMap[imageView]) {
            AppMethodBeat.o(251215)
            return
        }
        if (imageView is ImageView) {
            imageView.setImageResource(resId)
        } else {
            (imageView as? ViewGroup)?.setBackgroundResource(resId)
        }
        viewMap[imageView] = true
        AppMethodBeat.o(251215)
    }

    /**
     * Each URL is resized to the width and height of its imgAvatar's layout params; the member
     * goes on the left and the target on the right, both with the same ring and icon.
     */
    private fun showAvastar() {
        AppMethodBeat.i(251216)
        val avatarLeftUrl =
            ImageUrlUtils.buildResizedUrl(
                mSweetData?.member?.avatarUrl(),
                binding.leftAvatar.binding.imgAvatar.layoutParams.width,
                binding.leftAvatar.binding.imgAvatar.layoutParams.height
            )
        binding.leftAvatar.setAvatarBackground(R.drawable.gift_shape_purple_ring)
            .setAvatar(avatarLeftUrl)
            .setGuardIcon(R.drawable.gift_icon_sweetheart)

        val avatarRightUrl =
            ImageUrlUtils.buildResizedUrl(
                mSweetData?.target?.avatarUrl(),
                binding.rightAvatar.binding.imgAvatar.layoutParams.width,
                binding.rightAvatar.binding.imgAvatar.layoutParams.height
            )
        binding.rightAvatar.setAvatarBackground(R.drawable.gift_shape_purple_ring)
            .setAvatar(avatarRightUrl)
            .setGuardIcon(R.drawable.gift_icon_sweetheart)
        AppMethodBeat.o(251216)
    }


    /**
     * The drawables are assigned first, so rightView already shows them when its scale animation
     * starts.
     */
    private fun startEnterAnimation() {
        AppMethodBeat.i(251218)
        //  爱心 左右爱心
        setImage(binding.heartImg, R.drawable.gift_img_sweethearts_effect_heart)
        //  玫瑰 爱心
        setImage(binding.rosesHeartImg, R.drawable.gift_img_sweethearts_effect_heart2)
        //  背景
        setImage(binding.cardBgLayout, R.drawable.gift_img_sweethearts_effect_card)
        //  底部文字
        setImage(binding.textImg, R.drawable.gift_img_sweethearts_effect_text)

        //  左翅膀
        setImage(binding.leftAngelImg, R.drawable.gift_img_sweetheats_effect_angel)
        //  右翅膀
        setImage(binding.rightAngelImg, R.drawable.gift_img_sweetheats_effect_angel2)

        val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.gift_effect_scale_anim)
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(251208)
                // rightView becomes visible here, when the scale begins, and not when
                // startAnimation is called.
                binding.rightView.visibility = View.VISIBLE
                AppMethodBeat.o(251208)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(251206)
                // The flowers start only after the scale has finished and last 3000 ms, with a 50
                // ms rate and 0.8 size ratio, well inside the 18 s total.
                binding.flowerEffectView.setData(EffectFlowerBean().apply {
                    this.durationMillis = 3000
                    this.rateMillis = 50
                    this.sizeRatio = 0.8f
                })
                binding.flowerEffectView.showEffect()
                AppMethodBeat.o(251206)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(251207)
                AppMethodBeat.o(251207)
            }

        })
        binding.rightView.startAnimation(scaleAnim)
        AppMethodBeat.o(251218)
    }

    override fun <T : EffectBaseBean> setData(data: T) {
        AppMethodBeat.i(251214)
        // The base class handles the data first; this class then keeps its own typed copy.
        super.setData(data)
        mSweetData = data as? EffectSweetheartBean
        AppMethodBeat.o(251214)
    }

    override fun showEffect() {
        AppMethodBeat.i(251217)
        // If either id is missing, the method returns before super.showEffect, so nothing is
        // shown, played or scheduled.
        if (StringUtils.isEmpty(mSweetData?.member?.id())
            || StringUtils.isEmpty(mSweetData?.target?.id())
        ) {
            AppMethodBeat.o(251217)
            return
        }
        super.showEffect()
        showAvastar()


        //  各个部分动画特效
        startEnterAnimation()

        //  播放背景乐
        playAudio()

        //  总的时间 18 秒
        mHandler.postDelayed(
            object : Runnable {
                @Transient
                var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                // Runs once, mDuration after showEffect; the inspect calls wrap stopEffect.
                override fun run() {
                    inspect?.preRunMethod()
                    AppMethodBeat.i(251205)
                    stopEffect()
                    AppMethodBeat.o(251205)
                    inspect?.sufRunMethod()
                }
            },
            mDuration
        )
        AppMethodBeat.o(251217)
    }

    /**
     * The base effect is stopped before this class cancels its own animation, flowers and sound.
     */
    override fun stopEffect() {
        AppMethodBeat.i(251219)
        super.stopEffect()
        if (binding != null) {
            binding.rightView.clearAnimation()
            binding.flowerEffectView.stopEffect()
        }

        mSoundPlayer?.let {
            it?.stop()
            mSoundPlayer?.release()
            // Nulling the field makes a later stopEffect skip this block, so the player is never
            // released twice.
            mSoundPlayer = null
        }
        AppMethodBeat.o(251219)
    }

}
