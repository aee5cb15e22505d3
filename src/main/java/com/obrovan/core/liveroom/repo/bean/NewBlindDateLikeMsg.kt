/*
 * Chat-room message tagged NEW_BLIND_DATE_LIKE_QA that wraps an optional like_qa payload, which is
 * null by default.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.ui.guide.expression.bean.ExpressionFavorMessage

class NewBlindDateLikeMsg(var like_qa: ExpressionFavorMessage? = null)
    : AbsChatRoomMsg(AbsChatRoomMsg.Type.NEW_BLIND_DATE_LIKE_QA)
