/*
 * Builds chat rows through ViewHolderFactory for several message UI types and binds a
 * MessageUIBean to each. The tests cover the WeChat exchange card's title and state, a link card's
 * tap that opens DetailWebViewActivity with the link as "url", and a gift row's return-gift
 * button. That button posts a PanelShowEvent, which PanelRequests collects while it is registered
 * on EventBusManager.
 */
package com.daltavia.ui.message.adapter.message

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.common.feature.ui.chat.impl.plugin.ViewHolderFactory
import app.base.module.message.adapter.holder.BindableHolder
import base.module.feature.message.common.panel.PanelShowEvent
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.TakeGiftProps
import org.greenrobot.eventbus.Subscribe
import com.daltavia.ui.message.adapter.message.hyperlink.HyperLinkOtherViewHolder
import com.daltavia.ui.message.bean.ExchangeWechat
import com.daltavia.ui.message.bean.Hyperlink
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.webview.DetailWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Chat rows the holder factory makes for their message types: the WeChat swap card and the link card. */
@RunWith(RobolectricTestRunner::class)
class MessageCardRowsTest {

    /**
     * Built once for each test instance, so each test gets a fresh activity whose started intents
     * it can read.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each row gets a new FrameLayout parent and an inflater from the activity.
     */
    private fun row(type: Int) = ViewHolderFactory().createViewHolder(type, FrameLayout(activity), LayoutInflater.from(activity))

    @Test
    fun theWechatCardShowsTheRequestAndItsState() {
        val holder = row(MessageUIBean.UI_TYPE_WECHAT_ME)
        (holder as BindableHolder).bind(MessageUIBean().apply { mWechat = ExchangeWechat().apply { status = "已同意" } })

        assertEquals("交换微信", holder.itemView.findViewById<TextView>(me.daltavia.R.id.tv_msg_button_card_title).text.toString())
        assertEquals("已同意", holder.itemView.findViewById<TextView>(me.daltavia.R.id.tv_msg_button_card_state).text.toString())
    }

    @Test
    fun aTapOnALinkCardOpensItsPage() {
        val holder = row(MessageUIBean.UI_TYPE_HYPER_LINK_OTHER) as HyperLinkOtherViewHolder
        holder.bind(MessageUIBean().apply { mHyperLink = Hyperlink().apply { title = "守护"; href = "https://example.com/g"; link_type = 1 } })
        assertEquals("守护", holder.itemView.findViewById<TextView>(me.daltavia.R.id.tv_card_title).text.toString())

        holder.itemView.findViewById<android.view.View>(me.daltavia.R.id.layout_card).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailWebViewActivity::class.java.name, started.component?.className)
        // The href from the bound Hyperlink is passed unchanged as the "url" extra.
        assertEquals("https://example.com/g", started.getStringExtra("url"))
    }

    @Test
    fun theReturnGiftButtonOfAGiftRowAsksForTheGiftPanel() {
        val holder = row(MessageUIBean.UI_TYPE_TAKE_GIFT_OTHER)
        (holder as BindableHolder).bind(MessageUIBean().apply { mTakeProps = TakeGiftProps().apply { gift_id = 3 } })
        // Registered only around the click, and unregistered in finally, so the subscriber is not
        // left on the bus for other tests.
        val requests = PanelRequests()
        EventBusManager.register(requests)
        try {
            holder.itemView.findViewById<android.view.View>(me.daltavia.R.id.tvFemaleGiftBack).performClick()
        } finally {
            EventBusManager.unregister(requests)
        }
        // A @Subscribe method with the default thread mode is called on the posting thread, so the
        // event is recorded before performClick returns.
        assertEquals(listOf("show_panel_by_mode"), requests.asked)
    }
}

/** Takes note of the gift panel requests posted on the event bus. */
class PanelRequests {
    /**
     * Holds the from value of each PanelShowEvent in the order the events arrive, null included.
     */
    val asked = mutableListOf<String?>()

    @Subscribe
    fun onPanelShow(event: PanelShowEvent) {
        asked += event.from
    }
}
