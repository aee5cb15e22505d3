/*
 * Holds the noble VIP client settings read from configuration: an on/off switch, banner URLs,
 * per-tier settings keyed by tier string, a privilege list and a member-matching rule. The
 * companion maps the tier strings "gold", "diamonds" and "platinum" to drawables or int codes, and
 * looks up tier settings from a cached V3Configuration. It also decides whether a CurrentMember
 * fits a MatchRoleBean and shows an upsell dialog when leaving a room. The cached v3Configuration
 * is shared by obtainNobleVipIcon and showLeaveRoom. Whichever runs first with a usable context
 * loads it from PrefUtils, and later calls reuse it.
 */
package com.daltavia.ui.me.bean

import android.content.Context
import android.content.Intent
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.NobleVipActivity
import app.di.PopupGuard
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean
import app.util.PrefUtils

class NobleVipClientBean : BaseBean() {
    /**
     * showLeaveRoom only shows its dialog when this equals exactly 1.
     */
    var open = 0                                       //开关 0:关;1:开
    var gift_banner_url: String? = null                //贵族会员礼物banner
    var pay_banner_url: String? = null                 //贵族会员购买banner
    /**
     * Keyed by the same tier strings that obtainNobleVipIcon receives, e.g. "gold".
     */
    var noble_vip: HashMap<String?, NobleVipBean?>? = null                          //贵族类型对应的配置
    var privilege_list: ArrayList<NobleNameBean>? = null              //特权
    var match_role: MatchRoleBean? = null                    //匹配角色规则


    /**
     * An empty or null list for age, sex or city means no restriction on that field. Wealth is the
     * other way round: it needs at least two entries, or the member never matches.
     */
    class MatchRoleBean : BaseBean() {
        /**
         * Only the first two entries are read, as inclusive minimum and maximum integers; any
         * further entries are ignored.
         */
        var age: ArrayList<String?>? = null //匹配的年龄
        var wealth: ArrayList<String?>? = null //匹配用户的富有值
        /**
         * Each entry is parsed as an int and compared with CurrentMember.sex.
         */
        var sex //匹配的角色性别
                : ArrayList<String>? = null
        /**
         * An entry matches when it contains the member's city as a case-sensitive substring.
         */
        var city: ArrayList<String>? = null //匹配的城市
    }

    class NobleVipBean : BaseBean() {
        var cn_name //中文名字
                : String? = null
        var live_info_url //贵族会员详情页
                : String? = null
        var info_icon //贵族用户详情页icon
                : String? = null
        var info_noble_url //贵族详情动效
                : String? = null
        var im_bg: String? = null
        var chat_bg: String? = null
        var im_color: String? = null
        var im_nickname_color //聊天昵称颜色
                : String? = null
        var privilege_list: ArrayList<String?>? = null
    }

    /**
     * As a data class, equality and copy cover all seven fields; isClick and can_chat default to
     * false.
     */
    data class NobleNameBean(
        var name: String? = null,
        var desc: String? = null,
        var icon: String? = null,
        var url: String? = null,
        var details: String? = null,
        var isClick: Boolean = false,
        var can_chat: Boolean = false
    ) : BaseBean()

