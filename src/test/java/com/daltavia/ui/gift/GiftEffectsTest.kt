package com.daltavia.ui.gift

import android.view.View
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.effect.view.GiftEffectMp4View
import lib.shared.module.effect.common.listener.EffectListener
import com.daltavia.ui.gift.widget.FlowerEffectView
import com.daltavia.ui.gift.widget.RectStarsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The gift effects drawn over the screen: falling flowers, and the star frame. */
@RunWith(RobolectricTestRunner::class)
class GiftEffectsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun flowersFallFromTheBuiltInSetOneDropAtATimeUntilStopped() {
        // frames only on a clock tick, so the falling animations do not run the looper forever
        ShadowChoreographer.setPaused(true)
        val flowers = FlowerEffectView(context)
        // no drawables given: the six built-in flowers are used; the first drop falls at once
        flowers.showEffect(null, 1000, 100, 1f)
        ShadowLooper.runUiThreadTasks()
        assertEquals(1, flowers.childCount)
        assertNotNull(flowers.getChildAt(0).animation)
        // the next drop is due only after the rate
        ShadowLooper.runUiThreadTasks()
        assertEquals(1, flowers.childCount)
        flowers.stopEffect()
        assertEquals(0, flowers.childCount)
    }

    @Test
    fun starFrameAnimatesEveryStarButTheHiddenCorners() {
        val frame = RectStarsView(context)
        val stars = (0 until frame.childCount).map { frame.getChildAt(it) }
        val hidden = stars.filter { it.visibility == View.INVISIBLE }
        assertEquals(4, hidden.size)
        frame.showEffect()
        hidden.forEach { assertNull(it.animation) }
        stars.filter { it.visibility == View.VISIBLE }.forEach { assertNotNull(it.animation) }
    }

    @Test
    fun anMp4EffectWithoutItsVideoStartsAndEndsAtOnceAndOneWithoutDataNeverStarts() {
        val view = GiftEffectMp4View(context)
        val heard = mutableListOf<String>()
        view.setListener(object : EffectListener {
            override fun onEffectStart() { heard += "start" }
            override fun onEffectEnd() { heard += "end" }
        })
        view.showEffect()
        assertEquals(emptyList<String>(), heard)

        view.setData(EffectBaseBean())
        view.showEffect()
        assertTrue(view.isShow)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("start", "end"), heard)
        assertEquals(View.INVISIBLE, view.visibility)
        assertTrue(!view.isShow)
    }
}
