/*
 * Holds one process-wide set of default image URLs for VIP privilege banners, with one mutable
 * property per banner kind and a _MALE twin for a few of them. Each property starts with a fixed
 * URL, and its setter only stores the new value between an AppMethodBeat.i and an AppMethodBeat.o
 * call carrying the same number. Because this is an object, a value assigned anywhere is what
 * every later reader gets. BannerType's FOLLOW_ME, HEART_BEAT and SAYHI kinds have no image here.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Vip 特权图片
 */
object BannerViewImageConfig {
    var VISITORS_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032410192063601431.png"
        set(value) {
            // The number differs for every setter here, so trace output can tell the properties
            // apart.
            AppMethodBeat.i(262325)
            // Assigns the backing field; writing VISITORS_TYPE here would recurse into this
            // setter.
            field = value
            AppMethodBeat.o(262325)
        }
    /**
     * Male counterpart; this object holds both values and never picks between them.
     */
    var VISITORS_TYPE_MALE =
            "https://img.cdn-host.example/upload/files/202203/202203241312167166883.png"
        set(value) {
            AppMethodBeat.i(262326)
            field = value
            AppMethodBeat.o(262326)
        }

    /*
    * 被赞优先
    * */
    var LIKE_ME_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032410190315095709.png"
        set(value) {
            AppMethodBeat.i(262318)
            field = value
            AppMethodBeat.o(262318)
        }
    /**
     * VISITORS, LIKE_ME, VIP_EXPOSURE and HOME_PAGE_FRIENDS are the only kinds with a _MALE twin.
     */
    var LIKE_ME_TYPE_MALE =
            "https://img.cdn-host.example/upload/files/202203/2022032413200915446581.png"
        set(value) {
            AppMethodBeat.i(262319)
            field = value
            AppMethodBeat.o(262319)
        }

        // VIP 移动端筛选开关
    var SCREENING_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315373221271672.png"
        set(value) {
            // Kinds without a _MALE property, such as this one, have a single image for all
            // readers.
            AppMethodBeat.i(262321)
            field = value
            AppMethodBeat.o(262321)
        }

        // VIP 曝光精灵
    var VIP_EXPOSURE_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315384846379003.png"
        set(value) {
            AppMethodBeat.i(262322)
            field = value
            AppMethodBeat.o(262322)
        }
    var VIP_EXPOSURE_TYPE_MALE =
            "https://img.cdn-host.example/upload/files/202203/2022032414085158088185.png"
        set(value) {
            AppMethodBeat.i(262323)
            field = value
            AppMethodBeat.o(262323)
        }

        // VIP 标识
    var VIP_ICON_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315392447348358.png"
        set(value) {
            AppMethodBeat.i(262324)
            field =value
            AppMethodBeat.o(262324)
        }

    // 专属表情包
    var EXCLUSIVE_GIF_TYPE =
        "https://img.cdn-host.example/upload/files/202203/2022032315400480700875.png"
        set(value) {
            AppMethodBeat.i(262314)
            field = value
            AppMethodBeat.o(262314)
        }

    // 语音房弹幕广播
    var VOICE_ROOM_BARRAGE_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315410049514399.png"
        set(value) {
            AppMethodBeat.i(262327)
            field = value
            AppMethodBeat.o(262327)
        }

    // 私聊发消息
    var MESSAGE_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315421216746576.png"
        set(value) {
            AppMethodBeat.i(262320)
            field = value
            AppMethodBeat.o(262320)
        }

        // 消息置顶，专属聊天背景
    var CHAT_TYPE =
            "https://img.cdn-host.example/upload/files/202203/2022032315451020697352.png"
        set(value) {
            AppMethodBeat.i(262313)
            field=value
            AppMethodBeat.o(262313)
        }
        // 首页背景
    var HOME_PAGE_BG_TYPE =
            "https://img.cdn-host.example/upload/files/202203/202203231545543576870.png"
        set(value) {
            AppMethodBeat.i(262315)
            field = value
            AppMethodBeat.o(262315)
        }
    /**
     * Declared ahead of its default twin; neither initialiser reads the other, so the order has no
     * effect.
     */
    var HOME_PAGE_FRIENDS_TYPE_MALE =
            "https://img.cdn-host.example/upload/files/add_friends_man.png"
        set(value) {
            AppMethodBeat.i(262317)
            field = value
            AppMethodBeat.o(262317)
        }
    var HOME_PAGE_FRIENDS_TYPE =
            "https://img.cdn-host.example/upload/files/add_friends_female.png"
        set(value) {
            AppMethodBeat.i(262316)
            field = value
            AppMethodBeat.o(262316)
        }

}
