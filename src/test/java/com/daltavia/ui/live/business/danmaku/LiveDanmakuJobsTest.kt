/*
 * Drives DanmakuManager on a 1080 by 600 frame set to three rows and an 8000 ms duration, reading
 * the value addDanmaku returns as lines come in, wait and leave.
 */
package com.daltavia.ui.live.business.danmaku

import android.os.Looper
import android.widget.FrameLayout
import app.base.ui.live.video.widget.danmaku.manager.DanmakuManager
import com.daltavia.ui.live.video.widget.view.danmaku.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The room's danmaku as LiveDanmakuFragment shows them: rows, a busy answer to retry, the lines leaving. */
@RunWith(RobolectricTestRunner::class)
class LiveDanmakuJobsTest {

    @Test
    fun linesTakeFreeRowsAnsweringBusyUntilOneIsFreeAndLeaveTheScreen() {
        val frame = FrameLayout(RuntimeEnvironment.getApplication())
        // The frame needs a size before the manager can place lines on it.
        frame.layout(0, 0, 1080, 600)
        val manager = DanmakuManager(frame.context, frame)
        manager.setMaxCount(120)
        manager.config.apply { duration = 8000; speed = 120; lines = 3 }

        val first = (1..4).map { manager.addDanmaku(DanmakuView.create("第${it}条", "")) }
        assertEquals(listOf(0, 0, 0, 3), first)
        assertEquals("第1条", (frame.getChildAt(0) as DanmakuView).tvContent.text.toString())

        // After two seconds of looper time a row is free again, so the next line gets 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, manager.addDanmaku(DanmakuView.create("第4条", "")))
        // Twelve more seconds is past the 8000 ms duration, so every line view has left the frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(0, frame.childCount)

        manager.release()
        // Once released, the manager answers 1 to an add.
        assertEquals(1, manager.addDanmaku(DanmakuView.create("第5条", "")))
    }
}
