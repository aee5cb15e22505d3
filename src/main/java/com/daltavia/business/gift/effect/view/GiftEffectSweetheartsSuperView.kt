/*
 * Plays a timed sweetheart gift effect over this view. After setData supplies the data, showEffect
 * checks the sender and receiver ids, then fills both avatars and the name text. It then scales
 * the root layout in, plays a sound and schedules stopEffect 36 seconds later. When the scale-in
 * ends, the seven star images start random rotations one by one through the handler, and two
 * flower layers begin. The star lists, the image map and the sound player are shared across these
 * steps: showEffect must refill the star list before the entry animation ends, and stopEffect
 * clears what was started.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.common.bean.EffectFlowerBean
import com.daltavia.business.gift.common.bean.EffectSweetheartBean
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSweetheartsSuperEffectBinding
import app.core.base.utils.text.StringUtils
import app.core.base.log.Logger
import lib.core.effect.svga.AssetPaths
import app.image.url.ImageUrlUtils
import lib.core.common.utils.text.TextFormatter
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc   : 超级感情礼物特效视图
 * </pre>
 */
class GiftEffectSweetheartsSuperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffect(context, attrs, defStyleAttr) {

    /**
     * Tag passed to Logger when the randomly picked star index is logged.
     */
    private val TAG = GiftEffectSweetheartsSuperView::class.java.simpleName

    /**
     * Records views that already received a drawable in setImage, so repeated showEffect calls on
     * the same view instance do not set their resources again.
     */
    private val viewMap = HashMap<View, Boolean>()

    /**
     * Stars still waiting for their rotation; showEffect fills it with the seven star views and
     * startRandomStarAnimation removes one per step.
     */
    private val imageViews = mutableListOf<ImageView>()

    /**
     * Stars whose rotation has started, kept so stopEffect can clear exactly those animations.
     */
    private val imageViewWithAnim = mutableListOf<ImageView>()

    /**
     * Each star picks one of these two rotations at random.
     */
    private val animIds = intArrayOf(R.anim.gift_effect_star_left_rotate, R.anim.gift_effect_star_right_rotate)

    /**
     * One shared generator for both the star order and the rotation choice.
     */
    private val random: Random = Random()

    /**
     * Eleven flower drawables, loaded in this order into the first flower layer once the entry
     * animation ends.
     */
    private val resIds = intArrayOf(
        R.drawable.gift_img_super_effect_flower1,
        R.drawable.gift_img_super_effect_flower2,
        R.drawable.gift_img_super_effect_flower3,
        R.drawable.gift_img_super_effect_flower4,
        R.drawable.gift_img_super_effect_flower5,
        R.drawable.gift_img_super_effect_flower6,
        R.drawable.gift_img_super_effect_flower7,
        R.drawable.gift_img_super_effect_flower8,
        R.drawable.gift_img_super_effect_flower9,
        R.drawable.gift_img_super_effect_flower10,
        R.drawable.gift_img_super_effect_flower11
    )

    /** 当前特效数据 */
    private var mSweetData: EffectSweetheartBean? = null

    /**
     * 新版礼物 sweetheart2.mp3 音频资源播放器
     */
    private var soundPlayer: MediaPlayer? = null

    private var _binding: GiftSweetheartsSuperEffectBinding? = null
    /**
     * Valid from construction onward, since init inflates the layout and attaches it to this view.
     */
    private val binding get() = _binding!!

