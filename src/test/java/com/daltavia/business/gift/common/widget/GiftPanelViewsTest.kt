/*
 * Checks three view helpers on their own. First it inflates the classic sub-panel binding and
 * checks that its pager rounds gift counts up to whole pages and splits its laid-out width into
 * columns. Next it checks that a card product gets a minutes label only when it has a minute
 * count. Last it checks how an SVGA sprite's size estimate adds up its name and its frames' shape
 * arguments.
 */
package com.daltavia.business.gift.common.widget

import android.view.LayoutInflater
import android.view.View
import com.daltavia.business.gift.view.panel.databinding.GiftViewSubPanelClassicBinding
import com.daltavia.ui.live.video.widget.view.UnvisibleCardPriceView
import com.daltavia.ui.pay.bean.Product
import com.opensource.svgaplayer.cache.getSize
import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity
import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity
import com.opensource.svgaplayer.entities.SVGAVideoSpriteFrameEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Views that the bindings brought in need: the gift pager's paging, card minutes, SVGA sizing. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelViewsTest {

    @Test
    fun classicPanelPagerPadsToWholePagesAndSharesItsWidth() {
        val binding = GiftViewSubPanelClassicBinding.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        val pager = binding.recyclerPager
        // Counts round up to whole pages of eight: 17 gifts fill three pages, so 24. Eight fits
        // one page exactly, and a negative count comes back as 0.
        assertEquals(24, pager.setTotalItemCount(17))
        assertEquals(8, pager.setTotalItemCount(8))
        assertEquals(0, pager.setTotalItemCount(-3))
        val exactly = View.MeasureSpec.EXACTLY
        // Exact specs fix the pager at 400 by 200, so the width split below is known before
        // layout.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, exactly), View.MeasureSpec.makeMeasureSpec(200, exactly))
        pager.layout(0, 0, 400, 200)
        // Eight gifts in two rows: four columns share the width.
        assertEquals(100, pager.getItemWidth())
    }

    @Test
    fun onlyCardsWithMinutesGetAPriceLabel() {
        // The label is built from sku_count. A Product with no count set, or no Product at all,
        // gets null, so the view has no label to show.
        assertEquals("30分钟", UnvisibleCardPriceView.CardMinutes.toMinutesDesStr(Product().apply { sku_count = 30 }))
        assertNull(UnvisibleCardPriceView.CardMinutes.toMinutesDesStr(Product()))
        assertNull(UnvisibleCardPriceView.CardMinutes.toMinutesDesStr(null))
    }

    @Test
    fun spriteSizeCountsKeysAndStringShapeArgs() {
        val frame = SVGAVideoSpriteFrameEntity(1.0)
        frame.shapes.add(SVGAVideoShapeEntity("shape").apply { args = mapOf("d" to "M0", "w" to 3) })
        frame.shapes.add(SVGAVideoShapeEntity("keep"))
        val sprite = SVGAVideoSpriteEntity("star", null)
        // The sprite's estimate is built from its name and from each frame's shapes, so the frame
        // has to be attached before getSize is called.
        sprite.frames.add(frame)
        // "star" 2*4+40, key "d" 42 and value "M0" 44, key "w" 42; the number and the arg-less shape add nothing.
        assertEquals(48 + 42 + 44 + 42, sprite.getSize())
    }
}
