package me.daltavia.start

import android.view.Gravity
import android.view.View
import app.network.api.ApiService
import com.daltavia.ui.packets.RosePacketApi
import com.daltavia.ui.packets.RosePacketDetailActivity
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.core.router.Router
import com.daltavia.core.router.inject.AndroidInjector
import com.daltavia.ui.pay.PayRoseProductActivity
import com.daltavia.ui.pay.PayRoseProductActivityInjection
import com.daltavia.ui.pay.PayVipSuccessTipActivity
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.wallet.BillDetailActivity
import com.daltavia.ui.wallet.MyWalletActivity
import com.daltavia.ui.wallet.WalletAgreementActivity
import com.daltavia.ui.wallet.WithdrawActivity
import com.daltavia.ui.wallet.WithdrawExplainActivity
import me.daltavia.R
import me.daltavia.start.Screens.open
import me.daltavia.start.Screens.text
import me.daltavia.start.Screens.withMainLooperApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pay, rose and wallet screens, opened as their callers in the app open them. */
@RunWith(RobolectricTestRunner::class)
class PayWalletStartScreensTest {

    private fun product(skuType: Int) = Product().apply { id = "p1"; name = "月度会员"; sku_type = skuType }

    /** An order's result page (what PayResultActivity.showDetail opens) shows the order number. */
    @Test
    fun payResultShowsTheOrder() {
        val page = open(PayResultActivity::class.java) {
            putExtra("out_trade_no", "T100"); putExtra("product", product(3)); putExtra("pay_method", "alipay")
        }
        assertEquals(page.getString(R.string.mi_navi_pay_result), text(page, R.id.titleText))
        assertEquals("T100", text(page, R.id.out_trade_no))
    }

    /** A paid membership (sku_type 0) opens the VIP tip page instead. */
    @Test
    fun vipSuccessTipShowsItsTitle() {
        val page = open(PayVipSuccessTipActivity::class.java) {
            putExtra("out_trade_no", "T101"); putExtra("product", product(0)); putExtra("pay_method", "weixin")
        }
        assertEquals(page.getString(R.string.activity_vip_success_title, page.getString(R.string.mi_app_name)), text(page, R.id.iv_top_title))
    }

    /** The quick rose purchase (route /pay/buy_rose) is one panel at the bottom of the screen: a second one closes itself. */
    @Test
    fun quickRosePurchaseIsOneBottomPanel() {
        val panel = open(PayRoseProductActivity::class.java) { putExtra("action_from", "page_member_detail") }
        assertEquals(Gravity.BOTTOM, panel.window.attributes.gravity)
        assertFalse(panel.isFinishing)
        assertTrue(open(PayRoseProductActivity::class.java).isFinishing)
        panel.finish()
    }

    /** The route's injection fills the panel's fields from the params the route carries (PageRouter's buy-rose call). */
    @Test
    fun quickRosePurchaseTakesTheRouteParams() {
        val params = mapOf<String, Any?>("action_from" to "page_live_video_room", "scene_id" to "v9", "rose_price" to 60, "is_experience" to true)
        val panel = open(PayRoseProductActivity::class.java) { putExtras(Router.toBundle(params)) }
        PayRoseProductActivityInjection().inject(panel, AndroidInjector())
        assertEquals("page_live_video_room", panel.actionFrom)
        assertEquals("v9", panel.sceneId)
        assertEquals(60, panel.rose_price)
        assertEquals(true, panel.mPrivateExperienceCard)
        panel.finish()
    }

    /** A rose packet's detail opens for a packet id and closes at once without one. */
    @Test
    fun rosePacketDetailNeedsAPacket() = withMainLooperApi(RosePacketApi::class.java) {
        val page = open(RosePacketDetailActivity::class.java) { putExtra("rose_packet_id", "rp1"); putExtra("from_page", "live") }
        assertFalse(page.isFinishing)
        assertTrue(open(RosePacketDetailActivity::class.java).isFinishing)
    }

    /**
     * The wallet leads to the bill details and the withdrawal (both bind their layouts through the
     * app's data binding mapper, which is still left out), and the withdrawal to its agreement and
     * its explanation.
     */
    @Test
    fun walletLeadsToBillsWithdrawalAndItsPages() = withMainLooperApi(ApiService::class.java) {
        val wallet = open(MyWalletActivity::class.java)
        wallet.findViewById<View>(R.id.tv_wallet_bill).performClick()
        assertEquals(BillDetailActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        wallet.findViewById<View>(R.id.tv_wallet_withdraw).performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        assertEquals("星合钱包协议", text(open(WalletAgreementActivity::class.java), R.id.txtTitle))
        assertEquals("提现使用说明", text(open(WithdrawExplainActivity::class.java), R.id.navigation_title_text))
    }
}
