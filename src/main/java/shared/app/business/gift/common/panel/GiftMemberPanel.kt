package shared.app.business.gift.common.panel

import com.daltavia.core.account.bean.BaseMemberBean

/** The strip of a gift panel that shows whom the gift goes to. */
interface GiftMemberPanel {
    fun hide()

    fun <T : BaseMemberBean> setData(member: T)

    fun setDesc(string: String?)

    interface GiftMemberListener {
        fun onMemberClick(member: BaseMemberBean?)
    }
}
