/*
 * Holds a rights prompt in two variants, one for male and one for female users, each with button
 * text, content, title and tip type. Every getter takes the gender code and returns either the
 * plain field or its female_ counterpart.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class FriendshipRightsMsgBean : BaseBean() {

    /**
     * Integer codes matched against tips_type and female_tips_type.
     */
    companion object {
        const val MATCHMAKER_TYPE = 0
        const val AUDIO_1V1_TYPE = 1
        const val VIDEO_1V1_TYPE = 2
        const val WISH_CARD_TYPE = 3
    }

    var button_name: String? = null //底部按钮的文字
    var content: String? = null //提示内容文字
    var title: String? = null //标题
    var tips_type = 0 //FriendshipRightsMsgBean.MATCHMAKER_TYPE = 0  线下红娘  FriendshipRightsMsgBean.AUDIO_1V1_TYPE = 1 语音专线 FriendshipRightsMsgBean.VIDEO_1V1_TYPE = 2 视频专线  FriendshipRightsMsgBean.WISH_CARD_TYPE = 3 真心话大冒险 私信消息提示
    var female_button_name: String? = null //底部按钮的文字
    var female_content: String? = null  //提示内容文字
    var female_title: String? = null  //标题
    var female_tips_type = 0 //FriendshipRightsMsgBean.MATCHMAKER_TYPE = 0  线下红娘  FriendshipRightsMsgBean.AUDIO_1V1_TYPE = 1 语音专线 FriendshipRightsMsgBean.VIDEO_1V1_TYPE = 2 视频专线  FriendshipRightsMsgBean.WISH_CARD_TYPE = 3 真心话大冒险 私信消息提示 女生

    /**
     * Only 0 selects the plain fields; 1 and any other value select the female_ ones, so a gender
     * code of 5 also returns female_button_name.
     */
    fun getButtonWithSex(genderType: Int): String? {
        return if (genderType == 0) //性别， 0 男 1 女
            button_name
        else female_button_name

    }

    fun getContentWithSex(genderType: Int): String? {
        return if (genderType == 0)
            content
        else female_content

    }

    fun getTitleWithSex(genderType: Int): String? {
        return if (genderType == 0)
            title
        else female_title

    }

    /**
     * Returns an Int, so an unset tip type reads as 0, the MATCHMAKER_TYPE code, never null.
     */
    fun getTypeWithSex(genderType: Int): Int {
        return if (genderType == 0)
            tips_type
        else female_tips_type

    }
}
