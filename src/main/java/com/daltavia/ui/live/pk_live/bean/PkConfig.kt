/*
 * Holds PK challenge settings parsed into switches, duration options, rank links and gift
 * settings; the int switches use 1 for on and 0 for off. Only the free-gift switch has a derived
 * getter.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift

/**
 * pk 挑战赛开关
 */
class PkConfig : BaseBean() {
    /**
     * 开关： 1开 0关
     */
    var rank_open = 0

    /** pk 时长配置，格式：[5，20]  */
    var pk_time_length: ArrayList<Int>? = null

    /**
     * 开关： 1开 0关
     */
    var pk_times_open = 0

    /**
     * 开关： 1开 0关
     */
    var pk_online_open = 0

    /**
     * 是否显示贡献按钮，0: 隐藏按钮， 1: 显示按钮
     */
    var pk_show_contribute = 0

    /**
     * 支持配置热门礼物
     */
    var pk_free_gift: Gift? = null

    /**
     * 今日排行榜链接
     */
    var day_rank_url: String? = null

    /**
     * 周排行榜链接
     */
    var week_rank_url: String? = null

    /**
     * 月排行榜链接
     */
    var month_rank_url: String? = null

    /**
     * 支持配置pk中免费礼物
     */
    var pk_free_gift_setting: PkFreeGiftModel? = null

    /**
     * 是否显示观众上台按钮，1显示；0隐藏
     */
    var give_back_stage_open = 0
    val isOpenFreeGift: Boolean
        get() {
            AppMethodBeat.i(278791)
            val freeGiftSetting = pk_free_gift_setting
            // True only when the nested setting exists and its open_status is exactly 1; a missing
            // setting reads as closed.
            val isOpen = freeGiftSetting != null && freeGiftSetting.open_status == 1
            AppMethodBeat.o(278791)
            return isOpen
        }

    /**
     * Defaults to closed, with free_max_addtion at 30 when the payload omits it.
     */
    class PkFreeGiftModel : BaseBean() {
        var open_status = 0
        var free_max_addtion = 30
    }
}
