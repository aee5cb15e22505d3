/*
 * Shows a "like pair" overlay that plays an effect for two avatar URLs, one for the current user
 * and one for the other user. showView lazily inflates the layout, plays the open animation on
 * contentLayout, then starts the SVGA effect with both avatars substituted in. If SVGA fails, it
 * falls back to the default effect: circle avatars run their translate animations, then the heart
 * pops in and pulses. closeView plays the close animation and sets the view to GONE, and the
 * setVisibility override tears down both effects whenever the view is hidden.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout

import com.obrovan.yueai.R as YueaiR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.base.view.CustomSVGAImageView

import app.media.file.AvatarUrlHelper
import app.util.ImageLoader
import app.core.util.Logger2

import kotlinx.android.synthetic.main.daltavia_view_like_pair_effect.view.*

import me.daltavia.R

class LikePairEffectView : LinearLayout {
  /**
   * The constructors do not inflate anything, so view stays null until a public entry point calls
   * initView.
   */
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  private val TAG = javaClass.simpleName
  /**
   * Optional; only the send-message button notifies it, and closing happens whether or not it is
   * set.
   */
  private var listener: OnClickViewListener? = null
  /**
   * Inflated root, assigned once by initView; every member dereferences it with !!, so each public
   * method calls initView first.
   */
  private var view: View? = null

  /*
  Desc: 清除默认预设特效
   */
  private fun clearDefaultEffect() {
    // Cancels running animations and sets the avatars and heart to INVISIBLE, so the next default
    // run starts hidden until each animation's onAnimationStart reveals its view.
    view!!.mineAvatarImage.clearAnimation()
    view!!.otherAvatarImage.clearAnimation()
    view!!.heartIcon.clearAnimation()
    view!!.heartLayout.clearAnimation()
    view!!.mineAvatarImage.visibility = View.INVISIBLE
    view!!.otherAvatarImage.visibility = View.INVISIBLE
    view!!.heartLayout.visibility = View.INVISIBLE
    view!!.defaultEffectView.visibility = View.GONE
  }

  /*
  Desc: 清除SVGA特效
   */
  private fun clearSvgaEffect() {
    // Stops both SVGA players so that only the default effect remains when it takes over.
    view!!.svgaEffectView.stopEffect()
    view!!.svgaEffectView.visibility = View.GONE
    view!!.svgaHeartEffectView.stopEffect()
    view!!.svgaHeartEffectView.visibility = View.GONE
  }

  /*
  Desc: 初始化监听
   */
  private fun initListener() {
    Logger2.d(TAG, "initListener ::")
    // The 1000 ms interval is passed to NoDoubleClickListener for both buttons.
    val clickInterval = 1000L
    view!!.sendMsgButton.setOnClickListener(object : NoDoubleClickListener(clickInterval) {
      override fun onNoDoubleClick(v: View?) {
        // The listener is notified before closing; with no listener set, the overlay still closes.
        listener?.onClickSendMessage()
        closeView()
      }
    })

    view!!.continueButton.setOnClickListener(object : NoDoubleClickListener(clickInterval) {
      override fun onNoDoubleClick(v: View?) {
        closeView()
      }
    })

    // An empty click listener makes the overlay clickable, so taps on its background are consumed
    // instead of reaching views underneath.
    setOnClickListener {}
  }

  /*
  Desc:加载布局文件
   */
  private fun initView() {
    // The guard makes inflation happen once; later calls do nothing.
    if (view == null) {
      // Because a root is passed, the layout is attached to this LinearLayout and the root itself
      // is returned.
      view = inflate(context, R.layout.daltavia_view_like_pair_effect, this)
      initListener()
      // Runs after view is assigned, because the overridden setVisibility dereferences view to
      // clear the effects.
      visibility = View.GONE
    }
  }

  /*
  Desc: 开启缩放动画
   */
  private fun startScaleAnimation() {
    val maxScale = 1f
    val minScale = 0f
    val smallScale = 0.4f
    val largeScale = 1.15f
    val pivotX: Int = ScaleAnimation.RELATIVE_TO_SELF
    val pivotXValue = 0.5f
    val pivotY: Int = ScaleAnimation.RELATIVE_TO_SELF
    val pivotYValue = 0.5f
    val shortTime = 250L
    val longTime = 400L

    // The heart layout grows from 0 to full size around its centre in 250 ms.
    val animation =
      ScaleAnimation(minScale, maxScale, minScale, maxScale, pivotX, pivotXValue, pivotY, pivotYValue)
    animation.duration = shortTime
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
        Logger2.d(TAG, "startScaleAnimation -> AnimationListener :: onAnimationStart ::")
        // heartLayout was left INVISIBLE by clearDefaultEffect, so it is revealed as the pop
        // begins.
        view!!.heartLayout.visibility = View.VISIBLE
      }

      override fun onAnimationEnd(animation: Animation?) {
        Logger2.d(TAG, "startScaleAnimation -> AnimationListener :: onAnimationEnd ::")
        // Pulse: repeatCount 4 with REVERSE gives 5 passes of 400 ms that alternate 0.4→1.15 and
        // 1.15→0.4, 2000 ms in total.
        val scaleAnimation =
          ScaleAnimation(smallScale, largeScale, smallScale, largeScale, pivotX, pivotXValue, pivotY, pivotYValue)
        scaleAnimation.duration = longTime
        scaleAnimation.repeatCount = 4
        scaleAnimation.repeatMode = ScaleAnimation.REVERSE
        view!!.heartIcon.clearAnimation()
        view!!.heartIcon.startAnimation(scaleAnimation)
      }

      override fun onAnimationRepeat(animation: Animation?) {
        Logger2.d(TAG, "startScaleAnimation -> AnimationListener :: onAnimationRepeat ::")
      }
    })
    view!!.heartLayout.clearAnimation()
    view!!.heartLayout.startAnimation(animation)
  }

  /*
  Desc: 开启平移动画
   */
  private fun startTranslateAnimation() {
    val duration = 500L
    // Both translate durations are forced to 500 ms, whatever the loaded animation resources
    // specify.
    val rightTranslateAnimation = AnimationUtils.loadAnimation(context, YueaiR.anim.super_gift_right_translate_anim)
    rightTranslateAnimation.duration = duration
    rightTranslateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
        Logger2.d(TAG, "startRightTranslateAnimation -> AnimationListener :: onAnimationStart ::")
        // Only this avatar's animation has a listener; its end starts the heart, and both
        // animations last 500 ms, so they finish together.
        view!!.mineAvatarImage.visibility = View.VISIBLE
      }

      override fun onAnimationEnd(animation: Animation?) {
        Logger2.d(TAG, "startRightTranslateAnimation -> AnimationListener :: onAnimationEnd ::")
        startScaleAnimation()
      }

      override fun onAnimationRepeat(animation: Animation?) {
        Logger2.d(TAG, "startRightTranslateAnimation -> AnimationListener :: onAnimationRepeat ::")
      }
    })
    view!!.mineAvatarImage.clearAnimation()
    view!!.mineAvatarImage.startAnimation(rightTranslateAnimation)

    val leftTranslateAnimation = AnimationUtils.loadAnimation(context, YueaiR.anim.super_gift_left_translate_anim)
    leftTranslateAnimation.duration = duration

    view!!.otherAvatarImage.clearAnimation()
    view!!.otherAvatarImage.startAnimation(leftTranslateAnimation)
    // The other avatar is revealed right after its animation starts, because it has no listener to
    // do so.
    view!!.otherAvatarImage.visibility = View.VISIBLE
  }

  /*
  Desc: 关闭页面
   */
  fun closeView() {
    // Inflating first lets closeView be called before any show without a null view.
    initView()
    Logger2.d(TAG, "closeView :: visibility = $visibility")
    // When the view is not visible, nothing happens; otherwise the close animation runs and its
    // end sets GONE, which triggers the teardown in setVisibility.
    if (visibility == View.VISIBLE) {
      val animation = AnimationUtils.loadAnimation(context, YueaiR.anim.window_close_alpha_anim)
      animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
          Logger2.d(TAG, "closeView -> AnimationListener :: onAnimationStart ::")
          view!!.contentLayout.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
          Logger2.d(TAG, "closeView -> AnimationListener :: onAnimationEnd ::")
          visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
          Logger2.d(TAG, "closeView -> AnimationListener :: onAnimationRepeat ::")
        }
      })
      view!!.contentLayout.clearAnimation()
      view!!.contentLayout.startAnimation(animation)
    }
  }

  /*
  Desc: 设置默认预设特效
   */
  fun setDefaultEffect(mineAvatar: String, otherAvatar: String) {
    Logger2.d(TAG, "setDefaultEffect :: mineAvatar = $mineAvatar, otherAvatar = $otherAvatar")
    initView()
    // Setting VISIBLE skips the cleanup branch of setVisibility, so the SVGA effect is cleared
    // explicitly below.
    visibility = View.VISIBLE
    view!!.contentLayout.visibility = View.VISIBLE
    view!!.defaultEffectView.visibility = View.VISIBLE

    clearSvgaEffect()

    ImageLoader.getInstance().loadCircleUrl(
      context,
      view!!.mineAvatarImage,
      mineAvatar,
      YueaiR.drawable.daltavia_img_avatar_bg
    )

    ImageLoader.getInstance().loadCircleUrl(
      context,
      view!!.otherAvatarImage,
      otherAvatar,
      YueaiR.drawable.daltavia_img_avatar_bg
    )

    // Starts the chain: translate animations, then the heart scale-in, then the heart pulse.
    startTranslateAnimation()
  }

  /*
  Desc: 设置监听
   */
  fun setOnClickViewListener(listener: OnClickViewListener) {
    this.listener = listener
  }

  /*
  Desc: 设置SVGA特效
   */
  fun setSvgaEffect(mineAvatar: String, otherAvatar: String) {
    Logger2.d(TAG, "setSvgaEffect :: mineAvatar = $mineAvatar, otherAvatar = $otherAvatar")
    initView()
    visibility = View.VISIBLE
    view!!.contentLayout.visibility = View.VISIBLE
    view!!.svgaEffectView.visibility = View.VISIBLE

    clearDefaultEffect()

    // Both avatar URLs are resolved by AvatarUrlHelper; a null result is replaced with an empty
    // string. Index 0 of each array pairs "img_512" with the user's avatar, and index 1 pairs
    // "img_241" with the other avatar.
    view!!.svgaEffectView.setmClearsAfterStop(false)
    view!!.svgaEffectView.showEffectTo(
      "like_pair.svga",
      arrayOf("img_512", "img_241"),
      arrayOf(
        AvatarUrlHelper.Companion.resolveAvatarUrl(mineAvatar) ?: "",
        AvatarUrlHelper.Companion.resolveAvatarUrl(otherAvatar) ?: ""
      ),
      object : CustomSVGAImageView.EffectCallback {
        override fun onSuccess(view: CustomSVGAImageView) {
          // The qualified this is needed because the callback parameter, also named view, shadows
          // the field.
          this@LikePairEffectView.view!!.svgaHeartEffectView.visibility = View.VISIBLE
          this@LikePairEffectView.view!!.svgaHeartEffectView.setmLoops(0)
          this@LikePairEffectView.view!!.svgaHeartEffectView.setmClearsAfterStop(false)
          this@LikePairEffectView.view!!.svgaHeartEffectView.showEffect("like_pair_heart.svga", null)
        }

        override fun onError(msg: String?) {
          // On SVGA failure, the default effect is used instead; it also stops and hides both SVGA
          // players.
          setDefaultEffect(mineAvatar, otherAvatar)
        }
      })
  }

  /**
   * Any non-VISIBLE value (GONE or INVISIBLE) stops both effects, cancels the content animation
   * and hides contentLayout before the base call. Making the view visible performs no reset.
   */
  override fun setVisibility(visibility: Int) {
    if (visibility != View.VISIBLE) {
      clearSvgaEffect()
      clearDefaultEffect()
      view!!.contentLayout.clearAnimation()
      view!!.contentLayout.visibility = View.INVISIBLE
    }
    super.setVisibility(visibility)
  }

  /*
  Desc: 开启页面
   */
  fun showView(mineAvatar: String, otherAvatar: String) {
    initView()
    Logger2.d(TAG, "showView :: mineAvatar = $mineAvatar, otherAvatar = $otherAvatar, visibility = $visibility")
    // When already visible, the open animation is skipped and the SVGA effect restarts at once;
    // otherwise it starts when the open animation ends.
    if (visibility == VISIBLE) {
      setSvgaEffect(mineAvatar, otherAvatar)
    } else {
      // Visibility is set synchronously, so a second showView call made during the open animation
      // takes the branch above.
      visibility = View.VISIBLE
      val animation = AnimationUtils.loadAnimation(context, YueaiR.anim.window_open_alpha_anim)

      animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
          Logger2.d(TAG, "showView -> AnimationListener :: onAnimationStart ::")
          view!!.contentLayout.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
          Logger2.d(TAG, "showView -> AnimationListener :: onAnimationEnd ::")
          setSvgaEffect(mineAvatar, otherAvatar)
        }

        override fun onAnimationRepeat(animation: Animation?) {
          Logger2.d(TAG, "showView -> AnimationListener :: onAnimationRepeat ::")
        }
      })
      view!!.contentLayout.clearAnimation()
      view!!.contentLayout.startAnimation(animation)
    }
  }

  /**
   * 监听
   */
  interface OnClickViewListener {
    /**
     * 点击发送消息监听
     */
    fun onClickSendMessage()
  }
}
