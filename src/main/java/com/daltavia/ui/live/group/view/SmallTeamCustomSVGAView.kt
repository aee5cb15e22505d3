/*
 * Plays the SVGA animation for a gift, and its sound, tied to one mic seat while the view is
 * attached to a window. setData() stores the seat id, the mic flag, the gift provider and the
 * type. The next onAttachedToWindow looks up the gift and starts playback, so setData must come
 * before attachment. Detaching stops the animation and releases the sound player.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import app.live.team.effect.SvgaEffectManager
import app.media.file.TextUtils2
import app.core.module.media.player.MediaPlayerHelper
import app.core.util.Logger2

class SmallTeamCustomSVGAView : CustomSVGAImageView {

    /**
     * Reuses the gift effect view's tag so the logs of both classes can be filtered together.
     */
    private val TAG = SmallTeamGiftSendAndEffectView.TAG
    var targetId: String? = null
    var isMic: Boolean = false
    var soundPlayer: MediaPlayer? = null
    var type: Int = -1

    var STSvgaImageManager: SvgaEffectManager? = null
    var queryCurrentSTGift: LiveGroupMicView.GiftProvider? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        AppMethodBeat.i(277203)
        super.onAttachedToWindow()
        // The gift is fetched at attach time, not in setData, so it reflects whatever the provider
        // holds when the view appears.
        val sendGift: Gift? = queryCurrentSTGift?.getGift(targetId, type)
        Logger2.d(
            TAG,
            "onAttachedToWindow :: hashCode = ${hashCode()}, isMic = $isMic, targetId = $targetId" +
                    "\ngift = $sendGift"
        )
        // Without a gift or with isMic false, nothing plays, even if a gift exists for this
        // target.
        if (sendGift == null || !isMic) {
            AppMethodBeat.o(277203)
            return
        }

        // A gift with no SVGA path returns before the sound step, so neither sound nor animation
        // plays.
        val svgaSourcePath = sendGift.svgaFilePath ?: run {
            AppMethodBeat.o(277203)
            return
        }

        // 播放音频
        if (!TextUtils2.isEmptyText(sendGift.soundFilePath) && !sendGift.soundPlayed) {
            // The soundPlayed flag lives on the gift object itself, so when the view is attached
            // again for the same gift, only the animation replays.
            playSound(sendGift.soundFilePath)
            // 标记音频已播放
            sendGift.soundPlayed = true
        }

        showSVGAEffect(svgaSourcePath)
        AppMethodBeat.o(277203)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(277204)
        super.onDetachedFromWindow()
        Logger2.d(TAG, "onDetachedFromWindow :: hashCode = ${hashCode()}, isMic = $isMic, targetId = $targetId")
        stopSVGAEffect()
        AppMethodBeat.o(277204)
    }

    /**
     * 播放音频
     */
    fun playSound(soundFilePath: String?) {
        AppMethodBeat.i(277205)
        Logger2.d(TAG, "playSound :: soundFilePath = $soundFilePath")
        // The previous player is released before a new one is made, so each view holds at most one
        // player; if create returns null, start is skipped by the safe call.
        MediaPlayerHelper.release(soundPlayer)
        soundPlayer = null
        soundPlayer = MediaPlayerHelper.create(soundFilePath)
        soundPlayer?.start()
        AppMethodBeat.o(277205)
    }

    /**
     * 设置view数据
     */
    fun setData(
        targetId: String?,
        isMic: Boolean,
        queryCurrentSTGift: LiveGroupMicView.GiftProvider?,
        type: Int
    ) {
        // Only stores values; nothing plays until the next onAttachedToWindow reads them.
        AppMethodBeat.i(277206)
        Logger2.d(TAG, "setData :: targetId = $targetId, isMic = $isMic, giftType = $type")
        this.targetId = targetId
        this.isMic = isMic
        this.queryCurrentSTGift = queryCurrentSTGift
        this.type = type
        AppMethodBeat.o(277206)
    }

    /**
     * 显示SVGA
     */
    fun showSVGAEffect(svgaFilePath: String) {
        AppMethodBeat.i(277207)
        Logger2.d(TAG, "showSVGAEffect :: svgaFilePath = $svgaFilePath")
        // The loop count is set before showEffectWithPathTo so it applies to this playback, which
        // runs until stopSVGAEffect is called on detach.
        setmLoops(9999)
        showEffectWithPathTo(svgaFilePath, null, null, null)
        AppMethodBeat.o(277207)
    }

    /**
     * 停止svga动画
     */
    fun stopSVGAEffect() {
        AppMethodBeat.i(277208)
        Logger2.d(TAG, "stopSVGAEffect :: targetId = $targetId")
        // Ends both the animation and the sound, so a view removed from the window stays silent.
        stopEffect()
        MediaPlayerHelper.release(soundPlayer)
        AppMethodBeat.o(277208)
    }
}
