/*
 * Holds a configuration payload and turns its raw fields into picker and pricing values for the
 * UI. Scalar fields are read straight or through thin getters. The list-valued getters build a
 * fresh Option list on every call, either from raw lists or through initAttrs, initTags and
 * initProfession. Most getters dereference their source with !!, so they throw if that part of the
 * payload is null. Each non-trivial body is bracketed by paired AppMethodBeat.i/o calls that share
 * one numeric id.
 */
package com.daltavia.model.config

import com.google.gson.internal.LinkedTreeMap
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.me.bean.NewTag
import com.daltavia.ui.me.bean.Option
import com.daltavia.ui.me.bean.Provinces
import app.core.common.model.bean.BaseBean
import com.daltavia.core.configuration.bean.modular.ModularConfigBean

class ConfigurationModel : BaseBean() {
    /** Whether the chat-match page shows its settings entry. */
    var chat_match_dialog_show: Boolean = false

    var age_ranges: List<String>? = null
    var home_config: HomeConfig? = null
    var ages: List<Int>? = null // 新的年龄列表
    var android_module_config: ModularConfigBean? = null // 客户端模块化配置
    var attrs: ConfigAttrs? = null
    var audio_blind_date_rose: Int = 0
    /**
     * 点击弹出点赞弹窗的概率设置默认5
     */
    var auto_invite_popup_frequency: Int = 5
    /**
     * Read by position: index 0 feeds highPraiseDays and index 1 feeds highPraiseDayOfCounts.
     */
    var auto_score: List<Int>? = null

    var base_config: BaseConfig? = null
    var characters: List<NewTag>? = null // 性格
    var charming_parts: List<NewTag>? = null // 魅力部位
    var configurationAdded: ConfigurationAdded? = null
    var cupid_live_tip: String? = null
    var cupid_tip_config: CupidTipConfig? = null
    var empty_live_timeout: Int = 0
    /** The call button texts of the 1v1 room cards (audio, video, and each while the room is private). */
    var fixed_1v1_button_content: Fixed1v1ButtonContent? = null
    var friend_request_desc: String? = null
    var friend_request_rose_count: Int = 0

    var guide_urls: List<String>? = null
    var height: List<Int>? = null // 身高
    var height_ranges: List<String>? = null

    var interests: List<NewTag>? = null // 兴趣
    var invite_count: List<String>? = null
    var is_matchmaker: Boolean = false
    /**
     * 加入队上的礼物
     */
    var join_team_gift: Int = 0

    /**
     * 1分钟速配产生的费用
     */
    var one_minute_blind_date_gift: Int = 0
    var one_minute_consume_gift: Int = 0
    var operator_phone: String? = null
    /**
     * 包厢邀请玫瑰花数量
     */
    var private_video_room_rose_v2: Int = 0
    /**
     * Each key maps to a list of loosely typed maps, which newProfession converts through
     * initProfession.
     */
    var profession: Map<String, List<LinkedTreeMap<String, Any>>>? = null // 职业 多维 map
    /**
     * 省份信息
     */
    var provinces: List<Provinces>? = null
    var remove_sweetheart_rose_count: Int = 0  // 取消红娘付费的红玫瑰数量
    var room_request_rose_count: Int = 0
    /***
     * 语聊匹配界面 ad
     */
    var show_active_icon_url: String? = null
    var show_card_into_video_room: Int = 0
    var show_modal: Boolean = false
    var show_new_invite_dialog: Int = 0
    var system_member_id: String? = null
    /**
     * Private, so it can only be written through setV3Config and read through v3Config.
     */
    private var v3Configuration: V3Configuration? = null
    var video_hide_no_id_card: Int = 0
    /**
     * 语聊房, 用于创建房间 默认传输 cover 的生成图片
     */
    var video_room_list_default_avatar: Int = 1
    var room_video_rose_count = 0 // 视频房花费
    /**
     * Read by position as numeric strings: index 0 by videoNeedRose and index 1 by videoToastTime.
     */
    var video_room_rose: List<String>? = null
    var private_video_room_rose_desc = ""
        set(value) {
            // The custom setter does nothing beyond the assignment, wrapped in the trace markers.
            AppMethodBeat.i(262367)
            field = value
            AppMethodBeat.o(262367)
        }
    var private_video_room_mic_desc: String? = ""
    /**
     * 开启实名认证
     */
    var realname_face: Boolean = true
    /**
     * 弹窗文案
     */
    var show_modal_msg: String? = ""

