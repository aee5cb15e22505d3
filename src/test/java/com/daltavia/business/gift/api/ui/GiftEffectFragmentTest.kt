package com.daltavia.business.gift.api.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.daltavia.business.gift.api.R
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.effect.view.GiftEffectBlindDateView
import com.daltavia.business.gift.effect.view.GiftEffectHighPriceView
import com.daltavia.business.gift.effect.view.GiftEffectSvgaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The gift effect layer: gifts play the effect their price calls for, one after another. */
@RunWith(RobolectricTestRunner::class)
class GiftEffectFragmentTest {

    private fun gift(roses: Int) = EffectBaseBean().apply {
        gift = object : EffectBaseBean.GiftInfo {
            override fun price() = roses
            override fun imageUrl(): String? = null
            override fun isSuper() = false
            override fun needDarkBackground() = false
        }
    }

    /** Runs the main looper past the next frame: a view added waits for its layout pass before later posts run. */
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun giftsPlayTheirPriceEffectInTurnSmallOnesNoneAndCancelClearsTheLayer() {
        // frames only on a clock tick, so the effects' animations do not move the clock on their own
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val layer = GiftEffectFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, layer).commitNow()
        val main = host.findViewById<FrameLayout>(R.id.main_container)

        layer.show(gift(10))
        layer.show(gift(200))
        layer.show(gift(1314))
        nextFrame()
        assertEquals(1, main.childCount)
        assertTrue(main.getChildAt(0) is GiftEffectBlindDateView)

        // the 200-rose effect ends by itself after five seconds; the 1314 one follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        nextFrame()
        assertEquals(1, main.childCount)
        assertTrue(main.getChildAt(0) is GiftEffectHighPriceView)

        layer.cancel()
        nextFrame()
        assertEquals(0, main.childCount)
    }

    @Test
    fun anSvgaGiftPlaysInTheSvgaViewAndIsTakenDownAfterItsLongestDuration() {
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val layer = GiftEffectFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, layer).commitNow()
        val main = host.findViewById<FrameLayout>(R.id.main_container)

        layer.show(EffectBaseBean().apply { svga = EffectBaseBean.SvgaInfo().apply { name = "gift_unknown.svga" } })
        nextFrame()
        assertEquals(1, main.childCount)
        assertTrue(main.getChildAt(0) is GiftEffectSvgaView)

        // an animation that never reports its end is stopped after 12 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, main.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nextFrame()
        assertEquals(0, main.childCount)
    }
}
