package com.obrovan.core.liveroom.ui.chat.bean

import com.obrovan.core.liveroom.repo.bean.GiftConsumeRecord
import com.obrovan.core.liveroom.ui.guide.expression.bean.ExpressionFavorMessage
import com.daltavia.core.account.bean.BaseMemberBean

import app.core.common.model.bean.BaseBean

/**
 * Field meanings follow the inline notes; which fields are set depends on msgType.
 */
class CustomMsg: BaseBean() {
    var account: String? = null // 玩家id
    var action_desc: String? = null // 举报原因 : 低俗
    /**
     * 0 means going on mic and 1 means linking mic, per the note; 0 is also the default when
     * absent.
     */
    var apply_type: Int = 0 // 类型 0：上麦 1：连麦
    var category_name: String?= null // 弹窗标题
    var content: String? = null // 文本
    var cupid_id: String? = null // 红娘 id
    var desc: String? = null // 弹窗内容
    var ext: Ext? = null // 额外信息
    var follow_member: BaseMemberBean? = null // 麦上成员信息
    var follow_type : String? = null // 跟随消息类型
    var follow_who: String? = null // 跟随消息中主体的 id
    var friend_level_name: String? = null // 角色头衔 : 守护
    var giftConsumeRecord: GiftConsumeRecord? = null
    var is_admin: Boolean = false //是否是管理员
    var like_qa: ExpressionFavorMessage? = null
    var liveMembers: List<MessageMember>? = null
    var matchmaker_content: String? = null // 请求成为你的红娘
    var member: BaseMemberBean? = null // 玩家信息
    var msgType: String? = null // 消息类型
    var poke_target_id: String? = null // target
    var target: BaseMemberBean? = null
    var target_id: String? = null // 目标的 id

}