    var chat_room_id = ""
        set(value) {
            AppMethodBeat.i(262366)
            field = value
            AppMethodBeat.o(262366)
        }

    /**
     * 是否是高级会员，高级会员可查看所有管控
     */
    var vip_controller_like: Boolean = false

    var vip_toast_config: Int = 0


    val age: List<Option>
        get() {
            AppMethodBeat.i(262334)
            val list = ArrayList<Option>()
            // Throws if ages is null; each entry becomes an Option whose value is the age and
            // whose text is its decimal string, e.g. [18, 19] gives (18,"18") and (19,"19").
            for (i in 0 until ages!!.size) {
                list.add(Option(ages!![i]!!, ages!![i].toString()))
            }
            AppMethodBeat.o(262334)
            return list
        }

    val ageMap: List<Map<Int?, String>>
        get() {
            AppMethodBeat.i(262335)
            val list = ArrayList<Map<Int?, String>>()
            // Each age becomes its own one-entry map of the age to its string, so [18, 19] gives
            // [{18="18"}, {19="19"}].
            for (i in ages!!.indices) {
                val linkedHashMap = HashMap<Int?, String>()
                linkedHashMap[ages!![i]] = ages!![i].toString()
                list.add(linkedHashMap)
            }
            AppMethodBeat.o(262335)
            return list
        }

    fun getApplyRoseCountWithRoomMode(room: Room?): Int {
        AppMethodBeat.i(262336)
        // The cases are checked in order, so a room in multi-video mode uses room_video_rose_count
        // even if it would also match the audio blind-date mode. A null room matches neither case
        // and falls through to room_request_rose_count.
        val realRoseCount: Int = when {
            room?.isMoreVideoMode() == true -> {
                room_video_rose_count
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                audio_blind_date_rose
            }
            else -> {
                room_request_rose_count
            }
        }
        AppMethodBeat.o(262336)
        return realRoseCount
    }

    val blindDateDurationReward: Int
        get() {
            AppMethodBeat.i(262337)
            // Throws if base_config is null.
            val blind_date_duration_reward = base_config!!.blind_date_duration_reward
            AppMethodBeat.o(262337)
            return blind_date_duration_reward
        }

    val bloodTypes: List<Option>
        get() {
            AppMethodBeat.i(262338)
            val blood_type = attrs!!.blood_type
            // Both attrs and blood_type must be non-null; the map keys must parse as integers (see
            // initAttrs).
            val initAttrs = initAttrs(blood_type!!)
            AppMethodBeat.o(262338)
            return initAttrs
        }

    val character: List<Option>
        get() {
            AppMethodBeat.i(262339)
            val list = ArrayList<Option>()
            // Builds the same mapping as initTags: tag_id becomes the value, name the text, and
            // tag_type_id goes into value2.
            for (i in 0 until characters!!.size) {
                val text = Option(characters!![i].tag_id, characters!![i].name)
                text.value2 = characters!![i].tag_type_id
                list.add(text)
            }
            AppMethodBeat.o(262339)
            return list
        }

    val charmingParts: List<Option>
        get() {
            AppMethodBeat.i(262340)
            val initTags = initTags(charming_parts!!)
            AppMethodBeat.o(262340)
            return initTags
        }

    val drinkings: List<Option>
        get() {
            AppMethodBeat.i(262341)
            val drinking = attrs!!.drinking
            val initAttrs = initAttrs(drinking!!)
            AppMethodBeat.o(262341)
            return initAttrs
        }

    val educations: List<Option>
        get() {
            AppMethodBeat.i(262342)
            val list = ArrayList<Option>()
            // Keys are parsed with toInt, so a non-numeric key throws NumberFormatException; the
            // order follows the map's own iteration order.
            for ((key, value) in attrs!!.education!!) {
                list.add(Option(key.toInt(), value))
            }
            AppMethodBeat.o(262342)
            return list
        }

    val educationsMap: List<Map<Int?, String>>
        get() {
            AppMethodBeat.i(262343)
            val list = ArrayList<Map<Int?, String>>()
            // Each education entry becomes its own one-entry map keyed by the parsed integer, so
            // {"1"="A","2"="B"} gives [{1="A"}, {2="B"}].
            for ((key, value) in attrs!!.education!!) {
                val linkedHashMap = HashMap<Int?, String>()
                linkedHashMap[key.toInt()] = value
                list.add(linkedHashMap)
            }
            AppMethodBeat.o(262343)
            return list
        }

