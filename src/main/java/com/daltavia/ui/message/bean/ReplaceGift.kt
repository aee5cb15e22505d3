/*
 * Describes a gift-sending guide shown in place of a normal UI area. It holds titles, button text,
 * a gift id and background images. show_type selects which area it replaces, using the companion
 * constants.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/**
 * 送礼物引导替换位
 */
class ReplaceGift : BaseBean() {

    /** 替换位类型 */
    var show_type: Int = 0

    /** 引导标题 */
    var title: String? = null

    /** 引导副标题 */
    var desc: String? = null

    /** 礼物相关 */
    var gift_props_id: String? = null

    /** 按钮文案 */
    var button_name: String? = null

    /** 送礼弹窗背景图 */
    var send_bg_url: String? = null

    /** 点击收到回赠礼物小弹窗的通反馈弹窗背景 */
    var receive_bg_url: String? = null

    /** 首页背景图 */
    var home_bg_url: String? = null

    /**
     * show_type starts at 0, which equals DEFAULT.
     */
    companion object {
        /** 普通状态 展示原来的底部操作栏 */
        const val DEFAULT = 0

        /** 在聊天联系人列表替换送礼展示 */
        const val CHAT = 1

        /** 在用户资料页替换送礼展示 */
        const val PROFILE = 2
    }
}
