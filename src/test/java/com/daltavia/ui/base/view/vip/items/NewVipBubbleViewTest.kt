package com.daltavia.ui.base.view.vip.items

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.config.BannerVipBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The VIP offer's "add friends" page: opened after a VIP payment its texts turn white (on the paid page's background). */
@RunWith(RobolectricTestRunner::class)
class NewVipBubbleViewTest {

    @Test
    fun paySuccessPageShowsWhiteTexts() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewVipBubbleFemaleView(host)
        page.updateBannerVipBean(BannerVipBean().apply { mFromSource = "pay_vip_success" })
        assertEquals(Color.WHITE, page.findViewById<TextView>(R.id.tv_dialog_new_vip_title).currentTextColor)
        assertEquals(Color.WHITE, page.findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).currentTextColor)
    }
}
