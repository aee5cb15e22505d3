/*
 * Numbers banner kinds 1 through 14; eleven of the names reappear as image properties in
 * BannerViewImageConfig.
 */
package com.daltavia.model.config

class BannerType {
    companion object {
        /**
         * These are not const, so Java code reads them through Companion getters.
         */
        val VISITORS_TYPE = 1
        val LIKE_ME_TYPE = 2
        val SCREENING_TYPE = 3
        val VIP_EXPOSURE_TYPE = 4
        val VIP_ICON_TYPE = 5
        val EXCLUSIVE_GIF_TYPE = 6
        val VOICE_ROOM_BARRAGE_TYPE = 7
        val MESSAGE_TYPE = 8
        val CHAT_TYPE = 9
        val HOME_PAGE_BG_TYPE = 10
        val HOME_PAGE_FRIENDS_TYPE = 11
        val FOLLOW_ME_TYPE = 12
        val HEART_BEAT_TYPE = 13
        val SAYHI_TYPE = 14
    }
}
