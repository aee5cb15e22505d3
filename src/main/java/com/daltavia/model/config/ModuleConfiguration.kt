/*
 * Groups module settings into nested pay, home and me sections plus a few top-level switches, with
 * accessors that read through the nulls. The pay accessors chain: getPayData reads pay.data, and
 * both the cashier and VIP-center lookups go through it, so a null section anywhere along the way
 * yields null. Region and Childen implement IPickerViewData, so region lists can feed a picker
 * directly, with each entry showing its name or an empty string.
 */
package com.daltavia.model.config

import com.contrarywind.interfaces.IPickerViewData
import com.daltavia.ui.me.bean.ProfileInfoTips

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

/**
 * 模块配置相关数据
 * */
class ModuleConfiguration : BaseBean() {

    var pay: Pay? = null
    var home: Home? = null
    var me: Me? = null
    var live_room_welcome_quick_reply: ArrayList<String>? = null
    /** Whether a chat opens as a dialog over the current screen. */
    var conversation_dialog_switch: Boolean = false

    fun conversationDialogSwitch(): Boolean = conversation_dialog_switch
    /** Whether the chat input merges the video and audio call buttons into one. */
    var message_input_video_red_switch: Boolean = false

    /** The bosom-friend (挚友) features are switched on. */
    var bosom_friend_switch: Boolean = false

    fun isBosomEnable(): Boolean = bosom_friend_switch

    fun messageInputVideoRedSwitch(): Boolean = message_input_video_red_switch

    fun getPayData(): Pay.Data? {
        return pay?.data
    }

    fun getCasherH5(): String? {
        return getPayData()?.cashier_h5_url
    }

    /**
     * Returns vip_center_url only when pay_type_modify is 1; for example, a value of 0 gives null
     * even if the URL is set, and missing pay data also gives null.
     */
    fun getBuyVipH5(): String? {
        return getPayData()?.let {
            if (it.pay_type_modify == 1) {
                return it.vip_center_url
            }
            return null
        }
    }

    class Pay : BaseBean() {
        var data: Data? = null
        var version: String? = null

        class Data : BaseBean() {
            var cashier_h5_url: String? = null //充值的H5地址
            var pay_type_modify: Int = 0 // 1:打开新的h5充值页
            var vip_center_url: String? = null //链接地址
        }
    }


    class Home : BaseBean() {
        var data: Data? = null
        var version: String? = ""

        class Data : BaseBean() {
            /**
             * This is a nullable Boolean, so readers must handle null separately from false.
             */
            var small_team: Boolean? = false // 小队开关
        }
    }

    class Me : BaseBean() {
        var region: ArrayList<Region>? = null
        var profile_info_tips: ProfileInfoTips? = null
        var monologue_texts: ArrayList<MonologueEditTips>? = null

        class MonologueEditTips : BaseBean() {
            var id: String? = null
            var content: String? = null
        }

        class Region : BaseBean(), IPickerViewData {
            var id: String? = null
            var name: String? = null
            /**
             * Nested second-level entries under this region, and may be null.
             */
            var childen: ArrayList<Childen>? = null

            override fun getPickerViewText(): String {
                return name ?: ""
            }
        }

        class Childen : BaseBean(), IPickerViewData {
            var id: String? = null
            var name: String? = null

            override fun getPickerViewText(): String {
                return name ?: ""
            }
        }
    }
}
