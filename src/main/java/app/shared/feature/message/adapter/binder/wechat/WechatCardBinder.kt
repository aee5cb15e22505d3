package app.shared.feature.message.adapter.binder.wechat

import android.view.View
import com.daltavia.ui.message.bean.ExchangeWechat
import com.daltavia.ui.message.view.MsgButtonCardView

/**
 * The card of an "ExchangeWechat" chat message (one member asks to swap WeChat ids): the asker's
 * own row says the request went out, the other's row says it was asked; both show the request's
 * status as the server last wrote it. No message content hides the card.
 */
object WechatCardBinder {

    @JvmStatic
    fun bind(card: MsgButtonCardView, wechat: ExchangeWechat?, isMe: Boolean) {
        if (wechat == null) {
            card.visibility = View.GONE
            return
        }
        card.visibility = View.VISIBLE
        card.setMsgCardContentStyle(MsgButtonCardView.textContentStyle)
            .setMsgCardTitle("交换微信")
            .setMsgCardTextContent(if (isMe) "你已发起交换微信的请求" else "对方想和你交换微信")
            .setMsgCardState(wechat.status)
            .setMsgCardBottomVisibility(View.GONE)
    }
}