    init {
        _binding = GiftSweetheartsSuperEffectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** 音频设置 播放 */
    private fun playAudio() {
        // If no path comes back, no player is created and the effect runs without sound.
        val res = AssetPaths.getFilePath("new_sweetheart2.mp3")
        if (!StringUtils.isEmpty(res)) {
            try {
                val uri = Uri.parse(res)
                // MediaPlayer.create returns null when the source cannot be prepared, hence the
                // safe call; any exception is swallowed, so a sound failure never stops the visual
                // effect.
                soundPlayer = MediaPlayer.create(context, uri)
                soundPlayer?.start()
            } catch (e: Exception) {
            }
        }
    }

    /** 给控件设置图片资源，每个控件只设置一次 */
    private fun setImage(imageView: View?, resId: Int) {
        // Null views and non-positive resource ids are ignored.
        if (imageView != null && resId > 0) {
            val isSet = viewMap[imageView]
            if (isSet != null && isSet) {
                return
            }

            // ImageViews get the drawable as their content, view groups get it as their
            // background.
            if (imageView is ImageView) {
                imageView.setImageResource(resId)
            } else if (imageView is ViewGroup) {
                imageView.setBackgroundResource(resId)
            }

            // Marked after the first assignment; later calls for this view return early, even with
            // a different resId.
            viewMap[imageView] = true
        }
    }

    /** 动态显示头像 */
    private fun showAvastar() {
        val gu: String?
        val shu: String?

        // 动态设置左侧头像图标
        gu = mSweetData?.member?.avatarUrl()
        // The avatar URL is requested at the size taken from the avatar image's layout params.
        val width = binding.leftAvatar.binding.imgAvatar.layoutParams.width
        val height = binding.leftAvatar.binding.imgAvatar.layoutParams.height
        val buildAlbumUrl = ImageUrlUtils.buildResizedUrl(gu, width, height)
        // Both sides get the same ring and icon; only the URL differs, with the sender on the left
        // and the receiver on the right.
        binding.leftAvatar
            .setAvatarBackground(R.drawable.gift_shape_purple_ring)
            .setAvatar(buildAlbumUrl)
            .setGuardIcon(R.drawable.gift_icon_sweetheart)

        // 动态设置右侧头像头
        shu = mSweetData?.target?.avatarUrl()
        val width1 = binding.rightAvatar.binding.imgAvatar.layoutParams.width
        val height1 = binding.rightAvatar.binding.imgAvatar.layoutParams.height
        val buildAlbumUrl1 = ImageUrlUtils.buildResizedUrl(shu, width1, height1)
        binding.rightAvatar
            .setAvatarBackground(R.drawable.gift_shape_purple_ring)
            .setAvatar(buildAlbumUrl1)
            .setGuardIcon(R.drawable.gift_icon_sweetheart)
    }

    /** 入场动画：设置图片后播放缩放动画 */
    private fun startEnterAnimation() {
        // The card, the text and the seven stars receive their images before the scale animation
        // starts, so they are in place when the root layout becomes visible.
        setImage(binding.cardLayout, R.drawable.gift_img_sweethearts_super_effect_heart)
        setImage(binding.rosesHeartImg, R.drawable.gift_img_sweethearts_super_effect_heart2)
        setImage(binding.giftCardBg, R.drawable.gift_img_sweethearts_super_effect_card)
        setImage(binding.textImg, R.drawable.gift_img_sweethearts_super_effect_text)
        setImage(binding.topStar, R.drawable.gift_img_effect_star)
        setImage(binding.leftStar1, R.drawable.gift_img_effect_star)
        setImage(binding.leftStar2, R.drawable.gift_img_effect_star)
        setImage(binding.leftStar3, R.drawable.gift_img_effect_star)
        setImage(binding.rightStar1, R.drawable.gift_img_effect_star)
        setImage(binding.rightStar2, R.drawable.gift_img_effect_star)
        setImage(binding.bottomStar, R.drawable.gift_img_effect_star)

        val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.gift_effect_scale_anim)
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.rootView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Stars start only after the scale-in, from index 0 with no delay.
                startRandomStarAnimation(0, 0)

                // 弹入动画结束后加载花朵图片
                val resources = resources
                val drawables: Array<Drawable?> = arrayOfNulls<Drawable?>(resIds.size)
                for (i in resIds.indices) {
                    // The theme-aware getDrawable overload exists from Lollipop on; older versions
                    // use the deprecated one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawables[i] = resources.getDrawable(resIds[i], context.theme)
                    } else {
                        drawables[i] = resources.getDrawable(resIds[i])
                    }
                }