    val firstLoginReward: Int
        get() {
            AppMethodBeat.i(262344)
            val first_login_reward = base_config!!.first_login_reward
            AppMethodBeat.o(262344)
            return first_login_reward
        }

    val guideUrls: List<String>
        get() {
            AppMethodBeat.i(262345)
            // Returns the stored list itself and throws if guide_urls is null.
            val list = guide_urls!!
            AppMethodBeat.o(262345)
            return list
        }

    val heights: List<Option>
        get() {
            AppMethodBeat.i(262346)
            val list = ArrayList<Option>()
            // Same mapping as age but over the height list, e.g. 170 becomes (170,"170").
            for (i in height!!.indices) {
                list.add(Option(height!![i], height!![i].toString()))
            }
            AppMethodBeat.o(262346)
            return list
        }

    val highPraiseDayOfCounts: Int
        get() {
            AppMethodBeat.i(262347)
            // Falls back to 0 when auto_score is null or has fewer than two entries, e.g. [3, 5]
            // gives 5 and [3] gives 0.
            val highPraiseDayOfCounts = if (auto_score != null && (auto_score!!.size > 1)) auto_score!![1] else 0
            AppMethodBeat.o(262347)
            return highPraiseDayOfCounts
        }

    val highPraiseDays: Int
        get() {
            AppMethodBeat.i(262348)
            // Falls back to 0 when auto_score is null or empty, e.g. [3, 5] gives 3.
            val highPraiseDays = if (auto_score != null && (auto_score!!.size > 0)) auto_score!![0] else 0
            AppMethodBeat.o(262348)
            return highPraiseDays
        }

    val interest: List<Option>
        get() {
            AppMethodBeat.i(262349)
            val initTags = initTags(interests!!)
            AppMethodBeat.o(262349)
            return initTags
        }

    val joinTeamRose: Int
        get() = join_team_gift

    val liveWithParent: List<Option>
        get() {
            AppMethodBeat.i(262350)
            val live_with_parent = attrs!!.live_with_parent
            val initAttrs = initAttrs(live_with_parent!!)
            AppMethodBeat.o(262350)
            return initAttrs
        }

    val livingConditions: List<Option>
        get() {
            AppMethodBeat.i(262351)
            val living_condition = attrs!!.living_condition
            val initAttrs = initAttrs(living_condition!!)
            AppMethodBeat.o(262351)
            return initAttrs
        }

    val marriages: List<Option>
        get() {
            AppMethodBeat.i(262352)
            val marriage = attrs!!.marriage
            val initAttrs = initAttrs(marriage!!)
            AppMethodBeat.o(262352)
            return initAttrs
        }

    val maxBabyCupidAge: Int
        get() {
            AppMethodBeat.i(262353)
            val max_baby_cupid_age = base_config!!.max_baby_cupid_age
            AppMethodBeat.o(262353)
            return max_baby_cupid_age
        }

    val needBabys: List<Option>
        get() {
            AppMethodBeat.i(262354)
            val need_baby = attrs!!.need_baby
            val initAttrs = initAttrs(need_baby!!)
            AppMethodBeat.o(262354)
            return initAttrs
        }

    val newProfession: LinkedHashMap<String, List<Option>>
        get() {
            AppMethodBeat.i(262355)
            val linkedHashMap = LinkedHashMap<String, List<Option>>()
            // Keeps the profession map's iteration order in a LinkedHashMap and converts each
            // group's list through initProfession.
            for ((key, value) in profession!!) {
                linkedHashMap[key] = initProfession(value)
            }
            AppMethodBeat.o(262355)
            return linkedHashMap
        }

    val privateVideoRose: Int
        get() = private_video_room_rose_v2

    val province: List<Option>
        get() {
            AppMethodBeat.i(262356)
            val list = ArrayList<Option>()
            // Throws if provinces is null; location_id becomes the value and name the text.
            for (i in provinces!!.indices) {
                list.add(Option(provinces!![i].location_id, provinces!![i].name))
            }
            AppMethodBeat.o(262356)
            return list
        }

    val salarys: List<Option>
        get() {
            AppMethodBeat.i(262357)
            val salary = attrs!!.salary
            val initAttrs = initAttrs(salary!!)
            AppMethodBeat.o(262357)
            return initAttrs
        }

