package com.daltavia.ui.abtest.medal.bean

import app.core.common.model.bean.BaseBean

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
class MedalBean : BaseBean() {

    // note 勋章升级的图标地址
    var icon_url: String? = null
    // note 钱包里获得勋章榜单的图标地址
    var wallet_icon_url: String? = null
    // note h5页面的地址
    var web_url: String? = null
    // note 返回当前的奖励信息
    var awards:Awards? = null
    // note 当前所在页面的位置
    var location_id: Int? = null

    // note 奖励
    class Awards : BaseBean() {
        // note 当前的称号
        var name: String? = null
        // note 当前的勋章获得时间
        var duration: Long? = null
        // note 当前的勋章得分
        var win: Int? = null
        // note 当前的勋章要达到的分数
        var score: Int? = null
        // note 距离下一个称号的男性最低好感度率
        var nextGoodManRate: String? = null
        // note 下一个称号
        var nextName: String? = null
    }
}
