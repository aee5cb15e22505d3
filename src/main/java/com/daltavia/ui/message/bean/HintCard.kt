/*
 * Prompt card data with title, image, match percentage, button name, a source code and the two
 * members involved.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class HintCard : BaseBean() {
    var title: String? = null // 提示卡片标题
    var img: String? = null // 提示卡片图片地址
    var match_percentage: Int? = null // 匹配度
    var button_name: String? = null // 按钮名称
    var source: Int? = 0 // 卡片来源: 0 匹配 1 心动 3 慢速探测
    var member: HintCardMember? = null
    var target: HintCardMember? = null
    var url_list: ArrayList<String> = ArrayList()

    /**
     * Values for source; 2 has no constant here, and source starts at 0 but may be set to null.
     */
    companion object {
        const val CONVERSATION_MATCH = 0 //匹配卡片
        const val HEART_BEAT = 1 // 心动卡片
        const val HOBBY_LABEL = 3 // 慢速探测卡片
    }
}