    companion object {

        /**
         * Loaded lazily and reloaded only while null, so later changes in PrefUtils are not picked
         * up unless this is reassigned.
         */
        var v3Configuration: V3Configuration? = null

        @JvmStatic
        fun nobleMessageIcon(noble_type: String?): Int {
            var resId = 0
            when (noble_type) {
                "gold" -> {
                    resId = R.drawable.noble_gold_message_icon
                }

                "diamonds" -> {
                    resId = R.drawable.noble_message_diamonds
                }

                "platinum" -> {
                    resId = R.drawable.noble_message_platinum
                }
            }
            return resId
        }

        @JvmStatic
        fun nobleVipIcon(noble_type: String?): Int {
            var resId = 0
            when (noble_type) {
                "gold" -> resId = R.drawable.noble_gold_icon
                "diamonds" -> resId = R.drawable.noble_diamonds
                "platinum" -> resId = R.drawable.noble_platinum
            }
            return resId
        }

        @JvmStatic
        fun nobleVipNewIcon(noble_type: String?): Int {
            var resId = 0
            when (noble_type) {
                "gold" -> resId = R.drawable.icon_dialog_live_member_gold_friend
                "diamonds" -> resId = R.drawable.icon_dialog_live_member_diamond_friend
                "platinum" -> resId = R.drawable.icon_dialog_live_member_platinum_friend
            }
            return resId
        }

        @JvmStatic
        fun obtainNobleVipIcon(noble_type: String?, context: Context?): NobleVipBean? {
            if (context != null) {
                if (v3Configuration == null)
                    v3Configuration = PrefUtils.getV3Configuration(context)
                if (TextUtils2.isEmptyText(noble_type)) return null
                val map = v3Configuration?.noble_vip_client?.noble_vip
                return map?.get(noble_type)
            }
            return null
        }

        @JvmStatic
        fun isMatchRole(mMatchRoleBean: MatchRoleBean?, currentMember: CurrentMember?): Boolean {
            if (isSex(mMatchRoleBean, currentMember)
                && isCity(mMatchRoleBean, currentMember)
                && isAge(mMatchRoleBean, currentMember)
                && isWealth(mMatchRoleBean, currentMember)
            ) return true
            return false
        }

        /**
         * Bounds that are not numbers become 0f. With wealth ["100","500"], a member wealth of
         * "250" passes and "abc" fails. With ["100","x"] the max is 0, so no positive wealth can
         * pass.
         */
        fun isWealth(mMatchRoleBean: MatchRoleBean?, currentMember: CurrentMember?): Boolean {
            var isW = false
            var floatWealthMin = 0f
            var floatWealthMax = 0f
            if (mMatchRoleBean?.wealth?.size ?: 0 >= 2) {
                val wealthMin = mMatchRoleBean?.wealth?.get(0)?.toIntOrNull()
                val wealthMax = mMatchRoleBean?.wealth?.get(1)?.toIntOrNull()
                floatWealthMin = wealthMin?.toFloat() ?: 0f
                floatWealthMax = wealthMax?.toFloat() ?: 0f
                val rich = currentMember?.wealth?.toFloatOrNull()
                if (rich != null && rich >= floatWealthMin && rich <= floatWealthMax)
                    isW = true
            }
            return isW
        }

        fun isSex(mMatchRoleBean: MatchRoleBean?, currentMember: CurrentMember?): Boolean {
            var isS = false
            // Elvis binds tighter than the comparison, so a null list counts as size 0 and passes.
            if (mMatchRoleBean?.sex?.size ?: 0 <= 0) return true
            // An entry that is not a number yields null, which equals a null member sex. The found
            // entry then counts only if TextUtils2.isEmptyText rejects it.
            val filter = mMatchRoleBean?.sex?.firstOrNull { it.toIntOrNull() == currentMember?.sex }
            if (!TextUtils2.isEmptyText(filter)) isS = true
            return isS
        }

        fun isAge(mMatchRoleBean: MatchRoleBean?, currentMember: CurrentMember?): Boolean {
            var isA = false
            // A one-element age list skips the range check below and returns false.
            if (mMatchRoleBean?.age?.size ?: 0 <= 0)return true
            if (mMatchRoleBean?.age?.size ?: 0 >= 2) {
                val ageMin = mMatchRoleBean?.age?.get(0)?.toIntOrNull()
                val ageMax = mMatchRoleBean?.age?.get(1)?.toIntOrNull()
                // A missing member or age is treated as -1. With age ["18","30"], age 25 passes,
                // while a null age fails.
                if (ageMin != null && ageMax != null && (currentMember?.age
                        ?: -1) >= ageMin && (currentMember?.age ?: -1) <= ageMax
                ) {
                    isA = true
                }
            }
            return isA
        }

        fun isCity(mMatchRoleBean: MatchRoleBean?, currentMember: CurrentMember?): Boolean {
            var isC = false
            if (mMatchRoleBean?.city?.size ?: 0 <= 0) return true
            // A member without a city fails whenever a city rule is set.
            currentMember?.current_location?.city?.let { city ->
                val filter =
                    mMatchRoleBean?.city?.firstOrNull { members -> (members).contains(city, false) }
                if (!TextUtils2.isEmptyText(filter)) {
                    isC = true
                }
            }
            return isC
        }

        @JvmStatic
        fun showLeaveRoom() {
            // Uses the top activity from PopupGuard, so nothing is shown when there is no valid
            // activity.
            val context = PopupGuard.getTopActivity()
            if (ActivityUtils.isActivityValid(context) && context != null) {
                if (v3Configuration == null) {
                    v3Configuration = PrefUtils.getV3Configuration(context)
                }
                v3Configuration?.noble_vip_client?.run {
                    // The exposure event is sent right after show(), while the click event is sent
                    // only from the positive button.
                    if (open == 1) {
                        CustomTextHintDialog(context)
                            .setSingleBtText("成为老铁")
                            .setTitleText("成为老铁，\u0020红娘无法将您踢出直播间")
                            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                                    //什么也不做
                                }

                                // Dismisses first, then opens NobleVipActivity with extras
                                // nobel_vip_room=true and nobel_vip_currentItem=2, and records
                                // tracker page and click events.
                                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                                    customTextHintDialog.dismiss()
                                    context.startActivity(
                                        Intent(
                                            context,
                                            NobleVipActivity::class.java
                                        )
                                            .putExtra(
                                                "nobel_vip_room",
                                                true
                                            )
                                            .putExtra(
                                                "nobel_vip_currentItem",
                                                2
                                            )
                                    )

                                    ActionTracker.instance
                                        .trackEvent(ActionTracker.EventName.NOBLE_VIP_MY_CLICK.value())
                                    ActionTracker.instance
                                        .trackPage(ActionTracker.PageName.NOBLE_VIP_MY)

                                    //埋点
                                    trackEventClick("common_popup_click")
                                }
                            }).show()
                        trackEventClick("common_popup_expose")
                    }
                }
            }
        }

        @JvmStatic
        fun showType(noble_type: String?): Int {
            if ("gold" == noble_type) return GOLD
            if ("platinum" == noble_type) return PLATINUM
            if ("diamonds" == noble_type) return DIAMOBDS
            return OTHER
        }


        /**
         * The refer event and page title are read from the tracker at call time. The button text
         * and popup type are fixed, so this only fits the leave-room popup.
         */
        fun trackEventClick(event: String) {
            val instance = SensorsTracker.trackerInstance
            instance.trackEvent(
                event,
                SensorsModel.Companion.build()
                    .common_popup_button_content("成为老铁")
                    .common_popup_type("防踢老铁引导")
                    .common_popup_expose_refer_event(instance.getReferEvent())
                    .title(instance.getPageTitle())
            )
        }

        /**
         * Integer codes returned by showType; -1 marks an unrecognised tier.
         */
        const val OTHER = -1
        const val GOLD = 0
        const val PLATINUM = 1
        const val DIAMOBDS = 2
    }
}
