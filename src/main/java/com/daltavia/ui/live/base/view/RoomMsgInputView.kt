/*
 * Builds the seven-seat room's bottom bar from one inflated layout and forwards taps to the
 * ClickListener set by setClickListener. firstPay shows or hides the first-purchase entry based on
 * GiftUtils and the product configuration's banner. startSingleRoseAnim resets a daily preference
 * counter, clears a stop flag and starts a loop through the DebounceHandler. Each run of
 * singleRoseRunnable animates the badge and schedules the next run. The loop ends when the stop
 * flag reads true, when the first purchase is hidden, or when removeCallbacks drops the handler.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.feature.live.room.config.ConfigFlags.GiftUtils
import app.media.file.DateUtils
import app.media.file.DebounceHandler
import app.util.ConfigManager
import app.util.PrefUtils
import me.daltavia.R

/**
 * The seven-seat room's bottom bar: back, the message input, tools, share, the red (rose) packet,
 * the honey-love apply entrance, the single rose and the gift box, and the first-purchase entry.
 * Taps go to the [ClickListener]; the single rose's counter badge ticks while the first purchase
 * is still open, as in the matching room's bar.
 */
class RoomMsgInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * With this view as the root, the layout is attached to it, so every lookup below searches
     * this bar's children.
     */
    private val mView: View = View.inflate(context, R.layout.live_rest_room_msg_input, this)
    private var listener: ClickListener? = null
    /**
     * Nullable so that removeCallbacks can switch off every later scheduling; a null handler makes
     * the scheduling calls do nothing.
     */
    private var mHandler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    /**
     * Each run schedules the next one through repeatSingleRoseAnim, so the badge keeps animating
     * until one of the stop conditions holds.
     */
    private val singleRoseRunnable = object : Runnable {
        override fun run() {
            val count = mView.findViewById<TextView>(R.id.single_rose_count) ?: return
            // When the stop flag in preferences is true, the badge is hidden and the loop ends
            // without scheduling again.
            if (PrefUtils.getBooleanDefault(context, "single_rose_effect_stop", false)) {
                count.visibility = View.GONE
                return
            }
            count.visibility = View.VISIBLE
            count.startAnimation(AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_singlerose_count))
            repeatSingleRoseAnim()
        }
    }

    /**
     * Each of these getters looks the view up on every read and returns null if the layout has no
     * view with that id.
     */
    val giftLayout: LinearLayout? get() = mView.findViewById(R.id.layout_gift)
    val singleRoseLayout: View? get() = mView.findViewById(R.id.layout_single_rose)
    val redPackView: View? get() = mView.findViewById(R.id.layout_red_packet)
    val shareLayout: View? get() = mView.findViewById(R.id.shareFriendsLayout)
    val firstChargeLayout: View? get() = mView.findViewById(R.id.layout_first_charge)
    val singleRoseView: ImageView?
        get() = mView.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)?.findViewById(R.id.repeatClickImage)

    init {
        mView.findViewById<View>(R.id.image_back)?.setOnClickListener { listener?.onBackClick() }
        mView.findViewById<View>(R.id.layout_editText)?.setOnClickListener { listener?.onMsgInputClick() }
        mView.findViewById<View>(R.id.layout_gift)?.setOnClickListener { listener?.onGiftClick() }
        mView.findViewById<View>(R.id.layout_red_packet)?.setOnClickListener { listener?.onRedPacketClick() }
        mView.findViewById<View>(R.id.layout_applyed_entrance)?.setOnClickListener { listener?.onHoneyLoveClick() }
        mView.findViewById<View>(R.id.layout_tools)?.setOnClickListener { listener?.onToolsClick() }
        mView.findViewById<View>(R.id.shareFriendsLayout)?.setOnClickListener { listener?.onShareClick() }
        // Repeated taps on the single rose are forwarded to onSingleRoseClick; the 31 is passed on
        // to setView as given.
        mView.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)?.setView(null, 31, object : SingleRepeatClickView.RepeatClickListener {
            override fun onRepeatClick() {
                listener?.onSingleRoseClick()
            }
        })
    }

    fun setClickListener(listener: ClickListener?) {
        this.listener = listener
    }

    fun getGiftView(): View? = mView.findViewById(R.id.layout_gift)

    fun getToolsLayout(): View? = mView.findViewById(R.id.layout_tools)

    /**
     * Shows the first-purchase entry while the first purchase is open and the configuration has
     * a banner for it; a tap opens the offer.
     */
    fun firstPay(firstPayListener: FirstPayListener?) {
        // If the layout has no first-purchase entry, nothing happens, not even onFirstPayShown.
        val entry = mView.findViewById<View>(R.id.layout_first_charge) ?: return
        val banner = ConfigManager.getProductConfig()?.first_pay_v2?.banner_url
        // Both conditions must hold; for example, a null or empty banner_url hides the entry even
        // while the first purchase is open.
        if (!GiftUtils.isFirstPayHidden() && !banner.isNullOrEmpty()) {
            entry.visibility = View.VISIBLE
            // onFirstPayShown fires on every call that takes this branch, not only the first time.
            firstPayListener?.onFirstPayShown()
            entry.setOnClickListener { firstPayListener?.onFirstGiftClick() }
        } else {
            entry.visibility = View.GONE
            // Clearing the click listener means a hidden entry no longer keeps the previous
            // FirstPayListener.
            entry.setOnClickListener(null)
        }
    }

    /** Starts the single rose's counter badge (reset once a day). */
    fun startSingleRoseAnim() {
        // The counter resets when the saved date differs from today's, including when no date was
        // saved yet. Both values are written with the commit variants.
        if (DateUtils.getTodayDate() != PrefUtils.getString(context, "single_rose_effect_date")) {
            PrefUtils.saveIntCommit(context, "single_rose_effect_counts", 0)
            PrefUtils.saveStringCommit(context, "single_rose_effect_date", DateUtils.getTodayDate())
        }
        // Clearing the stop flag lets the next runnable run show the badge instead of ending the
        // loop.
        PrefUtils.saveBooleanCommit(context, "single_rose_effect_stop", false)
        repeatSingleRoseAnim()
    }

    private fun repeatSingleRoseAnim() {
        // While the first purchase is hidden, nothing is scheduled, so the loop ends after its
        // current run.
        if (!GiftUtils.isFirstPayHidden()) mHandler?.debounce(singleRoseRunnable, 2000L)
    }

    fun repeatClickGift(count: Int) {
        mView.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)?.showRepeatClick(count)
    }

    /** The view is going away: the badge stops for good. */
    fun removeCallbacks() {
        // The pending run is removed first. Then the handler is dropped, so later
        // startSingleRoseAnim or repeat calls do nothing.
        mHandler?.removeCallbacks(singleRoseRunnable)
        mHandler = null
    }

    interface ClickListener {
        fun onBackClick()
        fun onMsgInputClick()
        fun onGiftClick()
        fun onRedPacketClick()
        fun onHoneyLoveClick()
        fun onToolsClick()
        fun onSingleRoseClick()
        fun onShareClick()
    }

    /**
     * Of these callbacks, only onFirstPayShown and onFirstGiftClick are called by this view.
     */
    interface FirstPayListener {
        fun onGiftBannerClick()
        fun onLuckyBoxClick()
        fun onFirstGiftClick()
        fun onRefresh()
        fun onCloseClick()
        fun onPageChanged()
        fun onFirstPayShown()
    }
}
