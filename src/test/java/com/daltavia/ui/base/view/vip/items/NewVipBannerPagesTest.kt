/*
 * Creates two banner page views directly in an activity, feeds each a BannerVipBean through
 * updateBannerVipBean, and reads the bound views by id. The visitor page gets a bean that marks a
 * completed payment and carries no visitor data. The test checks its fallback subtitle, its white
 * text and a hidden block. The plain page gets a title and content and shows both unchanged.
 */
package com.daltavia.ui.base.view.vip.items

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.daltavia.model.config.BannerVipBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pages of the VIP offer's banner: the visitor page without visitors, after a payment; the plain page shows the bean's texts. */
@RunWith(RobolectricTestRunner::class)
class NewVipBannerPagesTest {

    @Test
    fun visitorPageFallsBackToAge25AndTurnsWhiteAfterPaying() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val visitors = NewVipVisitorView(host)
        // Only mFromSource is set, so the page has no visitor to describe; the expected subtitle
        // holds the default age of 25.
        visitors.updateBannerVipBean(BannerVipBean().apply { mFromSource = "pay_vip_success" })
        val subtitle = visitors.findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle)
        assertEquals("附近有个25岁的异性查看了您的资料", subtitle.text.toString())
        assertEquals(Color.WHITE, subtitle.currentTextColor)
        // The small block is gone on this paid-source page, in addition to the text turning white.
        assertEquals(View.GONE, visitors.findViewById<View>(R.id.v_block_small).visibility)

        val plain = NewVipFitCenterView(host)
        plain.updateBannerVipBean(BannerVipBean().apply { title = "尊贵标识"; content = "帅气！点亮VIP哦" })
        assertEquals("尊贵标识", plain.findViewById<TextView>(R.id.tv_dialog_new_vip_title).text.toString())
        assertEquals("帅气！点亮VIP哦", plain.findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).text.toString())
    }
}
