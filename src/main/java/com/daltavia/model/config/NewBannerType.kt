/*
 * Defines twelve banner type codes numbered 0 to 11, and a map that translates each BannerType
 * constant into the code of the same name here.
 */
package com.daltavia.model.config

class NewBannerType {
    companion object {
        const val VISITORS_TYPE = 0 // 访客banner
        const val LIKE_ME_TYPE = 1 //喜欢我banner
        const val VIP_EXPOSURE_TYPE = 2 //vip展示banner
        const val VIP_ICON_TYPE = 3 //vip图标
        const val EXCLUSIVE_GIF_TYPE = 4 //专属动图
        const val VOICE_ROOM_BARRAGE_TYPE = 5 //语聊房弹幕
        const val MESSAGE_TYPE = 6 //消息banner
        const val CHAT_TYPE = 7 //聊天banner
        const val HOME_PAGE_BG_TYPE = 8 //语聊首页背景
        const val FOLLOW_ME_TYPE = 9 //谁关注我
        const val HEART_BEAT_TYPE = 10 //谁最关心我
        const val SAYHI_TYPE = 11 //谁和我打招呼

        /**
         * Keyed by the BannerType constants and mapped to this class's codes with matching names;
         * get returns null for any key not listed, and if two keys were equal, mapOf would keep
         * the last pair.
         */
        val BANNER_MAP: Map<Int, Int> = mapOf(
            BannerType.VISITORS_TYPE to VISITORS_TYPE,
            BannerType.LIKE_ME_TYPE to LIKE_ME_TYPE,
            BannerType.VIP_EXPOSURE_TYPE to VIP_EXPOSURE_TYPE,
            BannerType.VIP_ICON_TYPE to VIP_ICON_TYPE,
            BannerType.EXCLUSIVE_GIF_TYPE to EXCLUSIVE_GIF_TYPE,
            BannerType.VOICE_ROOM_BARRAGE_TYPE to VOICE_ROOM_BARRAGE_TYPE,
            BannerType.MESSAGE_TYPE to MESSAGE_TYPE,
            BannerType.CHAT_TYPE to CHAT_TYPE,
            BannerType.HOME_PAGE_BG_TYPE to HOME_PAGE_BG_TYPE,
            BannerType.FOLLOW_ME_TYPE to FOLLOW_ME_TYPE,
            BannerType.HEART_BEAT_TYPE to HEART_BEAT_TYPE,
            BannerType.SAYHI_TYPE to SAYHI_TYPE
        )
    }
}