    val smokings: List<Option>
        get() {
            AppMethodBeat.i(262358)
            val smoking = attrs!!.smoking
            val initAttrs = initAttrs(smoking!!)
            AppMethodBeat.o(262358)
            return initAttrs
        }

    val twoPlaceLoves: List<Option>
        get() {
            AppMethodBeat.i(262359)
            val two_place_love = attrs!!.two_place_love
            val initAttrs = initAttrs(two_place_love!!)
            AppMethodBeat.o(262359)
            return initAttrs
        }

    val v3Config: V3Configuration?
        get() {
            return v3Configuration
        }

    val videoBiuniquePrices: Int
        get() = one_minute_consume_gift

    val videoBlindDateReward: Int
        get() {
            AppMethodBeat.i(262360)
            val video_blind_date_reward = base_config!!.video_blind_date_reward
            AppMethodBeat.o(262360)
            return video_blind_date_reward
        }

    val videoNeedRose: Int
        get() {
            AppMethodBeat.i(262361)
            // Throws if video_room_rose is null, empty or its first entry is not an integer
            // string, e.g. ["20","10"] gives 20.
            val parseInt = video_room_rose!![0].toInt()
            AppMethodBeat.o(262361)
            return parseInt
        }

    val videoToastTime: Int
        get() {
            AppMethodBeat.i(262362)
            // Needs at least two entries; with ["20","10"] this gives 10, while a one-entry list
            // throws IndexOutOfBoundsException.
            val parseInt = video_room_rose!![1].toInt()
            AppMethodBeat.o(262362)
            return parseInt
        }

    /**
     * Shared by the attrs-based getters: each entry's string key becomes the integer value and its
     * string value the text, e.g. {"1"="Yes"} gives (1,"Yes"). An empty map gives an empty list.
     */
    fun initAttrs(map: Map<String, String>): List<Option> {
        AppMethodBeat.i(262363)
        val list = ArrayList<Option>()
        for ((key, value) in map) {
            list.add(Option(key.toInt(), value))
        }
        AppMethodBeat.o(262363)
        return list
    }

    fun initProfession(list: List<LinkedTreeMap<String, Any>>?): List<Option> {
        AppMethodBeat.i(262364)
        val options = ArrayList<Option>()
        // Throws if the list is null. Each map starts from Option(0,"") and only some value types
        // are copied in. Double values are truncated to Int because Gson stores JSON numbers in a
        // LinkedTreeMap as Double. String values set the text and Int values set the value. Any
        // other type is ignored. With several numbers or strings in one map, the last one in
        // iteration order wins, e.g. {"id"=12.0,"name"="Teacher"} gives (12,"Teacher").
        for (i in 0 until list!!.size) {
            val linkedTreeMap = list[i]
            val option = Option(0, "")
            for ((key, value1) in linkedTreeMap) {
                if (value1 is Double) {
                    option.value = value1.toInt()
                } else if (value1 is String) {
                    option.text = value1.toString()
                } else if (value1 is Int) {
                    option.value = value1
                }
            }
            options.add(option)
        }
        AppMethodBeat.o(262364)
        return options
    }

    /**
     * Used by charmingParts and interest: tag_id and name form the Option, and tag_type_id is kept
     * separately in value2.
     */
    fun initTags(list: List<NewTag>): List<Option> {
        AppMethodBeat.i(262365)
        val options = ArrayList<Option>()
        for (i in list.indices) {
            val option = Option(list[i].tag_id, list[i].name)
            option.value2 = list[i].tag_type_id
            options.add(option)
        }
        AppMethodBeat.o(262365)
        return options
    }

    val isForceHideNoIdCard: Boolean
        get() = video_hide_no_id_card == 1

    val isMatchmaker: Boolean
        get() = is_matchmaker

    val showCardCount: Int
        get() = show_card_into_video_room

    val removeSweetheartRoseCount: Int
        get() = remove_sweetheart_rose_count

    val emptyLiveTimeout: Int
        get() = empty_live_timeout

    val chatRoomId: String
        get() = chat_room_id

    /**
     * The only way to set v3Configuration; passing null clears it, and v3Config then returns null.
     */
    fun setV3Config(v3Configuration: V3Configuration?) {
        this.v3Configuration = v3Configuration
    }
}
