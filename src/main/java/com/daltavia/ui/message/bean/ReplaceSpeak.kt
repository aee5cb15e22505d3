/*
 * Describes content shown in place of the usual chat area on the chat page. It holds guide texts,
 * an image, a button, user info and matchmaker details. show_type is nullable but defaults to 0,
 * which is DEFAULT.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

/**
 * 聊天页替换聊天展示
 */
class ReplaceSpeak : BaseBean() {

    /** 替换位类型 */
    var show_type: Int? = 0

    /** 引导标题 */
    var title: String? = null

    /** 引导副标题 */
    var desc: String? = null

    /** 引导框左侧图片 */
    var img: String? = null

    /** 引导框右侧按钮文案 */
    var button_name: String? = null

    /** 用户信息 */
    var user_info: V2Member? = null

    /** 月老 id */
    var matchmaker_id: String? = null

    /** 月老性别 */
    var matchmaker_sex : Int? = 0
    var chat_id : String? = null

    /**
     * A null show_type matches none of these constants.
     */
    companion object {
        /** 无替换位 */
        const val DEFAULT = 0

        /** 询问是否想寻找适合你的对象 */
        const val ASK_MATCH = 1

        /** 展示免费送礼 */
        const val FREE_IMG_GIFT = 2
    }
}
