/*
 * The bottom input bar of a group live room. It inflates its layout into itself and sends each
 * button tap to an OnInputActionListener. The room uses its setters to drive the mic state and
 * volume. Click handlers read listener when the tap happens, so setOnClickViewListener can be
 * called after construction; taps before then do nothing. setSceneType fetches gifts and keeps the
 * rose response for the rose button. showFirst fills the shared ivFirstGif/svgaFirstGif slot with
 * one promo entry.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.ProductConfig

import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.core.feature.gift.manager.GiftManager
import app.common.feature.gift.model.SceneType
import app.core.feature.live.room.config.ConfigFlags
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils

import me.daltavia.R

class CustomLiveInputView : ConstraintLayout {
    private val TAG = CustomLiveInputView::class.java.simpleName
    private var view: View? = null
    private var sceneType = SceneType.AUDIO
    private var mGiftResponse: GiftResponse? = null
    private var currentMember: CurrentMember? = null
    /**
     * The last state passed to setMicButton. The mic click reports it back unchanged, so the
     * listener decides what toggling means.
     */
    private var micIsOpen: Boolean = false
    private var listener: OnInputActionListener? = null

    interface OnInputActionListener {
        fun onEmojiClick()
        fun onMicClick(toggle: Boolean)
        fun onBlankClick()
        fun onMoreClick()
        fun onRoseClick(gift: Gift?)
        fun onGiftClick()
    }

    /**
     * Callbacks for the slot that showFirst fills. The exposed callbacks fire when an entry is
     * shown, and the click callbacks fire on a tap.
     */
    interface OnFirstPayListener {
        fun onFirstPayClick()

        fun onLotteryClick()
        fun onLotteryBoxClick()
        fun onFirstPayExposed()
        fun onLotteryExposed()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Responses without a rose are ignored. In that case the earlier mGiftResponse and the rose
     * button's visibility stay as they were, and the button is made visible only once a rose
     * arrives.
     */
    private fun getGiftsList() {
        Logger2.d(TAG, "getGiftsList :: sceneType = ${sceneType.value}")
        GiftManager.instance.getGifts(true, sceneType.value, "", 0, "", "") { giftResponse ->
            if (giftResponse?.rose != null) {
                mGiftResponse = giftResponse
                view?.findViewById<ImageView>(R.id.roseButton)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both constructors call this. Inflating with this as the root makes the layout's views
     * children of this view; then every click handler is bound.
     */
    private fun init() {
        view = View.inflate(context, 2131428819, this)
        currentMember = ExtCurrentMember.mine(context)
        view!!.findViewById<View>(R.id.blankView).setOnClickListener {
            listener?.onBlankClick()
        }
        view!!.findViewById<ImageView>(R.id.emojiButton).setOnClickListener {
            listener?.onEmojiClick()
        }

        view!!.findViewById<RelativeLayout>(R.id.rlButton).setOnClickListener {
            listener?.onMicClick(micIsOpen)
        }
        // The red dot on the more button shows until its first tap. The flag is kept in
        // preferences, so once it is set the dot stays hidden in later sessions.
        val showedReadDot = PrefUtils.getBoolean(context, "showed_red_dot_on_group_morebt")

        view?.apply {
            findViewById<View>(R.id.v_group_red_dot)?.visibility =
                if (showedReadDot) View.GONE else View.VISIBLE
        }
        view!!.findViewById<ImageView>(R.id.iv_group_more_buttons).setOnClickListener {
            view?.apply {
                findViewById<View>(R.id.v_group_red_dot)?.visibility = View.GONE
            }
            PrefUtils.saveBooleanCommit(context, "showed_red_dot_on_group_morebt", true)
            listener?.onMoreClick()
        }
        // mGiftResponse?.rose is null until getGiftsList has stored a response, so an early tap
        // passes null.
        view!!.findViewById<ImageView>(R.id.roseButton).setOnClickListener {
            if (listener != null) {
                listener?.onRoseClick(mGiftResponse?.rose)
            }
        }
        view!!.findViewById<ImageView>(R.id.giftButton).setOnClickListener {
            listener?.onGiftClick()
        }
    }

    fun getGiftIcon(): View? {
        return view?.findViewById<ImageView>(R.id.giftButton)
    }

    /**
     * Opening resets the speaker view to progress 0, and closing stops it. visibility applies to
     * the whole mic container, so View.GONE hides it whatever isOpen is.
     */
    fun setMicButton(isOpen: Boolean, visibility: Int) {
        micIsOpen = isOpen
        if (micIsOpen) {
            view!!.findViewById<MicSpeakerView>(R.id.micSpeakerView)?.setProgress(0)
        } else {
            view!!.findViewById<MicSpeakerView>(R.id.micSpeakerView)?.stop()
        }
        val rl = view!!.findViewById<RelativeLayout>(R.id.rlButton)
        rl.visibility = visibility
    }

    /**
     * Volume is shown only while micIsOpen. Otherwise each update stops the view again, so volume
     * updates after closing do not animate.
     */
    fun setMicVolume(volume: Int) {
        if (micIsOpen) {
            view?.findViewById<MicSpeakerView>(R.id.micSpeakerView)?.setProgress(volume)
        } else {
            view!!.findViewById<MicSpeakerView>(R.id.micSpeakerView)?.stop()
        }
    }

    fun setOnClickViewListener(listener: OnInputActionListener) {
        this@CustomLiveInputView.listener = listener
    }

    /**
     * Each call starts a new fetch. A response from an earlier call that carries a rose can still
     * arrive later and replace mGiftResponse.
     */
    fun setSceneType(mSceneType: SceneType) {
        sceneType = mSceneType
        getGiftsList()
    }

    // Shows the first-pay entry when configured, otherwise a lottery entry.
    fun showFirst(
        v3Config: V3Configuration?,
        firstPayConfig: ProductConfig?,
        onFirstPayListener: OnFirstPayListener?
    ) {
        // run provides the label for return@run, which ends the selection at the first branch that
        // fills the slot. The order is: the v3 first-pay banner, then firstPayConfig's
        // first_pay_v2, then the lottery box, then the lottery, and otherwise the slot is hidden.
        kotlin.run {
            // The banner is used only if the group check passes, h5_url is non-empty and first pay
            // is not hidden. If any of these fails, control falls through to the firstPayConfig
            // check.
            if (v3Config?.first_pay_button_banner?.isGroup(
                    v3Config.first_pay_button_banner?.group, context
                ) == true
            ) {
                if (!TextUtils2.isEmptyText(v3Config.first_pay_button_banner?.h5_url)) {
                    if (!ConfigFlags.GiftUtils.isFirstPayHidden()) {
                        findViewById<ImageView>(R.id.ivFirstGif)?.visibility = View.VISIBLE
                        // Hides the animation view in case an earlier call left a lottery effect
                        // showing there.
                        findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif).visibility =
                            View.GONE
                        ImageLoader.loadImage(
                            findViewById<ImageView>(R.id.ivFirstGif),
                            v3Config.first_pay_button_banner?.first_pay_icon,
                            com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg_home
                        )
                        onFirstPayListener?.onFirstPayExposed()
                        // A tap opens the banner's h5_url in QuickPayWebViewActivity and then
                        // reports the click.
                        findViewById<ImageView>(R.id.ivFirstGif)?.setOnClickListener {
                            val intent = Intent(context, QuickPayWebViewActivity::class.java)
                            intent.putExtra("url", v3Config.first_pay_button_banner?.h5_url)
                            context.startActivity(intent)
                            onFirstPayListener?.onFirstPayClick()
                        }
                        return@run
                    }
                }
            }
            // Needs both the icon and banner_url to be non-empty. For example, an icon with an
            // empty banner_url skips ahead to the lottery checks.
            if (!TextUtils2.isEmptyText(firstPayConfig?.first_pay_v2?.first_pay_icon) && !TextUtils2.isEmptyText(
                    firstPayConfig?.first_pay_v2?.banner_url
                ) && !ConfigFlags.GiftUtils.isFirstPayHidden()
            ) {
                findViewById<ImageView>(R.id.ivFirstGif)?.visibility = View.VISIBLE
                findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif).visibility = View.GONE
                ImageLoader.loadImage(
                    findViewById<ImageView>(R.id.ivFirstGif),
                    firstPayConfig?.first_pay_v2?.first_pay_icon,
                    com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg_home
                )
                findViewById<ImageView>(R.id.ivFirstGif)?.setOnClickListener {
                    val intent = Intent(context, QuickPayWebViewActivity::class.java)
                    intent.putExtra("url", firstPayConfig?.first_pay_v2?.banner_url)
                    context.startActivity(intent)
                }
                // This branch reports exposure through SensorsTracker, not onFirstPayExposed, and
                // its click handler never calls onFirstPayClick.
                SensorsTracker.instance.trackExpose(SensorsTracker.instance.getCurrentPage(), "首充礼包")
                return@run
            }
            // The lottery box takes precedence over lotteries_setting. Both branches replace the
            // static image with a repeating SVGA effect and differ only in the asset and the click
            // callback.
            if (v3Config?.lotteries_box_setting?.open() == true) {
                findViewById<ImageView>(R.id.ivFirstGif)?.visibility = View.VISIBLE
                onFirstPayListener?.onLotteryExposed()
                // Clears the image and its click listener, so a first-pay entry from an earlier
                // call neither shows nor opens the web page. INVISIBLE keeps ivFirstGif's layout
                // space for the effect.
                findViewById<ImageView>(R.id.ivFirstGif).setImageDrawable(null)
                findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivFirstGif).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivFirstGif)?.setOnClickListener(null)
                findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.setmLoops(-1)
                findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.showEffect(
                    "luck_box_lotter.svga",
                    null
                )
                findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.setOnClickListener {
                    onFirstPayListener?.onLotteryBoxClick()
                }
            } else
                if (v3Config?.lotteries_setting?.valid(context) == true) {
                    findViewById<ImageView>(R.id.ivFirstGif)?.visibility = View.VISIBLE
                    onFirstPayListener?.onLotteryExposed()
                    findViewById<ImageView>(R.id.ivFirstGif).setImageDrawable(null)
                    findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivFirstGif).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.ivFirstGif)?.setOnClickListener(null)
                    findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.setmLoops(-1)
                    findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.showEffect(
                        "lucky_box_icon.svga",
                        null
                    )
                    // Validity is checked again at tap time, so a setting that became invalid
                    // after it was shown ignores the tap.
                    findViewById<UiKitSVGAImageView>(R.id.svgaFirstGif)?.setOnClickListener {
                        v3Config?.let {
                            if (v3Config.lotteries_setting?.valid(context) == true) {
                                onFirstPayListener?.onLotteryClick()
                            }
                        }
                    }
                } else {
                    // With no qualifying entry, only ivFirstGif is hidden; svgaFirstGif keeps
                    // whatever visibility an earlier call gave it.
                    findViewById<ImageView>(R.id.ivFirstGif)?.visibility = View.GONE
                }
        }
    }
}
