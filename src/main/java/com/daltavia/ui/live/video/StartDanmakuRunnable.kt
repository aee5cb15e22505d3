/*
 * Builds a danmaku from text and extra, hands it to the fragment's danmaku manager, and acts on
 * the integer result. Results 2 and 3 schedule one more add through the fragment handler's
 * debounce after 3000 ms. Results 1 and 4 are logged as failures, and any other result needs
 * nothing further.
 */
package com.daltavia.ui.live.video

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.widget.view.danmaku.DanmakuView
import app.core.util.Logger2

/**
 * 开始弹幕
 *
 */
class StartDanmakuRunnable(private val fragment: PublicVideoMatchingRoomFragment, private val text: String, private val extra: String) : Runnable {

    override fun run() {
        AppMethodBeat.i(282975)
        // If create returns null, nothing is added or logged.
        DanmakuView.create(text, extra)?.let { danmaku ->
            val danmakuResult = fragment.mDanmakuManager?.addDanmaku(danmaku)
            Logger2.i(fragment.TAG, "startDanmaku::result == $danmakuResult")
            // A null manager gives a null result, which falls into the empty else branch.
            when (danmakuResult) {
                2, 3 -> {
                    // 延时3秒后重新添加弹幕
                    Logger2.i(fragment.TAG, "startDanmaku::delay 4s---")
                    // The retry's own result is not checked, so a second 2 or 3 does not schedule
                    // a further attempt.
                    fragment.handler?.debounce({
                        AppMethodBeat.i(282974)
                        fragment.mDanmakuManager?.addDanmaku(danmaku)
                        AppMethodBeat.o(282974)
                    }, 3000L)
                }
                1, 4 -> {
                    // 添加失败，不进行后续操作
                    Logger2.e(fragment.TAG, "startDanmaku:: fail----")
                }
                else -> {
                }
            }
        }
        AppMethodBeat.o(282975)
    }
}
