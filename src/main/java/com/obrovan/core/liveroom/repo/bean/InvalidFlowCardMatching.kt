package com.obrovan.core.liveroom.repo.bean

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean
 * @Description: 流量卡匹配无效的控制消息
 */
class InvalidFlowCardMatching(
    var bubble_desc: String? = null,
) : AbsControlMsg(type = AbsControlMsg.Type.INVALID_FLOW_CARD_MATCHING, null)
