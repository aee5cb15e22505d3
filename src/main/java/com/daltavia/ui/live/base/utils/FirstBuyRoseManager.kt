package com.daltavia.ui.live.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.feature.live.room.config.ConfigFlags.GiftUtils
import app.core.util.Logger2
import com.daltavia.ui.base.view.CustomSVGAImageView

/**
 * The guide to a member's first rose purchase in a room: after [delayMs] in the room, while the
 * member has bought no rose, is not on stage, the room is on screen and the gift box is closed,
 * the guide animation plays over the gift button and [OnShowGuideListener.onShowGuide] is told.
 * Buying a rose ends the guide for good.
 */
class FirstBuyRoseManager(
    private val context: Context?,
    private val tag: String?,
    private val guideView: CustomSVGAImageView?,
    private val giftView: View?,
    private val showGuideListener: OnShowGuideListener?,
    private val delayMs: Long = 60_000L
) {
    interface OnShowGuideListener {
        fun onShowGuide()
    }

    interface StageChecker {
        fun isOnStage(): Boolean
    }

    private val handler = Handler(Looper.getMainLooper())
    private var stageChecker: StageChecker? = null
    private var canShow = true
    private var giftBoxVisible = false
    private var roomVisible = true
    private var prepared = false
    private var started = false
    private var showing = false

    private val showRunnable = Runnable { tryShow() }

    fun prepare() {
        prepared = !GiftUtils.hasBuyRose()
    }

    fun setStageChecker(checker: StageChecker?) {
        stageChecker = checker
    }

    fun start() {
        if (!prepared || started) return
        started = true
        handler.postDelayed(showRunnable, delayMs)
    }

    fun setCanShow(canShow: Boolean) {
        this.canShow = canShow
        if (!canShow) hideGuide()
    }

    fun setGiftBoxVisible(visible: Boolean?) {
        giftBoxVisible = visible == true
        if (giftBoxVisible) hideGuide()
    }

    fun setRoomVisible(visible: Boolean?) {
        roomVisible = visible == true
    }

    /** Re-checks the guide (the stage or the room changed). */
    fun refreshView() {
        if (showing && !mayShow()) hideGuide()
    }

    fun onBuyRoseSuccess() {
        prepared = false
        handler.removeCallbacks(showRunnable)
        hideGuide()
    }

    fun release() {
        handler.removeCallbacks(showRunnable)
        guideView?.stopAnimation()
        showing = false
    }

    fun isShowing(): Boolean = showing

    private fun mayShow(): Boolean =
        prepared && canShow && roomVisible && !giftBoxVisible && !GiftUtils.hasBuyRose() &&
            stageChecker?.isOnStage() != true

    private fun tryShow() {
        if (!mayShow() || context == null) return
        Logger2.d(tag ?: "FirstBuyRoseManager", "showing the first rose guide")
        showing = true
        guideView?.showEffect(GUIDE_ASSET, null)
        showGuideListener?.onShowGuide()
    }

    private fun hideGuide() {
        if (!showing) return
        showing = false
        guideView?.stopAnimation()
        guideView?.visibility = View.GONE
        giftView?.visibility = View.VISIBLE
    }

    companion object {
        const val GUIDE_ASSET = "buy_rose_guide.svga"
    }
}
