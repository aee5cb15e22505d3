/*
 * Collects compile-time string ids that name A/B experiments and scenes, which the comment below
 * says must match the server-side experiment ids. Values mix short codes and readable words, so
 * callers should compare them as plain strings.
 */
package com.daltavia.ab.constant

import com.tencent.matrix.trace.core.AppMethodBeat

object AbSceneConstants {
    init {
        // The entry and exit markers share one id, so the trace bracket wraps this initializer,
        // which sets no fields.
        AppMethodBeat.i(245436)
        AppMethodBeat.o(245436)
    }

    /**
     * 实验id-跟后台实验保持一致
     */
    const val DEFAULT_PAY_METHOD = "buyrosetest"
    const val VIP_SAYHI = "18f0bcc010" // 点赞横条、搭讪玫瑰权益
    const val CONVICTION_FRIEND = "chat"
    const val VIP_HEART_BEAT = "9e2e1f43f4"// VIP心动
    const val NEW_PAY_BANNER = "4814257d14"
    const val PAY_SUCCENT_OUT = "106cd2cd0c"
    const val SCENE_ID_HOME_CARD = "home_card"
    const val HOME_PAY_VIP_AB = "visitor"
    const val SCENE_ID_LOOK_AND_LOOK_PAGE = "lookandlook_pagecount"
    const val AB_TEST_ID_MOMENT_SAY_HELLO = "square_sayhello" // 动态安利

    /**
     * This scene id is the params value on the next line with a scene_ prefix; change both
     * together.
     */
    const val HOME_PAGE_MERGE_V2_AB = "scene_86de8b4b4d" // 首页合并
    const val HOME_PAGE_MERGE_V2_PARAMS = "86de8b4b4d"

    const val AUDIO_INVITE_MIC_TIME = "63a989d981" // 语聊房上麦时长

    const val GUARD = "115d39feb0"

    const val LIKE_ME_DIALOG = "3138c70ad5" // 动态 - 谁爱我
    const val RECENT_VISITOR_CARD_AB = "eba6e34ab8"
    const val RECENT_VISITORS_CONVERSATION_OPT = "cfba9476d7" //「滑屏匹配」- 引导私聊优化
    const val CHAT_CONVERSATION = "send_gift_ab" //聊天页

    const val VIDEO_PARTY_ROOM = "cc1dd1a10f" // party 房实验

    const val PRESENTER_GIFT_RETURN = "47411d8e28" //回眸收礼物

    const val LIVE_MEMBER_DETAIL = "74127574c9" // 直播间 - 点亮的乘客头像弹窗样式
    const val PARTY_ROOM_MSG_TOP_LIVE = "b6fb127c95" // 语聊房+单聊公屏优化

    const val PK_AUDIO_MSG_RECOMMEND = "" // 语聊 pk 段位优化
}