                // 播放花朵特效
                binding.flowerEffectView.setData(EffectFlowerBean().apply {
                    // requireNoNulls turns the array into non-null drawables and would throw on a
                    // null slot; the loop above fills every slot.
                    drawableArr = drawables.requireNoNulls()
                    durationMillis = 5000L
                    rateMillis = 40L
                    sizeRatio = 0.4f
                })
                binding.flowerEffectView.showEffect()

                // 播放第二层花朵特效
                binding.pinkFlowerEffectView.setData(EffectFlowerBean().apply {
                    // The second layer sets no drawable array and uses twice the rate value and
                    // twice the size ratio of the first layer.
                    durationMillis = 5000L
                    rateMillis = 80L
                    sizeRatio = 0.8f
                })
                binding.pinkFlowerEffectView.showEffect()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.rootView.startAnimation(scaleAnim)
    }

    /** 依次随机为星星播放旋转动画 */
    private fun startRandomStarAnimation(index: Int, delayTime: Long) {
        // Without a handler, no star animates.
        if (mHandler == null) {
            return
        }
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                // Seven steps, one per star added in showEffect; each step removes its star, so no
                // star is picked twice.
                if (index < 7) {
                    val nextInt = random.nextInt(imageViews.size)
                    Logger.info(TAG, "index =$nextInt")
                    val imageView: ImageView = imageViews.removeAt(nextInt)

                    val animation = AnimationUtils.loadAnimation(
                        context,
                        animIds[random.nextInt(animIds.size)]
                    )
                    imageView.startAnimation(animation)
                    imageViewWithAnim.add(imageView)
                    // Each step posts the next with 100 ms more delay than its own, so the delays
                    // add up: steps run at 0, 100, 300, 600, 1000, 1500 and 2100 ms after the
                    // first post.
                    startRandomStarAnimation(index + 1, delayTime + 100)
                }
            }
        }, delayTime)
    }

    override fun <T : EffectBaseBean> setData(theData: T) {
        super.setData(theData)
        // Data of any other bean type leaves mSweetData null.
        mSweetData = (theData as? EffectSweetheartBean)
    }

    override fun showEffect() {
        // 数据合法性检查，如果缺少关键信息则不展示礼物特效
        if (StringUtils.isEmpty(mSweetData?.member?.id()) || StringUtils.isEmpty(mSweetData?.target?.id())) {
            // Returning before super.showEffect means nothing is shown, played or scheduled for
            // incomplete data.
            return
        }
        super.showEffect()
        showAvastar()
        binding.nameText.text = TextFormatter.format(mSweetData?.content)
        // Both lists are reset on every show, so stars from a previous run do not carry over and
        // all seven are available again.
        imageViewWithAnim.clear()
        imageViews.clear()
        imageViews.add(binding.topStar)
        imageViews.add(binding.leftStar1)
        imageViews.add(binding.leftStar2)
        imageViews.add(binding.leftStar3)
        imageViews.add(binding.rightStar1)
        imageViews.add(binding.rightStar2)
        imageViews.add(binding.bottomStar)
        // The star list must be filled before this call, because the end of the entry animation
        // consumes it.
        startEnterAnimation()
        // The stop is then posted 36 seconds, that is 36,000 ms, after showEffect runs.
        playAudio()
        // 36秒后结束特效
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                // 整个效果播放结束
                stopEffect()
            }
        }, TimeUnit.SECONDS.toMillis(36))
    }

    override fun stopEffect() {
        super.stopEffect()
        // Only stars that have already started are cleared; stars still pending in imageViews have
        // no animation yet.
        for (imageView in imageViewWithAnim) {
            imageView.clearAnimation()
        }
        binding.apply {
            binding.rootView.clearAnimation()
            flowerEffectView.stopEffect()
            pinkFlowerEffectView.stopEffect()
        }

        // 停止播放音频
        soundPlayer?.apply {
            // The player is stopped, released and dropped, so a later showEffect creates a fresh
            // one.
            soundPlayer?.stop()
            soundPlayer?.release()
            soundPlayer = null
        }
    }
}
