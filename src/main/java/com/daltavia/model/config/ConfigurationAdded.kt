/*
 * Holds a broad configuration payload: nullable nested beans, lists and maps, plus integer or
 * boolean switches with fixed defaults. The two getters turn the common and cupid report category
 * maps into ReportOptions lists, one entry per map pair, and never return null.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LiveCommentTitleTag
import com.daltavia.ui.message.bean.SuperLikeDialogConfig
import com.daltavia.ui.report_center.bean.ReportOptions
import com.daltavia.ui.webview.entity.CommonWebEntity
import app.core.common.model.bean.BaseBean

class ConfigurationAdded : BaseBean() {
    var activity_config: ActivityConfig? = null
    var audience_comment: LiveCommentTitleTag? = null
    var check_member_info: List<Int>? = null
    var common_comment: LiveCommentTitleTag? = null
    var common_report_category: Map<String, String>? = null
    var cupid_report_category: Map<String, String>? = null
    var force_close_room: Int = 0
    var gift_msg_of_price: Int = 0
    var home_act_url: CommonWebEntity? = null
    var is_show_foot_flag: Boolean = false
    var live_moment_more: String? = null
    var live_share_title: ArrayList<String>? = null
    var member_setting: MemberSetting? = null
    var more_configs: ConfigurationMore? = null
    var msg_service_switch: Int = 0
    var non_singleton_limit_dialog: Boolean = false
    var only_local_music: Int = 0
    var private_pay_rose_time: Int = 0
    var room_mode_order: ArrayList<String>? = null
    var room_notice: ArrayList<String>? = null
    var super_like_alert_config: SuperLikeDialogConfig? = null
    var trust_url: ArrayList<String>? = null
    var warn_dialog_residence: Long = 0
    /**
     * This and the following non-zero defaults stay in force whenever no other value is assigned
     * after construction.
     */
    var min_male_give_gift_duration: Int = 3

    // 进入App的弹框频率限制
    var enter_app_dialog_limit: Int = 30

    var recommend_dialog_type: Int = 1

    /**
     * 发送图片实名认证的弹窗内容
     * */
    var send_image_realname_desc: String = ""


    // 附近的人多少次后要出现视频
    var nearby_times: Int = 20
    var ktv_switch: Int = 1

    /**
     * Builds a new list on each call by wrapping every key and value of common_report_category in
     * ReportOptions, in the map's iteration order; a null map gives an empty list.
     */
    fun getCommonReportOptions(): List<ReportOptions> {
        AppMethodBeat.i(262331)
        ArrayList<ReportOptions>().let {
            common_report_category?.entries?.forEach { item ->
                it.add(ReportOptions(item.key, item.value))
            }
            // The exit trace call comes before the return so it pairs with the entry call.
            AppMethodBeat.o(262331)
            return it
        }
    }

    /**
     * Mirrors getCommonReportOptions over cupid_report_category.
     */
    fun getCupidReportOptions(): List<ReportOptions> {
        AppMethodBeat.i(262332)
        ArrayList<ReportOptions>().let {
            cupid_report_category?.entries?.forEach { item ->
                it.add(ReportOptions(item.key, item.value))
            }
            AppMethodBeat.o(262332)
            return it
        }
    }
}
