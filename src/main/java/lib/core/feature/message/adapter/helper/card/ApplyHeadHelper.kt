package lib.core.feature.message.adapter.helper.card

import android.content.Intent
import android.view.View
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.message.bean.ApplyHead
import com.daltavia.ui.message.view.MsgButtonCardView

/**
 * The card of an "ApplyHead" message (one member asks the other to show an avatar). The asker's
 * own row says the request was sent; the asked member's row offers a button that opens the
 * avatar upload page.
 */
object ApplyHeadHelper {

    @JvmStatic
    fun bindApplyHead(card: MsgButtonCardView, applyHead: ApplyHead?, isMe: Boolean) {
        if (applyHead == null) {
            card.visibility = View.GONE
            return
        }
        card.visibility = View.VISIBLE
        card.setMsgCardContentStyle(MsgButtonCardView.textContentStyle)
        if (isMe) {
            card.setMsgCardTitle("求头像")
                .setMsgCardTextContent("你想看看对方的头像，已发送请求")
                .setMsgCardBottomVisibility(View.GONE)
            return
        }
        card.setMsgCardTitle("求头像")
            .setMsgCardTextContent("对方想看看你的头像，上传一张真实头像吧")
            .setMsgCardBottomStyle(MsgButtonCardView.bottomButtonStyle)
            .setMsgCardRightButton("去上传")
            .setMsgCardBottomVisibility(View.VISIBLE)
            .setOnClickViewListener(object : MsgButtonCardView.ButtonCardListenerAdapter() {
                override fun onLeftButtonClick() {}

                override fun onRightButtonClick() {
                    val context = card.context
                    val intent = Intent(context, UploadAvatarActivity::class.java)
                    intent.putExtra("is_me", true)
                    context.startActivity(intent)
                }
            })
    }
}
