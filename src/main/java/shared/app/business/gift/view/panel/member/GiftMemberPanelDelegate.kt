package shared.app.business.gift.view.panel.member

import app.modules.gift.base.common.panel.model.GiftChannelType
import com.daltavia.core.account.bean.BaseMemberBean
import shared.app.business.gift.common.panel.GiftMemberPanel

/**
 * Keeps a panel's member strip: shows the gift's target on it, or hides it when there is none or
 * when the panel serves a conversation (a chat has one target and shows no strip).
 */
class GiftMemberPanelDelegate {
    private var memberPanel: GiftMemberPanel? = null
    private var channelType: GiftChannelType? = null

    fun setMemberPanelType(channelType: GiftChannelType) {
        this.channelType = channelType
    }

    fun setMemberPanel(memberPanel: GiftMemberPanel) {
        this.memberPanel = memberPanel
    }

    fun <T : BaseMemberBean> showMemberPanel(target: T?) {
        val panel = memberPanel ?: return
        val conversation = channelType == GiftChannelType.CONVERSATION || channelType == GiftChannelType.CONVERSATION_CALL_GIFT
        if (target == null || conversation) {
            panel.hide()
        } else {
            panel.setData(target)
        }
    }

    fun hideMemberPanel() {
        memberPanel?.hide()
    }
}
