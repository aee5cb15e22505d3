package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

/**
 * 付费单身趴配置
 */
class SinglePartyJoinPaySetting : BaseBean() {
    /**
     * 付费单身趴开关状态
     */
    var join_party_rose: Int = 1

    /**
     * 付费单身趴购买门票引导文案
     */
    var join_party_guide_content: String = ""
}
